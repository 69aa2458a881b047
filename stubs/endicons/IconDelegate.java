// Stand-in for Material's TextInputLayout end-icon delegate: updateIcon(boolean).
package endicons;

public class IconDelegate {
    public void updateIcon(boolean checked) {
    }
}
