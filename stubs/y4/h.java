// Stand-in for a Google Mobile Ads internal debug-dialog handler: b() runs its action once.
package y4;

public class h {
    public final Runnable action;
    public boolean done;

    public h(Runnable action) {
        this.action = action;
    }

    public void b() {
        done = true;
        if (action != null) {
            action.run();
        }
    }
}
