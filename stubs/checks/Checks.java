// Stand-in for Kotlin's Intrinsics.checkNotNullParameter under the name R8 gave it.
package checks;

public final class Checks {

    /** Throws when a parameter declared non-null receives null. */
    public static void notNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
