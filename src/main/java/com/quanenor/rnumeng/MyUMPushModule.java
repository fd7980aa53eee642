/*
 * Bridges the Umeng push SDK into React Native. On the main process, initUmengPush configures the
 * push agent on the native-modules thread, installs message and click handlers that log, and
 * registers the device, reporting the result once through the JS callback. The vendor push
 * channels are registered only after that registration succeeds, using keys read from the app
 * manifest's meta-data. A static instance, replaced whenever a module is built, lets native code
 * call onPush to emit an onPush event to JavaScript. showCardMessageWithLabel shows an in-app card
 * on the current activity.
 */
package com.quanenor.rnumeng;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;
import com.umeng.message.inapp.InAppMessageManager;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * This name must stay equal to what getName returns, because JavaScript looks the module up by it.
 */
@ReactModule(name = "RNMPushModule")
public class MyUMPushModule extends ReactContextBaseJavaModule {
    private static final String TAG = "===> MyUMPushModule";
    /**
     * This is the event name JavaScript subscribes to in order to receive the payloads that onPush
     * sends.
     */
    private static final String ON_PUSH = "onPush";

    private final ReactApplicationContext reactContext;
    /**
     * This is shared by the static onPush and getInstance and holds the module built most
     * recently.
     */
    private static MyUMPushModule instance;
    

    /**
     * The constructor is private and also records itself as the shared instance, so getInstance is
     * the only way to build a module.
     */
    private MyUMPushModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        instance = this;
    }

    /**
     * This is static, so native startup code can call it before any React context or module
     * exists.
     */
    public static void onAppStart(Context context)
    {
        PushAgent.getInstance(context).onAppStart();
    }
 
    public static MyUMPushModule getInstance(ReactApplicationContext reactContext)
    {
        // A call with the same context returns the module built for it; a new context, as after a
        // JS reload, gets a new module.
        if (instance == null || instance.reactContext != reactContext){
            synchronized (MyUMPushModule.class){
                if (instance == null || instance.reactContext != reactContext){
                    instance = new MyUMPushModule(reactContext);
                }
            }
        }
        return instance;
    }


    /**
     * If no module has been built yet, the message is dropped and only the null instance is
     * logged. Otherwise JavaScript receives {res: true, msg: msg}.
     */
    public static void onPush(String msg) {
        Log.i(TAG, "instance is " + instance);
        if (instance != null) {
            Log.i(TAG,"message " + msg);
            WritableMap result = Arguments.createMap();
            result.putBoolean("res", true);
            result.putString("msg", msg);
            instance.sendEvent(ON_PUSH, result);
        }
    }

    /**
     * In a secondary process this returns at once and never invokes cb, so the JS side gets no
     * answer there. In the main process, setup runs on the native-modules queue instead of the
     * calling thread.
     */
    @ReactMethod
    public void initUmengPush(final Callback cb) {
        if (!UMUtils.isMainProgress(reactContext)) {
            return;
        }
        reactContext.runOnNativeModulesQueueThread(new Runnable() {
            @Override
            public void run() {
                init(cb);
            }
        });
        
        
    }


    // 展示卡片消息
    @ReactMethod
    public void showCardMessageWithLabel(String label){
        // This passes the activity that is current at the time of the call. Closing the card does
        // nothing further.
        InAppMessageManager.getInstance(reactContext).showCardMessage(
                reactContext.getCurrentActivity(),
                label,
                new IUmengInAppMsgCloseCallback(){
                    @Override
                    public void onClose() {
                    }
                });
    }


    /**
     * This is called only from the register success callback. Missing meta-data keys arrive here
     * as null.
     */
    public void registerDevicePush(){
        String xiaomi = getMetaData("XIAOMI_ID");
        String xiaomiKey = getMetaData("XIAOMI_KEY");
        MiPushRegistar.register(reactContext, xiaomi, xiaomiKey);
        HuaWeiRegister.register(reactContext.getApplicationContext());
        String oppoKey = getMetaData("OPPO_APPKEY");
        String oppoSecret = getMetaData("OPPO_SECRET");
        // This is true only when both keys are non-null. The other channels are registered without
        // that check.
        boolean isSupport = (oppoKey != null) & (oppoSecret != null);
        if (isSupport) {
            OppoRegister.register(reactContext, oppoKey, oppoSecret);
        }
        VivoRegister.register(reactContext);

    }

    /**
     * The agent is configured and the handlers are installed before register is called, so they
     * are in place when the first message arrives.
     */
    private void init(final Callback cb) {
        PushAgent mPushAgent = PushAgent.getInstance(reactContext);
        mPushAgent.setResourcePackageName(reactContext.getPackageName());

        // 消息处理设置
        mPushAgent.setDisplayNotificationNumber(0);
        mPushAgent.setPushCheck(true);

        // The enable result is only logged. The JS callback depends solely on the register
        // outcome.
        mPushAgent.enable(new UPushSettingCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "开启成功");
            }

            @Override
            public void onFailure(String code, String reason) {
                Log.i(TAG, "开启失败");
            }
        });

        // Each override calls super first, so the SDK's default handling stays in effect and the
        // override only adds logging.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:\n" + msg.getRaw().toString());
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                return super.getNotification(context, msg);
            }

            /**
             * 通知消息的回调方法
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:\n" + msg.getRaw().toString());
            }
        };
        // 使用完全自定义处理
        mPushAgent.setMessageHandler(messageHandler);

        // Each click handler likewise runs the default action through super before logging the raw
        // message.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler(){
            /**
             * 打开活动的回调方法
             */
            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click open activity:\n" + msg.getRaw().toString());
            }

            /**
             * dismiss通知的回调方法
             */
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "dismissNotification:\n" + msg.getRaw().toString());
            }
            /**
             * 启动应用的回调方法
             */
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launch app:\n" + msg.getRaw().toString());
            }
            /**
             * 打开链接通知的回调方法
             */
            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
                Log.i(TAG, "click open deeplink:\n" + msg.getRaw().toString());
            }
        };
        // 使用完全自定义处理
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // 应用在前台时也显示通知
        mPushAgent.setNotificationOnForeground(true);

        // Each outcome invokes cb exactly once, which matters because a React Native callback can
        // be invoked only once. For example, code "1" with reason "x" yields msg "register failed!
        // code:1,desc:x" with res false.
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                registerDevicePush();
                WritableMap eventData = Arguments.createMap();
                eventData.putBoolean("res", true);
                eventData.putString("deviceToken", deviceToken);
                cb.invoke(eventData);
            }
            @Override
            public void onFailure(String code, String reason) {
                String msg = "register failed! code:" + code + ",desc:" + reason;
                Log.e(TAG,msg);
                WritableMap eventData = Arguments.createMap();
                eventData.putBoolean("res", false);
                eventData.putString("msg", msg);
                cb.invoke(eventData);
            }
        });
    }


    /**
     * This returns null when there is no meta-data bundle, when the key is absent, when the value
     * is not a String, or when the lookup throws. Because a value the manifest parses as a number
     * is stored as a non-String, getString yields null for it.
     */
    private String getMetaData(String key) {
        try {
            ApplicationInfo appInfo = reactContext.getPackageManager()
                    .getApplicationInfo(reactContext.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                return appInfo.metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }


    private void sendEvent(String eventName,
                           WritableMap params) {
        // The event goes through RCTDeviceEventEmitter, so JavaScript must listen for this name on
        // the device event emitter.
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    @Override
    public String getName() {
        return "RNMPushModule";
    }
}
