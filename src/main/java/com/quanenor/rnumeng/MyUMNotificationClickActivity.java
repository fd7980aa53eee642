/*
 * Handles a tap on a push notification. It forwards the message body to JavaScript through
 * MyUMPushModule.onPush, starts the app's launcher activity and finishes at once, so it never
 * shows a screen of its own.
 */
package com.quanenor.rnumeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Opened by the notifications that MyUMMessageService posts. The "body" extra is the raw message.
 */
public class MyUMNotificationClickActivity extends Activity {
    private static final String TAG = "==> MyUMNotificationClickActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String body = getIntent().getStringExtra("body");
        Log.d(TAG, "msg: " + body);
        MyUMPushModule.onPush(body);
        // The launch intent brings the app's task to the front, or starts the app.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(launch);
        // Finishing right away keeps this empty activity from staying behind the app.
        finish();
    }
}
