/*
 * Stand-in for the Umeng push SDK's message handler (not served). Its dismiss intent is a
 * broadcast to the SDK carrying the message.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    private static final String TAG = "UmengMessageHandler";

    public void dealWithCustomMessage(Context context, UMessage msg) {
        Log.i(TAG, "custom message " + msg.getRaw());
    }

    /**
     * Only logs, whereas the real handler builds and posts the notification.
     */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Log.i(TAG, "notification message " + msg.getRaw());
    }

    /** Null leaves the notification to the SDK's default look. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        Intent intent = new Intent("com.umeng.message.action.DISMISS")
                .setPackage(context.getPackageName())
                .putExtra("body", msg.getRaw().toString());
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
