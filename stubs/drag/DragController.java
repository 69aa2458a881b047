// Stand-in for a library drag helper: remembers its drag state.
package drag;

public class DragController {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
