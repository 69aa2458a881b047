// Another name of g.i, the stand-in for AndroidX AppCompat's AppCompatActivity; see there.
package compat;

import g.i;

public class CompatActivity extends i {
}
