/*
 * Stand-in for the Umeng push SDK's in-app message manager (not served): keeps the main activity
 * path for the splash screen and shows a card as a plain dialog.
 */
package com.umeng.message.inapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class InAppMessageManager {
    private static InAppMessageManager instance;
    private final Context context;
    String mainActivityPath;

    private InAppMessageManager(Context context) {
        this.context = context;
    }

    /** One manager for the application. */
    public static synchronized InAppMessageManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new InAppMessageManager(app);
        }
        return instance;
    }

    public void setMainActivityPath(String mainActivityPath) {
        this.mainActivityPath = mainActivityPath;
    }

    /**
     * Shows the label itself as a plain dialog, unlike the real manager, which fetches the card
     * for that label from its server.
     */
    public void showCardMessage(Activity activity, String label, IUmengInAppMsgCloseCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(label)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> callback.onClose())
                .show();
    }
}
