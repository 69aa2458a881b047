// Stand-in for Material's MaterialAlertDialogBuilder, a subclass of AppCompat's AlertDialog.Builder:
// the same builder as dialogs.DialogBuilder (params as p, create() as b()); see there.
package y2;

import android.content.Context;

public class r_2 extends dialogs.DialogBuilder {
    public r_2(Context context) {
        super(context);
    }
}
