/*
 * Stand-in for the Umeng push SDK's vendor-channel click handler (not served): decodes the
 * intent's "body" extra into a UMessage and hands it to onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import com.umeng.message.entity.UMessage;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent.getStringExtra("body");
        if (body == null) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.e("UmengNotifyClick", "bad message " + body, e);
        }
    }
}
