/*
 * Stand-in for the Umeng push SDK's splash activity (not served): unless onCustomPretreatment
 * says it handled things, it opens the main activity path it was given and finishes.
 */
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengSplashMessageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the main activity at once; the real splash activity first shows any splash message
        // from the server.
        if (onCustomPretreatment()) {
            return;
        }
        String path = InAppMessageManager.getInstance(this).mainActivityPath;
        if (path != null) {
            startActivity(new Intent().setClassName(this, path));
        }
        finish();
    }

    public boolean onCustomPretreatment() {
        return false;
    }
}
