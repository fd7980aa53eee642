/* Stand-in for the Umeng push SDK's notification channel helper (not served): makes the default channel. */
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class UPushNotificationChannel {
    public static NotificationChannel getDefaultMode(Context context) {
        NotificationChannel channel = new NotificationChannel("upush_default", "Push",
                NotificationManager.IMPORTANCE_DEFAULT);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        return channel;
    }
}
