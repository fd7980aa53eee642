/*
 * Robolectric shadows that let the app start on the JVM. The SoLoader shadow only switches to test
 * mode, Arguments.createMap returns a Java map, and startActivityIfNeeded goes through the
 * ordinary startActivity, so Robolectric records the intent like any other start.
 */
package com.quanenor.aqiu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.soloader.SoLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's parts that Robolectric lacks: React Native's native libraries, which the JVM can't
 * load, and the activity manager's start of an activity asked for by startActivityIfNeeded.
 */
public class HostShadows {
    @Implements(SoLoader.class)
    public static class SoLoaderShadow {
        @Implementation
        protected static void init(Context context, boolean nativeExopackage) {
            // Without this, MainApplication.onCreate would try to load real native libraries and
            // fail.
            SoLoader.setInTestMode();
        }
    }

    /** WritableNativeMap is native code; JavaOnlyMap is React Native's Java map. */
    @Implements(Arguments.class)
    public static class ArgumentsShadow {
        @Implementation
        protected static WritableMap createMap() {
            return new JavaOnlyMap();
        }
    }

    /** Robolectric's activity manager answers that it started the activity, but starts and records nothing. */
    @Implements(Activity.class)
    public static class ActivityShadow extends ShadowActivity {
        @RealObject
        private Activity activity;

        @Implementation
        protected boolean startActivityIfNeeded(Intent intent, int requestCode) {
            // Going through startActivity puts the intent where
            // shadowOf(activity).getNextStartedActivity finds it. The request code is ignored, and
            // true reports that the activity was started.
            activity.startActivity(intent);
            return true;
        }
    }
}
