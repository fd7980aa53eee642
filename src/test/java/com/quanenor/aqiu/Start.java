/*
 * Follows the chain of activities from the launch intent. Each activity is built and resumed, then
 * printed as finished or as showing its first content view. The intent it started opens next, and
 * the chain ends when an activity starts nothing.
 */
package com.quanenor.aqiu;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host: Robolectric creates the manifest's application, and the launcher
 * activity is opened as Android would; what comes up is printed. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Robolectric's log output goes to standard out, so SDK logs appear among the printed
        // steps.
        ShadowLog.stream = System.out;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quanenor.aqiu");
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        while (intent != null) {
            // asSubclass throws if the intent names a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            System.out.println("started " + type.getName() + (activity.isFinishing() ? ", finished" : ", showing ")
                    + (content.getChildCount() > 0 ? content.getChildAt(0) : ""));
            // Null when the activity started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
