/*
 * Checks that the launcher lists fifteen rows in the expected order and that tapping each row
 * starts the page whose own title matches that row's text. Each pass clicks a row, reads the
 * intent Robolectric recorded, builds that activity from it, and compares titles.
 */
package com.solrero.chorKitob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher lists the fifteen pages, and choosing an entry opens that page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsTheFifteenPagesInOrderAndEachEntryOpensItsPage() throws Exception {
        // Expected page numbers in list order; index i names the class row i must start, so i = 5
        // expects Page31.
        String[] numbers = {"22", "23", "24", "25", "26", "31", "32", "33", "34", "35",
                "81", "82", "83", "84", "85"};
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = launcher.findViewById(R.id.pages);
        assertEquals(numbers.length, list.getCount());
        for (int i = 0; i < numbers.length; i++) {
            list.performItemClick(null, i, i);
            // getNextStartedActivity takes the recorded intent off the queue, so each pass reads
            // only the intent from its own click.
            Intent started = shadowOf(launcher).getNextStartedActivity();
            assertEquals("com.solrero.chorKitob.Page" + numbers[i], started.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class),
                    started).create().get();
            TextView title = page.findViewById(R.id.pTitle);
            // The page's title must equal the text the launcher showed for that row, which ties
            // titles[i] to pages[i].
            assertEquals(title.getText().toString(), list.getItemAtPosition(i));
        }
    }
}
