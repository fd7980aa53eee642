/*
 * Stand-in for the Umeng push SDK's PushAgent (not served; its push server can't be had).
 * It keeps what it is set; register gives this device a token made once and kept in the app's
 * storage, and fails where UMConfigure.init has not run.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import java.util.UUID;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;
    private final Context context;
    private String resourcePackageName;
    private int displayNotificationNumber;
    private boolean pushCheck;
    private boolean notificationOnForeground;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    /** One agent for the application. */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    public void onAppStart() {
        Log.i(TAG, "onAppStart " + context.getPackageName());
    }

    public void setResourcePackageName(String resourcePackageName) {
        this.resourcePackageName = resourcePackageName;
    }

    public void setDisplayNotificationNumber(int displayNotificationNumber) {
        this.displayNotificationNumber = displayNotificationNumber;
    }

    public void setPushCheck(boolean pushCheck) {
        this.pushCheck = pushCheck;
    }

    public void setNotificationOnForeground(boolean notificationOnForeground) {
        this.notificationOnForeground = notificationOnForeground;
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        this.notificationClickHandler = notificationClickHandler;
    }

    public void enable(UPushSettingCallback callback) {
        // Always reports success at once and changes nothing; the real enable switches push on
        // with the SDK's server and can fail.
        callback.onSuccess();
    }

    /**
     * Unlike the real SDK, which gets the device token from its push server, this stub makes a
     * random token on the first call and keeps it in the "umeng_push" preferences. Later calls
     * always return that same token.
     */
    public void register(UPushRegisterCallback callback) {
        if (!UMConfigure.getInitStatus()) {
            callback.onFailure("-10", "UMConfigure.init has not been called");
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_token", token).apply();
        }
        Log.i(TAG, "registered " + resourcePackageName + " token " + token);
        callback.onSuccess(token);
    }
}
