/*
 * Bridges Umeng deep links to JavaScript: one UMLinkListener, built in initialize, turns link and
 * install callbacks into onLink and onInstall device events. A SharedPreferences flag decides the
 * route: until install parameters have been fetched once, both entry points ask the SDK for them,
 * and after that they resolve the given link URI instead. When install parameters carry a URI,
 * onInstall feeds it back through the same listener, so one install can emit onInstall and then
 * onLink.
 */
package com.quanenor.rnumeng;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.Map;

@ReactModule(name = "RNMLinkModule")
public class LinkUMModule extends ReactContextBaseJavaModule {

    private static final String TAG = "RNMLinkModule";

    public LinkUMModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    /**
     * Static, so the emitter taken by the latest initialize is shared by every instance;
     * triggerEvent drops events while it is null.
     */
    private static DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter;

    private UMLinkListener umLinkListener;


    @Override
    public void initialize() {
        super.initialize();
        eventEmitter = getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);

        // Must exist before handleUMLink or handleOnNewIntent run, since both hand this listener
        // to the SDK.
        umLinkListener = new UMLinkListener() {
            @Override
            public void onLink(String linkPath, HashMap<String, String> params) {

                WritableMap map = Arguments.createMap();
                // Link parameters become string entries, and link_path is written afterwards, so
                // it overrides a parameter with that key; e.g. params {id: "7"} and path "/shop"
                // emit {id: "7", link_path: "/shop"}.
                if (params != null && !params.isEmpty()) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        map.putString(entry.getKey(), entry.getValue());
                    }
                }
                if (!linkPath.isEmpty()) {
                    map.putString("link_path", linkPath);
                }
                triggerEvent("onLink", map);
            }

            @Override
            public void onInstall(HashMap<String, String> params, Uri data) {
                // The flag is stored before any event fires, so later calls resolve links instead
                // of requesting install parameters again.
                setInstalled(true);
                // An empty parameter map emits no onInstall event.
                if(!params.isEmpty()){
                    triggerEvent("onInstall", convertHashMapToWritableMap(params));
                }

                if (data != null && !data.toString().isEmpty()) {
                    MobclickLink.handleUMLinkURI(getReactApplicationContext(), data, umLinkListener);
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        };

    }


    @Override
    public String getName() {
        return LinkUMModule.TAG;
    }


    /**
     * 自定义事件
     */
    @ReactMethod
    public void triggerEvent(String eventName, WritableMap params) {
        if (eventEmitter != null) {
            eventEmitter.emit(eventName, params);
        }
    }

    @ReactMethod
    public void handleUMLink() {
        handleUMLinkURI();
    }

    /**
     * 处理当前
     */
    public void handleUMLinkURI() {

        final ReactApplicationContext reactApplicationContext = getReactApplicationContext();
        if (hasInstalled(reactApplicationContext)) {
            // Uses the data URI of the intent that launched the current activity.
            MobclickLink.handleUMLinkURI(reactApplicationContext, getCurrentActivity().getIntent().getData(), umLinkListener);
        } else {
            MobclickLink.getInstallParams(reactApplicationContext, true, umLinkListener);
        }
    }

    // onNewIntent
    public void handleOnNewIntent(Uri uri) {
        final ReactApplicationContext reactApplicationContext = getReactApplicationContext();
        if (hasInstalled(reactApplicationContext)) {
            MobclickLink.handleUMLinkURI(reactApplicationContext, uri, umLinkListener);
        } else {
            MobclickLink.getInstallParams(reactApplicationContext, true, umLinkListener);
        }
    }

    /**
     * Defaults to false when nothing is stored, which sends a fresh install down the
     * getInstallParams path.
     */
    private boolean hasInstalled(Context context) {

        SharedPreferences sp = context.getSharedPreferences("MY_UM_PERFERENCE", Context.MODE_PRIVATE);
        return sp.getBoolean("key_Has_Get_InstallParams", false);
    }

    private void setInstalled(boolean isInstalled) {
        SharedPreferences.Editor editor = getReactApplicationContext().getSharedPreferences("MY_UM_PERFERENCE", Context.MODE_PRIVATE).edit();
        editor.putBoolean("key_Has_Get_InstallParams", true);
        editor.apply();
    }
    /**
     * Copies each entry as a string; an empty map yields an empty WritableMap.
     */
    public WritableMap convertHashMapToWritableMap(HashMap<String, String> map) {
        WritableMap writableMap = Arguments.createMap();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            writableMap.putString(entry.getKey(), entry.getValue());
        }

        return writableMap;
    }
}
