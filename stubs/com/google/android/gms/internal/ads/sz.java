// Stand-in for the Mobile Ads thread that carries out one ad command for a target. No ads are
// served here, so the command is only logged.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import adutil.CommandTarget;

public class sz extends Thread {
    public final String command;

    public sz(CommandTarget target, Context context, String command) {
        this.command = command;
    }

    @Override
    public void run() {
        Log.d("Ads", "Command not carried out: " + command);
    }
}
