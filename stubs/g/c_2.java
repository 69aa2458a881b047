// Another name of compat.DialogParams (AppCompat's AlertController.AlertParams); see there.
package g;

import dialogs.DialogParams;

import android.content.Context;

public class c_2 extends DialogParams {
    public c_2(Context context) {
        super(context);
    }
}
