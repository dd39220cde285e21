package com.solrero.chorKitob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric, the host here (not a test: surefire runs it only when named).
 * {@code mvn -q test -Dtest=Launch} launches MainActivity and prints the entries that its screen
 * lists; with {@code -Dopen=N} it then chooses entry N (from 1) and prints the page that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = launcher.findViewById(R.id.pages);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println((i + 1) + ". " + list.getItemAtPosition(i));
        }
        String open = System.getProperty("open");
        if (open == null) {
            return;
        }
        // -Dopen counts from 1, so 3 opens position 2; a value that is not a number throws
        // NumberFormatException.
        int position = Integer.parseInt(open) - 1;
        // The launcher's listener ignores the view, and an ArrayAdapter's item id equals its
        // position.
        list.performItemClick(null, position, position);
        // Under Robolectric the launcher only records the intent, so the page is built from it by
        // hand below.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class),
                started).setup().get();
        System.out.println("Opened " + page.getClass().getSimpleName() + ": "
                + ((TextView) page.findViewById(R.id.pTitle)).getText() + "\n"
                + ((TextView) page.findViewById(R.id.ptext)).getText());
    }
}
