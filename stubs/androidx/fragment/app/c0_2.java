// Stand-in for AndroidX Fragment's menu provider (obfuscated name) registered on a menu host: asks
// its FragmentManager.
package androidx.fragment.app;

public class c0_2 {
    public FragmentManager a;
}
