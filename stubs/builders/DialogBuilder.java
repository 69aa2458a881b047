// Another name of dialogs.DialogBuilder (AppCompat's AlertDialog.Builder); see there.
package builders;

import android.content.Context;

public class DialogBuilder extends dialogs.DialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
