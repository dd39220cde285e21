/*
 * Shows a single page of text in an activity themed from the app's night-mode setting. An
 * interstitial ad is loaded on creation and shown, when ready, just before the page closes by the
 * back key or the toolbar's home button. A seek bar in a card scales the text by the change in its
 * progress. The card is toggled by a toolbar menu item and hidden by its done button, and both
 * keep the cardShown flag in line with what is displayed.
 */
package com.solrero.chorKitob;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Page34 extends AppCompatActivity {
    TextView text, textViewSize,Title;
    Toolbar toolbar;
    CardView card;
    private ImageButton done;

    Animation fade_animation, slide_from_right;

    /**
     * Text size at start; each seek-bar change adds the step in progress to it, positive or
     * negative.
     */
    int textSize = 17;
    /**
     * 0 when the size card is hidden and 1 when shown, so the menu item knows which way to toggle.
     */
    int cardShown = 0;
    private InterstitialAd mInterstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme selection has to happen before super.onCreate and setContentView so the inflated
        // layout uses it.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.darktheme2);
        } else {
            setTheme(R.style.AppTheme2);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page34);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // The ad is loaded from the start so that it may be ready by the time the user backs out.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitial.loadAd(adRequest);



        card =  findViewById(R.id.incard);

        textViewSize = findViewById(R.id.textViewSize);

        text = findViewById(R.id.ptext);
        SeekBar sb = findViewById(R.id.seekbar); // make seekbar object
        text.setTextSize(textSize); // by default text size

        // The starting label is progress over maximum, such as "0/20" for a bar at 0 of 20.
        textViewSize.setText(String.valueOf(sb.getProgress())+"/"+String.valueOf(sb.getMax()));

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { // perform seek bar change listener event used for getting the progress value
            // Remembers the last progress so only the difference between callbacks is added to
            // textSize.
            int progressNew = 0;

            @Override
            public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                // Example: 0 to 3 gives 17 + 3 = 20; then 3 to 8 gives 20 + (8 - 3) = 25.
                textSize = textSize + (progress - progressNew);
                progressNew = progress;
                text.setTextSize(textSize);

            }

            @Override
            public void onStartTrackingTouch(SeekBar sb) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {

                // The label is rewritten only when the finger leaves the bar, with the final
                // progress value.
                textViewSize.setText(String.valueOf(progressNew)+"/"+String.valueOf(sb.getMax()));

            }
        });

        // close card view
        done = findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Resetting the flag keeps it in step with the card, so the menu item shows the
                // card on its next tap.
                card.setVisibility(View.INVISIBLE);
                cardShown = 0;

            }
        });


        fade_animation = AnimationUtils.loadAnimation(this, R.anim.fade_anim);
        slide_from_right = AnimationUtils.loadAnimation(this, R.anim.right_slide);

        Title=findViewById(R.id.pTitle);
        // The animations loaded above slide the title in and fade the body text in.
        Title.setAnimation(slide_from_right);
        text.setAnimation(fade_animation);
        toolbar = findViewById(R.id.content_toolbar);
        // Makes the toolbar the action bar; the getSupportActionBar calls below configure this
        // toolbar and must come after.
        setSupportActionBar(toolbar);

        // setting back icon of toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);


    }

    @Override
    public void onBackPressed() {
        // With a loaded ad, it is shown and then the activity finishes; with none loaded, the
        // activity finishes at once.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
            finish();
        } else {
            finish();
        }
    }

    // making menu object
    // Toolbar menu items
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu show in the toolbar.
        return true;
    }

    // Toolbar icon's click action
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow leaves the page the same way as the back key.
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.increase:
                // Shows the card if it is hidden and hides it if it is shown, updating cardShown
                // to match.
                if (cardShown == 0) {
                    card.setVisibility(View.VISIBLE);
                    cardShown = 1;
                } else {
                    card.setVisibility(View.INVISIBLE);
                    cardShown = 0;
                }
                break;

            // Launches the Settings activity while this page stays underneath it.
            case R.id.settings:
                Intent intent = new Intent(this, Settings.class);
                startActivity(intent);

        }

        // Each item also goes to the superclass, and whatever it returns is returned here.
        return super.onOptionsItemSelected(item);
    }


}
