/* Stand-in for the Umeng push SDK's message tracking (not served): logs what it is given. */
package com.umeng.message;

import android.app.Notification;
import android.util.Log;
import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs; the real tracker reports the display to the push service.
     */
    public void trackMsgShow(UMessage msg, Notification notification) {
        Log.i("UTrack", "trackMsgShow " + msg.getRaw());
    }
}
