/*
 * Runs the same checks against each of the fifteen page activities, one test instance per class
 * returned by pages(). Each test builds the page with Robolectric, drives it through the slider,
 * menu items, the done button or back, and asserts on the theme, animations, text size, card
 * visibility, finishing and toasts. The ad tests depend on step order: the main looper must be
 * idled after setup before back is pressed, otherwise no toast is expected.
 */
package com.solrero.chorKitob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Each reading page, its own class with its own layout: opening, text size and leaving. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageTest {
    /**
     * Each list element becomes one constructor argument, and the name pattern labels each run
     * with its class.
     */
    @Parameters(name = "{0}")
    public static List<Object> pages() {
        return Arrays.asList(Page22.class, Page23.class, Page24.class, Page25.class, Page26.class,
                Page31.class, Page32.class, Page33.class, Page34.class, Page35.class,
                Page81.class, Page82.class, Page83.class, Page84.class, Page85.class);
    }

    private final Class<? extends AppCompatActivity> page;

    public PageTest(Class<? extends AppCompatActivity> page) {
        this.page = page;
    }

    /**
     * setup() takes the page through create, start, resume and visible, unlike the tests that stop
     * after create().
     */
    private AppCompatActivity open() {
        return Robolectric.buildActivity(page).setup().get();
    }

    @Test
    public void opensInTheLightThemeWithAnimationsAndTheToolbarAsActionBar() {
        // Only created: once the page shows, Robolectric runs the animations to their end.
        AppCompatActivity activity = Robolectric.buildActivity(page).create().get();
        // No night mode is set in this test, so the light theme is expected.
        assertEquals(R.style.AppTheme2, (int) shadowOf(activity).callGetThemeResId());
        assertTrue(activity.findViewById(R.id.pTitle).getAnimation() instanceof TranslateAnimation);
        assertTrue(activity.findViewById(R.id.ptext).getAnimation() instanceof AlphaAnimation);
        Toolbar toolbar = activity.findViewById(R.id.content_toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
    }

    @Test
    public void sliderSetsTheTextSizeAndTheLabelChangesWhenTheDragEnds() {
        AppCompatActivity activity = open();
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        TextView text = activity.findViewById(R.id.ptext);
        TextView label = activity.findViewById(R.id.textViewSize);
        // The label starts at 0/20 before the slider is touched.
        assertEquals("0/20", label.getText().toString());

        // The expected sizes follow progress + 17 sp: 5 gives 22 and 2 gives 19. The size changes
        // while dragging, but the label keeps its old text until onStopTrackingTouch.
        seekBar.setProgress(5);
        assertEquals(sp(activity, 22), text.getTextSize(), 0.01);
        seekBar.setProgress(2);
        assertEquals(sp(activity, 19), text.getTextSize(), 0.01);
        assertEquals("0/20", label.getText().toString());

        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals("2/20", label.getText().toString());
    }

    /**
     * getTextSize returns pixels, so the sp values are converted with the same display metrics
     * before comparing.
     */
    private static float sp(AppCompatActivity activity, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                activity.getResources().getDisplayMetrics());
    }

    @Test
    public void increaseShowsThenHidesTheCardAndDoneHidesItUntilTheNextTap() {
        AppCompatActivity activity = open();
        View card = activity.findViewById(R.id.incard);
        assertEquals(View.INVISIBLE, card.getVisibility());
        // The increase item toggles the card: the first tap shows it and the second hides it.
        shadowOf(activity).clickMenuItem(R.id.increase);
        assertEquals(View.VISIBLE, card.getVisibility());
        shadowOf(activity).clickMenuItem(R.id.increase);
        assertEquals(View.INVISIBLE, card.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.increase);
        // After done hides the card, the next increase tap shows it again, so done leaves the
        // toggle in its hidden state instead of needing an extra tap.
        activity.findViewById(R.id.done).performClick();
        assertEquals(View.INVISIBLE, card.getVisibility());
        shadowOf(activity).clickMenuItem(R.id.increase);
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    @Test
    public void backBeforeTheAdHasLoadedClosesThePageWithoutAnAd() {
        // The page is only created and the looper is not idled, so the ad load posted to the main
        // looper has not run yet; back must still finish the page and show no toast.
        AppCompatActivity activity = Robolectric.buildActivity(page).create().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backAfterTheAdHasLoadedShowsItAndClosesThePage() {
        AppCompatActivity activity = open();
        // Idling the main looper lets the posted ad load finish, so back is expected to show the
        // ad as a toast before the page finishes.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void toolbarBackArrowShowsTheLoadedAdAndClosesThePage() {
        AppCompatActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        // Loading the ad alone must not close the page; it finishes only once the home arrow is
        // tapped.
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
