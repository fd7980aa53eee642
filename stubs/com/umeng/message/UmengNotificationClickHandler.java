/* Stand-in for the Umeng push SDK's notification click handler (not served): logs each action. */
package com.umeng.message;

import android.content.Context;
import android.util.Log;
import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    private static final String TAG = "UmengNotificationClick";

    /**
     * These handlers only log; the real ones open the activity, launch the app or open the link.
     */
    public void openActivity(Context context, UMessage msg) {
        Log.i(TAG, "openActivity " + msg.getRaw());
    }

    public void dismissNotification(Context context, UMessage msg) {
        Log.i(TAG, "dismissNotification " + msg.getRaw());
    }

    public void launchApp(Context context, UMessage msg) {
        Log.i(TAG, "launchApp " + msg.getRaw());
    }

    public void openUrl(Context context, UMessage msg) {
        Log.i(TAG, "openUrl " + msg.getRaw());
    }
}
