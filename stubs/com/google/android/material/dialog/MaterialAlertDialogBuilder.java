// Stand-in for Material's MaterialAlertDialogBuilder, a subclass of AppCompat's AlertDialog.Builder:
// the same builder (params as P, create()); see androidx.appcompat.app.AlertDialog.
package com.google.android.material.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }
}
