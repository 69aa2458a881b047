// Another name of g.i, the stand-in for AndroidX AppCompat's AppCompatActivity; see there.
package compat;

public class BaseActivity extends CompatActivity {
}
