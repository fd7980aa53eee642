/*
 * Stand-in for the Umeng U-Link SDK (not served; its attribution server can't be had). A link
 * gives its path and query parameters; the install parameters are those of a link on the
 * clipboard, where the flag allows it, else empty with no link.
 */
package com.umeng.umlink;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import java.util.HashMap;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null) {
            listener.onError("uri is null");
            return;
        }
        String path = uri.getPath();
        listener.onLink(path == null ? "" : path, params(uri));
    }

    /**
     * Reads only the clipboard and asks no server, unlike the real SDK, which matches the install
     * through its attribution server.
     */
    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        Uri link = null;
        ClipData clip = clipboardEnabled
                ? context.getSystemService(ClipboardManager.class).getPrimaryClip() : null;
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            Uri uri = Uri.parse(clip.getItemAt(0).getText().toString());
            if (uri.getScheme() != null) {
                link = uri;
            }
        }
        listener.onInstall(link == null ? new HashMap<>() : params(link), link);
    }

    private static HashMap<String, String> params(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
