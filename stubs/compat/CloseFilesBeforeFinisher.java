// Another name of compat.CompatDelegate (a no-op AppCompat set-up call); see there.
package compat;

public class CloseFilesBeforeFinisher extends CompatDelegate {
}
