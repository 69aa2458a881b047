// Stand-in for Kotlin's string-building helpers under the name R8 gave them.
package androidx.fragment.app;

public final class a_2 {
    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    public static String p(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
