/* Stand-in for the Umeng share SDK's entry point (not served; a sign-in and share service): logs what it is given. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {
    private static final String TAG = "UMShareAPI";
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static UMShareAPI get(Context context) {
        Log.i(TAG, "get " + context);
        return new UMShareAPI(context);
    }

    /**
     * Only logs; the real API hands the result to the pending sign-in or share.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data + " for " + context);
    }
}
