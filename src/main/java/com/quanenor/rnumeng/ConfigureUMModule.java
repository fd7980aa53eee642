/*
 * Exposes Umeng SDK setup to React Native JavaScript. Static helpers let native app code
 * pre-initialise analytics and end process tracking. The bridge methods record privacy consent and
 * start the SDK, register share-platform credentials through PlatformConfig, and return the
 * device's Umeng ID. The module keeps only its React context, which initApp and getUMID pass to
 * the SDK.
 */
package com.quanenor.rnumeng;

import android.content.Context;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class ConfigureUMModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public ConfigureUMModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module as NativeModules.RNMConfigureModule; changing the string
        // breaks every JS caller.
        return "RNMConfigureModule";
    }

    /**
     * Static, so native startup code can call it without a module instance, before any JavaScript
     * runs.
     */
    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.preInit(context, appKey, channel);
    }

    public static void onKillProgress(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    @ReactMethod
    public void initApp(String appKey, String channel, String pushSecret) {
        // Consent is recorded as granted before init runs, so calling initApp implies the user has
        // already accepted the privacy policy.
        UMConfigure.submitPolicyGrantResult(this.reactContext, true);
        UMConfigure.init(this.getReactApplicationContext(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
    }

    @ReactMethod
    public void setWeChat(String wxAppId, String appSecret) {
        PlatformConfig.setWeixin(wxAppId, appSecret);
    }

    @ReactMethod
    public void setWXWork(String agentId, String corpId, String secret, String url) {
        PlatformConfig.setWXWork(agentId, corpId, secret, url);
    }

    @ReactMethod
    public void grantQQPermission() {
        Tencent.setIsPermissionGranted(true);
    }

    @ReactMethod
    public void setQQZone(String qqAppId, String appKey) {
        PlatformConfig.setQQZone(qqAppId, appKey);
    }

    @ReactMethod
    public void setWeibo(String weiBoAppId, String appKey, String redirectUrl) {
        PlatformConfig.setSinaWeibo(weiBoAppId, appKey, redirectUrl);
    }

    @ReactMethod
    public void setBytedance(String appId, String secret, String tokenUrl, String refreshTokenUrl) {
        PlatformConfig.setBytedance(appId, secret, tokenUrl, refreshTokenUrl);
    }

    @ReactMethod
    public void getUMID(Callback callback) {
        String umid = UMConfigure.getUMIDString(this.reactContext);
        WritableMap map = Arguments.createMap();
        // The callback gets one map: {res: true, umid} when the SDK returns an ID, otherwise only
        // {res: false}.
        if (umid != null) {
            map.putBoolean("res", true);
            map.putString("umid", umid);
        } else {
            map.putBoolean("res", false);
        }
        callback.invoke(map);
    }

}
