// Another name of compat.DialogParams (AppCompat's AlertController.AlertParams); see there.
package dialogs;

import android.content.Context;

public class DialogParams extends ui.DialogParams {
    public DialogParams(Context context) {
        super(context);
    }
}
