/* Stand-in for the Tencent QQ SDK (not served; a sign-in service): logs what it is given. */
package com.tencent.tauth;

import android.util.Log;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
        // Only logs; the flag is not kept.
        Log.i("Tencent", "setIsPermissionGranted " + granted);
    }
}
