package com.solrero.chorKitob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings screen, started from a page's menu, sets the theme of pages opened after. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void dayMode() {
        // The night mode is static, so it would outlive this test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private static int themeOfNewPage(Class<? extends AppCompatActivity> page) {
        // create() is enough, since a page picks its theme when it opens.
        return shadowOf(Robolectric.buildActivity(page).create().get()).callGetThemeResId();
    }

    @Test
    public void nightModeSwitchChoosesTheThemeOfPagesOpenedAfterIt() {
        ActivityController<Page22> controller = Robolectric.buildActivity(Page22.class).setup();
        Page22 page = controller.get();
        // The page only records the intent to start Settings, so the test builds Settings from it
        // below.
        shadowOf(page).clickMenuItem(R.id.settings);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());
        // Settings now covers the page, as the system would do it.
        controller.pause().stop();

        ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class, started).setup();
        Switch nightMode = settings.get().findViewById(R.id.nightMode);
        // Unchecked at first, since the default night mode is not MODE_NIGHT_YES.
        assertFalse(nightMode.isChecked());
        nightMode.performClick();
        // AppCompat recreates the screen in the new mode; then the user leaves it.
        shadowOf(Looper.getMainLooper()).idle();
        // Settings is left before a new page opens, as a user returning would do.
        settings.pause().stop().destroy();
        // Page31 is a page opened after the switch, so it must take darktheme2.
        assertEquals(R.style.darktheme2, themeOfNewPage(Page31.class));

        // Opened again, the switch shows the mode in force; turned off, pages are light again.
        nightMode = Robolectric.buildActivity(Settings.class).setup().get().findViewById(R.id.nightMode);
        assertTrue(nightMode.isChecked());
        nightMode.performClick();
        // Another new page, Page81, now takes the light theme.
        assertEquals(R.style.AppTheme2, themeOfNewPage(Page81.class));
    }
}
