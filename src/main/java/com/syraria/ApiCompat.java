/*
 * Static wrappers that each forward one call to a framework or library method added at a later
 * Android API level, covering React Native views, Material components and a few other types. Each
 * TargetApi annotation names the level the wrapped method needs. It only silences lint and adds no
 * runtime check, so callers must test Build.VERSION.SDK_INT first, because on older devices the
 * method is absent. The wrappers keep no state and pass their arguments through unchanged.
 */
package com.syraria;

import android.app.Notification;
import android.content.res.loader.ResourcesLoader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import com.facebook.react.views.textinput.ReactEditText;
import com.facebook.react.views.view.ReactViewGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.xiaomi.push.dv;

/*
 * Outlined calls to Android APIs that are not available on every platform version.
 */
public final class ApiCompat {
    /**
     * Empty bodies; calling either has no effect.
     */
    public static void noOp() {}

    public static void noOp2() {}

    @android.annotation.TargetApi(26)
    public static void setImportantForAutofill(ReactEditText o, int importantForAutofill) {
        o.setImportantForAutofill(importantForAutofill);
    }

    @android.annotation.TargetApi(26)
    public static void setJustificationMode(ReactEditText o, int justificationMode) {
        o.setJustificationMode(justificationMode);
    }

    /**
     * setForeground on a plain View needs API 23, which is why this ReactViewGroup call is
     * wrapped.
     */
    @android.annotation.TargetApi(23)
    public static void setForeground(ReactViewGroup o, Drawable drawable) {
        o.setForeground(drawable);
    }

    /**
     * Both shadow-colour setters need API 28 and take a packed ARGB colour int.
     */
    @android.annotation.TargetApi(28)
    public static void setOutlineAmbientShadowColor(BottomAppBar o, int androidColor) {
        o.setOutlineAmbientShadowColor(androidColor);
    }

    @android.annotation.TargetApi(28)
    public static void setOutlineSpotShadowColor(BottomAppBar o, int androidColor) {
        o.setOutlineSpotShadowColor(androidColor);
    }

    @android.annotation.TargetApi(26)
    public static void setDefaultFocusHighlightEnabled(NavigationBarItemView o, boolean defaultFocusHighlightEnabled) {
        o.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
    }

    @android.annotation.TargetApi(26)
    public static void setKeyboardNavigationCluster(AppBarLayout o, boolean keyboardNavigationCluster) {
        o.setKeyboardNavigationCluster(keyboardNavigationCluster);
    }

    /**
     * The autofill flags are passed through unchanged.
     */
    @android.annotation.TargetApi(26)
    public static void onProvideAutofillStructure(TextInputLayout o, ViewStructure structure, int flags) {
        o.onProvideAutofillStructure(structure, flags);
    }

    /**
     * Same pass-through as the wrapper above, but for the virtual child structure.
     */
    @android.annotation.TargetApi(26)
    public static void onProvideAutofillVirtualStructure(TextInputLayout o, ViewStructure structure, int flags) {
        o.onProvideAutofillVirtualStructure(structure, flags);
    }

    @android.annotation.TargetApi(23)
    public static WindowInsets getRootWindowInsets(Snackbar.SnackbarLayout o) {
        return o.getRootWindowInsets();
    }

    @android.annotation.TargetApi(26)
    public static void setAutofillHints(ReactEditText o, String[] autofillHints) {
        o.setAutofillHints(autofillHints);
    }

    @android.annotation.TargetApi(26)
    public static AutofillId getAutofillId(TextInputLayout o) {
        return o.getAutofillId();
    }

    /**
     * ResourcesLoader exists only from API 30, so even its constructor call is wrapped.
     */
    @android.annotation.TargetApi(30)
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    /**
     * Returns the result of setSmallIcon so the caller can keep chaining builder calls.
     */
    @android.annotation.TargetApi(23)
    public static Notification.Builder setSmallIcon(dv o, Icon icon) {
        return o.setSmallIcon(icon);
    }
}
