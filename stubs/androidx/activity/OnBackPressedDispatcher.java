// Stand-in for AndroidX Activity's OnBackPressedDispatcher (no members are called).
package androidx.activity;

public class OnBackPressedDispatcher {
}
