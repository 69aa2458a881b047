// Stand-in for Material's TextInputLayout end-icon delegate: updateIcon(boolean).
package com.google.android.material.textfield;

public class EndIconDelegate {
    public void updateIcon(boolean checked) {
    }
}
