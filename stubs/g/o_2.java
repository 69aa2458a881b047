// Another name of compat.CompatDelegate (a no-op AppCompat set-up call, o_2.k()); see there.
package g;

import compat.CompatDelegate;

public class o_2 extends CompatDelegate {
}
