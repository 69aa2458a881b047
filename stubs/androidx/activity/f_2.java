// Stand-in for AndroidX Activity's lifecycle observer that hands the activity's
// OnBackInvokedDispatcher to an OnBackPressedDispatcher once the activity is created.
package androidx.activity;

public class f_2 {
    public f_2(OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
    }
}
