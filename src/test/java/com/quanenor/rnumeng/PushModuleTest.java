/*
 * Checks MyUMPushModule. Registration fails with a code until initApp has run. After that it gives
 * the same device token on every call and registers the vendor channels whose manifest keys are
 * present. A card message is shown on the current activity, and the static onPush reaches
 * whichever React context is current, including one made by a reload.
 */
package com.quanenor.rnumeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.quanenor.aqiu.BuildConfig;
import com.quanenor.aqiu.JsHost;
import com.quanenor.aqiu.MainActivity;
import com.umeng.commonsdk.UMConfigure;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushModuleTest {
    private JsHost js;
    private MyUMPushModule push;
    private final List<JavaOnlyMap> results = new ArrayList<>();
    /**
     * Keeps the first argument of each callback, in order, so results.get(1) is the second answer.
     */
    private final Callback cb = args -> results.add((JavaOnlyMap) args[0]);

    @Before
    public void setUp() throws Exception {
        js = new JsHost();
        push = js.module(MyUMPushModule.class);
    }

    /**
     * Initialises the SDK as JavaScript would, with the build's key, channel and message secret.
     */
    private void initApp() {
        js.module(ConfigureUMModule.class).initApp(BuildConfig.UMENG_APP_KEY, BuildConfig.FLAVOR, BuildConfig.UMENG_MESSAGE_SECRET);
    }

    /**
     * True when anything was logged under the tag during this test.
     */
    private static boolean logged(String tag) {
        return !ShadowLog.getLogsForTag(tag).isEmpty();
    }

    @Test
    public void registrationFailsUntilTheSdkIsInitialisedThenGivesThisDevicesTokenAndVendorChannels() {
        push.initUmengPush(cb);
        assertFalse(results.get(0).getBoolean("res"));
        assertTrue(results.get(0).getString("msg").startsWith("register failed! code:"));
        // A failed registration registers no vendor channel.
        assertFalse(logged("MiPushRegistar") || logged("HuaWeiRegister") || logged("OppoRegister") || logged("VivoRegister"));

        initApp();
        assertTrue(UMConfigure.getInitStatus());
        push.initUmengPush(cb);
        // A second call after init shows that the token stays the same.
        push.initUmengPush(cb);
        assertEquals(3, results.size());
        assertTrue(results.get(1).getBoolean("res"));
        String token = results.get(1).getString("deviceToken");
        assertFalse(token.isEmpty());
        assertEquals(token, results.get(2).getString("deviceToken"));
        // The Xiaomi and OPPO values are passed on exactly as read, after the package name.
        assertEquals("register com.quanenor.aqiu YOUR_XIAOMI_ID YOUR_XIAOMI_KEY", ShadowLog.getLogsForTag("MiPushRegistar").get(0).msg);
        assertEquals("register com.quanenor.aqiu YOUR_OPPO_APPKEY YOUR_OPPO_SECRET", ShadowLog.getLogsForTag("OppoRegister").get(0).msg);
        assertTrue(logged("HuaWeiRegister") && logged("VivoRegister"));
    }

    @Test
    public void oppoIsRegisteredOnlyWithBothItsKeys() {
        // Removing OPPO_SECRET from the package's meta-data before init leaves OPPO with only one
        // of its two keys.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.quanenor.aqiu").applicationInfo.metaData.remove("OPPO_SECRET");
        initApp();
        push.initUmengPush(cb);
        // Registration itself still succeeds; only OPPO is skipped.
        assertTrue(results.get(0).getBoolean("res"));
        assertFalse(logged("OppoRegister"));
        assertTrue(logged("MiPushRegistar") && logged("HuaWeiRegister") && logged("VivoRegister"));
    }

    @Test
    public void showCardMessageWithLabelShowsTheCardOnTheCurrentActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The card is shown on the current activity, which onHostResume supplies.
        js.context.onHostResume(activity);
        push.showCardMessageWithLabel("spring_sale");
        AlertDialog card = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(card.isShowing());
        // The card is an AlertDialog whose message is the label.
        assertEquals("spring_sale", shadowOf(card).getMessage().toString());
        card.dismiss();
        assertFalse(card.isShowing());
    }

    @Test
    public void onPushSendsTheMessageToJavaScriptOfTheCurrentReactContext() throws Exception {
        MyUMPushModule.onPush("{\"msg_id\":\"m1\"}");
        JavaOnlyMap event = js.only("onPush");
        assertTrue(event.getBoolean("res"));
        assertEquals("{\"msg_id\":\"m1\"}", event.getString("msg"));

        // A reload: a new context in the same process, without resetting the push singleton.
        JsHost reloaded = new JsHost(false);
        // The reloaded context gets its own push module, not the old instance.
        assertNotSame(push, reloaded.module(MyUMPushModule.class));
        MyUMPushModule.onPush("{\"msg_id\":\"m2\"}");
        assertEquals("{\"msg_id\":\"m2\"}", reloaded.only("onPush").getString("msg"));
        // The old context received only the first event, so the second went only to the reload.
        assertEquals(1, js.events.size());
    }
}
