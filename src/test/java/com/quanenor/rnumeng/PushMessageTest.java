/*
 * Checks push message delivery and taps. deliver starts MyUMMessageService with an optional body
 * and returns the notifications posted. A notification message must give one with its title, text,
 * ticker, the aqiu_small icon, a tap intent to MyUMNotificationClickActivity carrying the body,
 * and a broadcast delete intent. Custom, missing and malformed bodies post nothing. Taps through
 * the click activity or MfrMessageActivity must send the body to JavaScript as onPush and bring up
 * the app.
 */
package com.quanenor.rnumeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.facebook.react.bridge.JavaOnlyMap;
import com.quanenor.aqiu.JsHost;
import com.quanenor.aqiu.MainActivity;
import com.quanenor.aqiu.MySplashActivity;
import com.quanenor.aqiu.mfr.MfrMessageActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * A notification-type message; its title, text and ticker are what the posted notification
     * must show.
     */
    private static final String NOTIFICATION =
            "{\"display_type\":\"notification\",\"title\":\"Moon\",\"text\":\"Tonight at nine\",\"ticker\":\"Moon!\"}";

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A null body leaves the extra out entirely. The list holds every notification posted so far
     * in the test, not just those from this call.
     */
    private List<Notification> deliver(String body) {
        Intent intent = new Intent(app, MyUMMessageService.class);
        if (body != null) {
            intent.putExtra("body", body);
        }
        // create and then startCommand with flags 0 and start id 1 run the service's handling
        // before the notifications are read.
        Robolectric.buildService(MyUMMessageService.class, intent).create().startCommand(0, 1);
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aNotificationMessageIsPostedAndOpensTheClickActivityWithItsBody() {
        Notification n = deliver(NOTIFICATION).get(0);
        assertEquals("Moon", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tonight at nine", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Moon!", n.tickerText);
        // The icon is compared by resource entry name, not by numeric id.
        assertEquals("aqiu_small", app.getResources().getResourceEntryName(n.getSmallIcon().getResId()));
        Intent click = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MyUMNotificationClickActivity.class.getName(), click.getComponent().getClassName());
        assertEquals(NOTIFICATION, click.getStringExtra("body"));
        // Dismissing the notification sends a broadcast, not an activity start.
        assertTrue(shadowOf(n.deleteIntent).isBroadcastIntent());
        assertTrue(ShadowLog.getLogsForTag("UTrack").get(0).msg.contains("Tonight at nine"));
    }

    @Test
    public void customMissingAndMalformedMessagesPostNothing() {
        assertEquals(0, deliver("{\"display_type\":\"custom\",\"custom\":\"x\"}").size());
        // The custom message is seen by its handleCustomMessage log line under the service's tag.
        assertTrue(ShadowLog.getLogsForTag("==> MyUMMessageService").stream().anyMatch(l -> l.msg.startsWith("handleCustomMessage")));
        // The count stays 0 across calls, which also shows the earlier custom message posted
        // nothing.
        assertEquals(0, deliver(null).size());
        assertEquals(0, deliver("not json").size());
    }

    @Test
    public void tappingTheNotificationSendsItToJavaScriptAndBringsUpTheApp() throws Exception {
        // The host must exist before the activity, so onPush has a React context to send to.
        JsHost js = new JsHost();
        Intent click = new Intent(app, MyUMNotificationClickActivity.class).putExtra("body", NOTIFICATION);
        MyUMNotificationClickActivity activity = Robolectric.buildActivity(MyUMNotificationClickActivity.class, click).setup().get();
        assertEquals(NOTIFICATION, js.only("onPush").getString("msg"));
        // The app's launch intent opens MySplashActivity, not MainActivity.
        assertEquals(MySplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVendorChannelClickOpensMainActivityAndSendsEachMessage() throws Exception {
        JsHost js = new JsHost();
        Intent first = new Intent(app, MfrMessageActivity.class).putExtra("body", NOTIFICATION);
        ActivityController<MfrMessageActivity> controller = Robolectric.buildActivity(MfrMessageActivity.class, first).setup();
        assertEquals(NOTIFICATION, js.only("onPush").getString("msg"));
        // Unlike the click activity, this path opens MainActivity directly.
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());

        String second = "{\"display_type\":\"notification\",\"title\":\"Mars\"}";
        // newIntent reuses the running activity; the second body must still be sent, as the second
        // recorded event.
        controller.newIntent(new Intent(app, MfrMessageActivity.class).putExtra("body", second));
        // Index 1 assumes the first tap sent only the one onPush before it.
        assertEquals(second, ((JavaOnlyMap) js.events.get(1).getValue()).getString("msg"));
    }
}
