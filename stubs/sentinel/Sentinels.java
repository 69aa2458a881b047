// Stand-in for kotlinx.coroutines' NULL symbol: stands for null inside a state flow.
package sentinel;

public final class Sentinels {
    public static final Object nullValue = new Object();
}
