// Stand-in for a library drag helper: told its drag state, which nothing reads.
package drag;

public class DragController {
    public void setState(int state) {
    }
}
