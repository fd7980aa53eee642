/* Stand-in for the OPPO push channel registrar (not served; a device service): logs what it is given. */
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        // Only logs; registers no vendor channel.
        Log.i("OppoRegister", "register " + context.getPackageName() + " " + appKey + " " + appSecret);
    }
}
