/*
 * Static helpers that connect an activity to the Umeng share SDK, both when the activity is
 * registered and when its results arrive.
 */
package com.quanenor.rnumeng;

import android.app.Activity;
import android.content.Intent;
import com.umeng.socialize.UMShareAPI;

public class ShareUMModule {
    /**
     * Hands the activity to the share SDK, which uses it for its login and share screens.
     */
    public static void initSocialSDK(Activity activity) {
        UMShareAPI.get(activity);
    }

    /**
     * The activity must pass every result here; otherwise the SDK never learns how a login or
     * share ended.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
