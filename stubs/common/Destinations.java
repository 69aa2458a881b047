// Stand-in for Google datatransport's CCTDestination.INSTANCE.
package common;

public final class Destinations {
    public static final Object defaultDestination = "cct";
}
