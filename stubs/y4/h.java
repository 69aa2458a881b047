// Stand-in for a Google Mobile Ads internal debug-dialog handler: b() runs its action.
package y4;

public class h {
    public Runnable action;

    public void b() {
        if (action != null) {
            action.run();
        }
    }
}
