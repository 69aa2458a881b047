// Stand-in for AndroidX AppCompat's static set-up call made before getSupportActionBar (an R8
// remnant with no duty): every name the code calls is a no-op. Other names: compat.CompatDefaults,
// compat.CompatSetup, compat.CloseFilesBeforeFinisher, g.o_2 (thin subclasses; the static methods
// are inherited).
package compat;

public class CompatDelegate {
    public static void applyDefaults() {
    }

    public static void init() {
    }

    public static void initialize() {
    }

    public static void apply() {
    }

    public static void prepare() {
    }

    public static void k() {
    }
}
