package com.quanenor.aqiu;

import android.content.Context;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.soloader.SoLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's native part that the JVM can't load: React Native's native libraries. */
public class HostShadows {
    @Implements(SoLoader.class)
    public static class SoLoaderShadow {
        @Implementation
        protected static void init(Context context, boolean nativeExopackage) {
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
}
