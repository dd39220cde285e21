/*
 * Shows a page of text with a text-size control, a toolbar and an interstitial ad, styled for day
 * or night mode. onCreate sets the theme, requests the ad, links the seek bar to the text size and
 * the done button to the size card, and animates the title and text in. Leaving through the back
 * key or the home arrow shows the ad when it is ready and then finishes. The options menu toggles
 * the size card or starts Settings.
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

public class Page82 extends AppCompatActivity {

    TextView text;
    /**
     * Size in sp, changed by the seek bar in steps equal to each change in progress, starting from
     * 17.
     */
    int textSize = 17;
    TextView textViewSize;
    CardView card;
    TextView Title;
    Toolbar toolbar;
    Animation fade_animation,slide_from_right;
    /**
     * Tracks the size card: 0 means hidden and 1 means visible. The menu item and the done button
     * keep it in step with the card.
     */
    int cardShown = 0;
    private InterstitialAd mInterstitial;
    private ImageButton done;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Choosing the style before super.onCreate and inflation is what lets the views pick up
        // the night or day theme.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
            setTheme(R.style.darktheme2);
        else
            setTheme(R.style.AppTheme2);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page82);


        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");


        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");



        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The request completes asynchronously. The back and home handlers check isLoaded rather
        // than waiting for it.
        mInterstitial.loadAd(adRequest);
        card = findViewById(R.id.incard);
        textViewSize = findViewById(R.id.textViewSize);
        text = findViewById(R.id.ptext);


        SeekBar seekBar = findViewById(R.id.seekbar);


        // The text starts at textSize, 17 sp. The seek bar moves the size
        // relative to this value.
        text.setTextSize(textSize);
        textViewSize.setText(seekBar.getProgress()+"/"+seekBar.getMax());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Holds the previous progress so that only the step taken is added to textSize.
            int progressNew = 0;


            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Worked case: progress moves 0 to 4, giving 17 + 4 = 21 sp. Then 4 to 1 gives 21
                // - 3 = 18 sp.
                textSize += progress - progressNew;
                progressNew = progress;
                text.setTextSize(textSize);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Updated only at the end of a touch drag, from the last progress recorded.
                textViewSize.setText(progressNew+"/"+seekBar.getMax());

            }
        });
        done = findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // Resetting the flag keeps the menu toggle consistent after the card is closed
                // with this button.
                card.setVisibility(View.INVISIBLE);
                cardShown=0;
            }
        });

        fade_animation = AnimationUtils.loadAnimation(this,R.anim.fade_anim);
        slide_from_right = AnimationUtils.loadAnimation(this,R.anim.right_slide);
        Title = findViewById(R.id.pTitle);

        Title.setAnimation(slide_from_right);
        text.setAnimation(fade_animation);
        toolbar = findViewById(R.id.content_toolbar);
        setSupportActionBar(toolbar);
        // This works once setSupportActionBar has installed the toolbar. The up arrow then reports
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

    }

    /**
     * Finishes either way. The ad is shown first only if its load has completed.
     */
    public void onBackPressed() {
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
            finish();
        }
        else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        switch (menuItem.getItemId()) {
            case android.R.id.home :
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                    finish();
                }
                else {
                    finish();
                }
                break;
            case R.id.increase:
                // The flag mirrors the card's visibility so the menu item toggles it.
                if(cardShown==0) {
                    card.setVisibility(View.VISIBLE);
                    cardShown=1;
                }
                else{
                    card.setVisibility(View.INVISIBLE);
                    cardShown=0;
                }
                break;
            case R.id.settings:
                Intent intent = new Intent(this,Settings.class);
                startActivity(intent);
                break;
        }
        // Handled items also fall through to the superclass, and its result is what the method
        // returns.
        return super.onOptionsItemSelected(menuItem);
    }


}
