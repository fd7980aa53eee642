/*
 * Checks the launch path end to end. The launcher intent names MySplashActivity, which finishes
 * and starts MainActivity. MainActivity must then show a ReactRootView for the JS module "aqiu",
 * hand itself to the share SDK and report the app start to push.
 */
package com.quanenor.aqiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import com.facebook.react.ReactRootView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensSplashThenMainActivityWithTheReactRoot() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quanenor.aqiu");
        assertEquals(MySplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs create, start and resume, so the splash has already forwarded and finished by
        // the next line.
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The intent the splash started is used as-is, so any extras it carries reach
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(main.isFinishing());
        ViewGroup content = main.findViewById(android.R.id.content);
        assertEquals("aqiu", ((ReactRootView) content.getChildAt(0)).getJSModuleName());
        // handed to the share SDK and told push that the app started
        assertTrue(ShadowLog.getLogsForTag("UMShareAPI").get(0).msg.contains(main.toString()));
        assertEquals("onAppStart com.quanenor.aqiu", ShadowLog.getLogsForTag("PushAgent").get(0).msg);
    }
}
