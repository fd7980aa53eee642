/*
 * Receives Umeng push payloads: onMessage parses the intent's body JSON into a UMessage and routes
 * it by display type. Notification messages are posted as system notifications. Tapping one opens
 * MyUMNotificationClickActivity with the raw JSON, and dismissing it goes to the SDK's delete
 * intent; the display is then reported to UTrack. Custom messages are only logged, and other types
 * are ignored.
 */
package com.quanenor.rnumeng;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MyUMMessageService extends UmengMessageService {

    private static final String TAG = "==> MyUMMessageService";

    @Override
    public void onMessage(Context context, Intent intent) {
        Log.i(TAG, "onMessage");

        // A missing or malformed body makes the JSONObject constructor throw; the exception is
        // printed and the message is dropped.
        try {
            String raw = intent.getStringExtra("body");
            UMessage msg = new UMessage(new JSONObject(raw));

            if ("notification".equals(msg.display_type)) {
                handleNotificationMessage(msg);
            } else if ("custom".equals(msg.display_type)) {
                handleCustomMessage(msg);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleNotificationMessage(UMessage msg) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android 8.0 a notification needs a channel, so the SDK's default channel id is
        // used; older versions use the channel-less builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = UPushNotificationChannel.getDefaultMode(this);
            builder = new Notification.Builder(this, channel.getId());

        } else {
            builder = new Notification.Builder(this);
        }

        builder.setContentTitle(msg.title)
            .setContentText(msg.text)
            .setTicker(msg.ticker)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.aqiu_small)
            .setAutoCancel(true);

        Notification notification = builder.getNotification();

        PendingIntent clickIntent = getClickPendingIntent(this, msg);

        notification.deleteIntent = getDismissPendingIntent(this, msg);
        notification.contentIntent = clickIntent;

        // The uptime in milliseconds, cast to int, is the notification id, so notifications posted
        // at different moments do not replace each other; e.g. 90061000 ms of uptime gives id
        // 90061000.
        manager.notify((int) SystemClock.elapsedRealtime(), notification);

        UTrack.getInstance().trackMsgShow(msg, notification);
    }

    private void handleCustomMessage(UMessage msg) {
        Log.i(TAG, "handleCustomMessage: " + msg.getRaw().toString());
    }

    public PendingIntent getClickPendingIntent(Context context, UMessage msg){
        //create pendingIntent to jump to MyUMNotificationClickActivity
        Intent intent = new Intent(context, MyUMNotificationClickActivity.class);
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("body", msg.getRaw().toString());

        // The low 32 bits of the current time give a request code that differs per message, so
        // each PendingIntent carries its own body extra rather than matching an earlier one.
        int requestCode = (int) System.currentTimeMillis();
        int flags;
        // FLAG_IMMUTABLE exists from API 23 and stops the sender from altering this intent's
        // extras when it fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        } else {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public PendingIntent getDismissPendingIntent(Context context, UMessage msg){
        return new UmengMessageHandler().getDismissPendingIntent(context, msg);
    }

}
