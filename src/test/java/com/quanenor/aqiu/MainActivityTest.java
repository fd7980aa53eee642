/*
 * Checks two paths through MainActivity. Activity results must reach the share SDK with their
 * request code, result code and data, and a VIEW intent delivered to the running activity must
 * reach JavaScript as an onLink event.
 */
package com.quanenor.aqiu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.facebook.react.bridge.JavaOnlyMap;
import com.quanenor.rnumeng.LinkUMModule;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void everyActivityResultReachesTheShareSdk() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = new Intent("com.tencent.login");
        // The request code is arbitrary; the same number must appear in the share SDK's log.
        main.startActivityForResult(login, 11101);
        Intent data = new Intent().putExtra("openid", "o1");
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, data);
        List<ShadowLog.LogItem> share = ShadowLog.getLogsForTag("UMShareAPI");
        // RESULT_OK prints as -1, so the log reads request code, -1, the data intent and the
        // activity.
        assertEquals("onActivityResult 11101 -1 " + data + " for " + main, share.get(share.size() - 1).msg);
    }

    @Test
    public void aLinkWhileTheAppRunsReachesJavaScriptAsOnLink() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The host is built after the activity, so its context is the current one when the link
        // arrives.
        JsHost js = new JsHost();
        js.module(LinkUMModule.class).handleUMLink(); // nothing to install
        // newIntent runs onNewIntent on the running activity. From the URI, the path "/moon"
        // becomes link_path and the query's from becomes a field of its own.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("aqiu://planet/moon?from=share")));
        JavaOnlyMap link = js.only("onLink");
        assertEquals("/moon", link.getString("link_path"));
        assertEquals("share", link.getString("from"));
    }
}
