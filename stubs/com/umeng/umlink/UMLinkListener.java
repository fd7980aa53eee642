/* Stand-in for the Umeng U-Link SDK's listener (not served). */
package com.umeng.umlink;

import android.net.Uri;
import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String linkPath, HashMap<String, String> params);

    void onInstall(HashMap<String, String> params, Uri data);

    void onError(String errorMsg);
}
