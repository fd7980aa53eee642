/*
 * Checks that each ApiCompat helper passes its argument to the object given: React Native views,
 * Material views, the platform's resources loader and a notification builder. Each value is read
 * back where the object keeps it; where Robolectric keeps nothing, the call is verified on a
 * Mockito spy instead. Every view is built in a Material Components theme, because Material views
 * refuse a context without one.
 */
package com.syraria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.text.Layout;
import android.view.ContextThemeWrapper;
import android.view.View;
import com.facebook.react.uimanager.DisplayMetricsHolder;
import com.facebook.react.views.textinput.ReactEditText;
import com.facebook.react.views.view.ReactViewGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.xiaomi.push.dv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {
    /**
     * Material views throw when built in a context without a Material theme, so every view here
     * uses this one.
     */
    private static final int MATERIAL = com.google.android.material.R.style.Theme_MaterialComponents_Light;
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), MATERIAL);

    @Test
    public void reactNativeViewsGetTheirArguments() {
        // React Native views read the display metrics that this sets up, so it runs before the
        // first one is built.
        DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(context);
        ReactEditText edit = new ReactEditText(context);
        // Each setter is followed by reading the same property back from the view.
        ApiCompat.setImportantForAutofill(edit, View.IMPORTANT_FOR_AUTOFILL_NO);
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_NO, edit.getImportantForAutofill());
        ApiCompat.setJustificationMode(edit, Layout.JUSTIFICATION_MODE_INTER_WORD);
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, edit.getJustificationMode());
        ApiCompat.setAutofillHints(edit, new String[] {View.AUTOFILL_HINT_EMAIL_ADDRESS});
        assertArrayEquals(new String[] {View.AUTOFILL_HINT_EMAIL_ADDRESS}, edit.getAutofillHints());

        ReactViewGroup group = new ReactViewGroup(context);
        ColorDrawable foreground = new ColorDrawable(Color.BLUE);
        ApiCompat.setForeground(group, foreground);
        // assertSame requires the very drawable, not an equal copy.
        assertSame(foreground, group.getForeground());
    }

    @Test
    public void materialViewsGetTheirArguments() {
        // Robolectric's render node keeps no shadow colours: the calls themselves are checked.
        BottomAppBar bar = spy(new BottomAppBar(context));
        ApiCompat.setOutlineAmbientShadowColor(bar, Color.RED);
        ApiCompat.setOutlineSpotShadowColor(bar, Color.GREEN);
        verify(bar).setOutlineAmbientShadowColor(Color.RED);
        verify(bar).setOutlineSpotShadowColor(Color.GREEN);

        // Focus highlight is read back from the view itself, since this view keeps it.
        BottomNavigationItemView item = new BottomNavigationItemView(context);
        ApiCompat.setDefaultFocusHighlightEnabled(item, false);
        assertFalse(item.getDefaultFocusHighlightEnabled());

        AppBarLayout appBar = new AppBarLayout(context);
        ApiCompat.setKeyboardNavigationCluster(appBar, true);
        assertTrue(appBar.isKeyboardNavigationCluster());

        TextInputLayout input = new TextInputLayout(context);
        // getAutofillId must return the view's own id object.
        assertSame(input.getAutofillId(), ApiCompat.getAutofillId(input));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Snackbar.SnackbarLayout snackbar = new Snackbar.SnackbarLayout(new ContextThemeWrapper(activity, MATERIAL));
        // A view not yet attached to a window has no root insets, so null; once setContentView
        // attaches it, insets exist.
        assertNull(ApiCompat.getRootWindowInsets(snackbar));
        activity.setContentView(snackbar);
        assertNotNull(ApiCompat.getRootWindowInsets(snackbar));
    }

    @Test
    public void platformObjectsGetTheirArguments() {
        // A newly made loader has no providers.
        assertTrue(ApiCompat.createResourcesLoader().getProviders().isEmpty());
        dv builder = new dv(context);
        Icon icon = Icon.createWithResource(context, com.quanenor.rnumeng.R.drawable.aqiu_small);
        // setSmallIcon must return the same builder it was given, and what build returns must
        // carry the very icon.
        assertSame(builder, ApiCompat.setSmallIcon(builder, icon));
        assertSame(icon, builder.build().getSmallIcon());
    }
}
