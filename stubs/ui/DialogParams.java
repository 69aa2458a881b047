// Another name of compat.DialogParams (AppCompat's AlertController.AlertParams); see there.
package ui;

import android.content.Context;

public class DialogParams extends compat.DialogParams {
    public DialogParams(Context context) {
        super(context);
    }
}
