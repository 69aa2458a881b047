// Stand-in for the completion lambda that AndroidX Emoji2 attaches to a metadata task.
package taskcallbacks;

public class IndexedCallback implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
