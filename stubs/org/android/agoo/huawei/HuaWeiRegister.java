/* Stand-in for the Huawei push channel registrar (not served; a device service): logs what it is given. */
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Context context) {
        // Only logs; registers no vendor channel.
        Log.i("HuaWeiRegister", "register " + context.getPackageName());
    }
}
