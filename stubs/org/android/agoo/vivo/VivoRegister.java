/* Stand-in for the vivo push channel registrar (not served; a device service): logs what it is given. */
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {
    public static void register(Context context) {
        // Only logs; registers no vendor channel.
        Log.i("VivoRegister", "register " + context.getPackageName());
    }
}
