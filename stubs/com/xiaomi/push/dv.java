/* Stand-in for the Xiaomi push SDK's notification builder (not served): a plain Notification.Builder. */
package com.xiaomi.push;

import android.app.Notification;
import android.content.Context;

public class dv extends Notification.Builder {
    public dv(Context context) {
        super(context);
    }
}
