/*
 * Checks ConfigureUMModule against the Umeng SDK. preInit at app start sets the app key and
 * channel, and initApp records consent and initialises the SDK. The share-platform setters pass
 * their values on unchanged, and getUMID answers exactly once whether or not a UMID exists. Each
 * test gets a fresh JsHost, which resets the SDK's init flags, and callback answers collect in
 * results.
 */
package com.quanenor.rnumeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.quanenor.aqiu.BuildConfig;
import com.quanenor.aqiu.JsHost;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.framework.UMEnvelopeBuild;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigureModuleTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ConfigureUMModule configure;
    private final List<JavaOnlyMap> results = new ArrayList<>();
    /**
     * Keeps the first argument of each call, so tests can check both how many answers came and
     * what each held.
     */
    private final Callback cb = args -> results.add((JavaOnlyMap) args[0]);

    @Before
    public void setUp() throws Exception {
        // A new JsHost per test resets the SDK's init state, so one test's initApp cannot make
        // another's SDK look initialised.
        configure = new JsHost().module(ConfigureUMModule.class);
    }

    @Test
    public void theAppsStartPreInitialisesTheSdkAndInitAppRecordsConsentAndInitialisesIt() {
        // These values were set by MainApplication.onCreate, which Robolectric runs when it
        // creates the application.
        assertEquals(BuildConfig.UMENG_APP_KEY, UMConfigure.sAppkey);
        assertEquals(BuildConfig.FLAVOR, UMConfigure.sChannel);
        // preInit can run again, and the later values replace the earlier ones.
        ConfigureUMModule.preInit(app, "other-key", "other-channel");
        assertEquals("other-key", UMConfigure.sAppkey);
        assertEquals("other-channel", UMConfigure.sChannel);

        configure.initApp(BuildConfig.UMENG_APP_KEY, BuildConfig.FLAVOR, BuildConfig.UMENG_MESSAGE_SECRET);
        // Consent is stored as 1 under policyGrantResult in the um_policy_grant preferences; 0 is
        // what the read answers when nothing was written.
        assertEquals(1, app.getSharedPreferences("um_policy_grant", Context.MODE_PRIVATE).getInt("policyGrantResult", 0));
        assertTrue(UMConfigure.getInitStatus());
        ConfigureUMModule.onKillProgress(app);
    }

    @Test
    public void sharePlatformsAndQQPermissionReachTheirSdksWithTheValuesGiven() {
        configure.setWeChat("wx1", "wxSecret");
        configure.setWXWork("agent", "corp", "secret", "https://work");
        configure.setQQZone("qq1", "qqKey");
        configure.setWeibo("wb1", "wbKey", "https://cb");
        configure.setBytedance("bd1", "bdSecret", "https://t", "https://r");
        configure.grantQQPermission();
        // The expected list is in call order, so the setters must log in the order they were
        // called, each with all of its arguments.
        assertEquals(List.of("setWeixin wx1 wxSecret", "setWXWork agent corp secret https://work", "setQQZone qq1 qqKey",
                        "setSinaWeibo wb1 wbKey https://cb", "setBytedance bd1 bdSecret https://t https://r"),
                ShadowLog.getLogsForTag("PlatformConfig").stream().map(l -> l.msg).collect(Collectors.toList()));
        // Only the first log under the Tencent tag is checked.
        assertEquals("setIsPermissionGranted true", ShadowLog.getLogsForTag("Tencent").get(0).msg);
    }

    @Test
    public void getUMIDAnswersResFalseOnceWhileTheSdkHasNoUMID() {
        configure.getUMID(cb);
        assertEquals(1, results.size());
        assertFalse(results.get(0).getBoolean("res"));
        // With no UMID the answer has res false and no umid key at all, not an empty value.
        assertFalse(results.get(0).hasKey("umid"));
    }

    @Test
    @Config(shadows = ServerImprint.class)
    public void getUMIDAnswersTheUMIDOnceTheSdkHasOne() {
        configure.getUMID(cb);
        assertEquals(1, results.size());
        assertTrue(results.get(0).getBoolean("res"));
        assertEquals("umid-from-server", results.get(0).getString("umid"));
    }

    /** Umeng's server, which can't be reached here, sends the UMID in the imprint that the SDK reads. */
    @Implements(UMEnvelopeBuild.class)
    public static class ServerImprint {
        @Implementation
        protected static String imprintProperty(Context context, String key, String defaultValue) {
            // Only the umid key is answered; every other key falls back to the caller's default.
            return "umid".equals(key) ? "umid-from-server" : defaultValue;
        }
    }
}
