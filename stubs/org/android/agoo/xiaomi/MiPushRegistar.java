/* Stand-in for the Xiaomi push channel registrar (not served; a device service): logs what it is given. */
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        // Only logs; registers no vendor channel.
        Log.i("MiPushRegistar", "register " + context.getPackageName() + " " + appId + " " + appKey);
    }
}
