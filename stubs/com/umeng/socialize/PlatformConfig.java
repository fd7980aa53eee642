/* Stand-in for the Umeng share SDK's platform settings (not served): logs what it is given. */
package com.umeng.socialize;

import android.util.Log;

public class PlatformConfig {
    private static final String TAG = "PlatformConfig";

    /**
     * These setters only log, unlike the real PlatformConfig, which keeps the keys for later
     * sign-in and share calls.
     */
    public static void setWeixin(String appId, String appSecret) {
        Log.i(TAG, "setWeixin " + appId + " " + appSecret);
    }

    public static void setWXWork(String agentId, String corpId, String secret, String url) {
        Log.i(TAG, "setWXWork " + agentId + " " + corpId + " " + secret + " " + url);
    }

    public static void setQQZone(String appId, String appKey) {
        Log.i(TAG, "setQQZone " + appId + " " + appKey);
    }

    public static void setSinaWeibo(String appId, String appKey, String redirectUrl) {
        Log.i(TAG, "setSinaWeibo " + appId + " " + appKey + " " + redirectUrl);
    }

    public static void setBytedance(String appId, String secret, String tokenUrl, String refreshTokenUrl) {
        Log.i(TAG, "setBytedance " + appId + " " + secret + " " + tokenUrl + " " + refreshTokenUrl);
    }
}
