/*
 * Checks LinkUMModule.handleUMLink with links from two sources. A link on the clipboard at first
 * run is sent both as onInstall, with its query parameters, and as onLink, with its path. With
 * nothing to install no event is sent, until the current activity carries a VIEW link.
 * triggerEvent must pass its data object through unchanged.
 */
package com.quanenor.rnumeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import com.facebook.react.bridge.JavaOnlyMap;
import com.quanenor.aqiu.JsHost;
import com.quanenor.aqiu.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkModuleTest {
    private JsHost js;
    private LinkUMModule link;

    @Before
    public void setUp() throws Exception {
        js = new JsHost();
        link = js.module(LinkUMModule.class);
    }

    @Test
    public void aFreshInstallSendsTheClipboardLinksParametersAsOnInstallAndItsLinkAsOnLink() {
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("invite", "aqiu://planet/mars?from=friend&id=7"));
        link.handleUMLink();
        JavaOnlyMap install = js.only("onInstall");
        assertEquals("friend", install.getString("from"));
        assertEquals("7", install.getString("id"));
        JavaOnlyMap onLink = js.only("onLink");
        assertEquals("/mars", onLink.getString("link_path"));
        assertEquals("friend", onLink.getString("from"));
    }

    @Test
    public void withNothingToInstallNoEventIsSentAndAfterwardsTheLaunchingLinkIsHandled() {
        link.handleUMLink();
        // Not even an empty onLink is sent.
        assertTrue(js.events.isEmpty());

        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("aqiu://planet/moon?x=1&link_path=p"));
        // onHostResume makes the activity built with the link the current one, and handleUMLink
        // reads its launch intent on the next call.
        js.context.onHostResume(Robolectric.buildActivity(MainActivity.class, launch).setup().get());
        link.handleUMLink();
        JavaOnlyMap onLink = js.only("onLink");
        // link_path is "/moon" from the URI's path, not the link_path query parameter "p"; x=1
        // comes through as the string "1".
        assertEquals("/moon", onLink.getString("link_path"));
        assertEquals("1", onLink.getString("x"));
        // Exactly one event, so the launch link does not also produce an onInstall.
        assertEquals(1, js.events.size());
    }

    @Test
    public void triggerEventDeliversTheNamedEvent() {
        JavaOnlyMap data = JavaOnlyMap.of("planet", "moon");
        link.triggerEvent("onShare", data);
        assertSame(data, js.only("onShare"));
    }
}
