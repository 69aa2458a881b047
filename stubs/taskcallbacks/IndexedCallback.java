// Stand-in for the completion lambda that AndroidX Emoji2 attaches to a metadata task.
package taskcallbacks;

public class IndexedCallback implements Runnable {
    public IndexedCallback(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
