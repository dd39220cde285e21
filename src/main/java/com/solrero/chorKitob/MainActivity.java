/*
 * Shows a list of page titles and opens the matching page activity when a row is tapped. Two
 * parallel static arrays drive it: titles gives the string resources shown in list order, and
 * pages gives the activity class started for the same index, so the tapped position picks both.
 */
package com.solrero.chorKitob;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: lists the fifteen reading pages by their titles; choosing one opens that page.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Must stay the same length and order as titles, because row i opens pages[i]; a mismatch
     * would open the wrong page or index past the end.
     */
    static final Class<?>[] pages = {Page22.class, Page23.class, Page24.class, Page25.class,
            Page26.class, Page31.class, Page32.class, Page33.class, Page34.class, Page35.class,
            Page81.class, Page82.class, Page83.class, Page84.class, Page85.class};
    static final int[] titles = {R.string.page22_title, R.string.page23_title,
            R.string.page24_title, R.string.page25_title, R.string.page26_title,
            R.string.page31_title, R.string.page32_title, R.string.page33_title,
            R.string.page34_title, R.string.page35_title, R.string.page81_title,
            R.string.page82_title, R.string.page83_title, R.string.page84_title,
            R.string.page85_title};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Resolves each title resource to text once, so the adapter holds plain strings and
        // names[i] lines up with titles[i] and pages[i].
        String[] names = new String[titles.length];
        for (int i = 0; i < titles.length; i++) {
            names[i] = getString(titles[i]);
        }
        ListView list = findViewById(R.id.pages);
        // simple_list_item_1 shows each string as one row, in array order.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index, which equals the array index because the adapter was
                // built straight from names; for example, row 5 starts Page31.
                startActivity(new Intent(MainActivity.this, pages[position]));
            }
        });
    }
}
