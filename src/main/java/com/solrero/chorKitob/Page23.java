/*
 * Shows one text page (layout page23) whose body text can be resized with a slider, with a menu
 * item that shows or hides a card. onCreate picks the dark or light theme from the night-mode
 * setting, begins loading an interstitial ad, then hooks up the slider, the card's done button,
 * the entry animations and the toolbar with its up arrow. The textSize and cardShown fields are
 * shared by the slider listener, the done button and the menu handler. Both exit paths, back key
 * and up arrow, show the ad when it is loaded and then finish.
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

public class Page23  extends AppCompatActivity {
    Animation fade_animation,slide_from_right;
    Toolbar toolbar;
    TextView Title,text;
    private ImageButton done;
    TextView textViewSize;
    CardView card;
    /**
     * Current body size in sp; the slider keeps it at 17 plus its most recent progress by applying
     * only deltas.
     */
    int textSize=17;
    private InterstitialAd mInterstitial;
    int cardShown=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The style must be chosen before super.onCreate and setContentView, or the views are
        // inflated with the manifest's theme.
        if(AppCompatDelegate.getDefaultNightMode()==AppCompatDelegate.MODE_NIGHT_YES)
        {
            setTheme(R.style.darktheme2);
        }
        else
            setTheme(R.style.AppTheme2);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page23);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitial=new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest=new AdRequest.Builder().build();
        // The request is sent now so the ad may be ready by the time the page is left.
        mInterstitial.loadAd(adRequest);
        card=findViewById(R.id.incard);
        textViewSize=findViewById(R.id.textViewSize);
        text = findViewById(R.id.ptext);
        SeekBar seekBar=findViewById(R.id.seekbar);
        // The text starts at the textSize field's value of 17 sp, so the first slider delta
        // applies to the size actually shown.
        text.setTextSize(textSize);
        textViewSize.setText(seekBar.getProgress()+"/"+seekBar.getMax());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Previous progress value; because it starts at 0, the first change adds the full
            // progress.
            int progressNew=0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Trace: progress 0 to 8 makes 17 + 8 = 25 sp; a later move to 3 makes 25 + (3 -
                // 8) = 20 sp.
                textSize +=progress-progressNew;
                progressNew=progress;
                text.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The size label is only updated when the finger lifts off the slider.
                textViewSize.setText(progressNew+"/"+seekBar.getMax());
            }
        });
        done=findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card.setVisibility(View.INVISIBLE);
                // Resetting the flag here means the next increase press shows the card instead of
                // trying to hide it.
                cardShown=0;
            }
        });
        fade_animation= AnimationUtils.loadAnimation(this,R.anim.fade_anim);
        slide_from_right= AnimationUtils.loadAnimation(this,R.anim.right_slide);
        Title=findViewById(R.id.pTitle);
        Title.setAnimation(slide_from_right);
        text.setAnimation(fade_animation);
        toolbar = findViewById(R.id.content_toolbar);
        // The toolbar becomes the action bar before getSupportActionBar is used, so the home
        // settings apply to it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
    }
    @Override
    public void onBackPressed(){
        // Back ends the page on both branches without calling super; the ad is shown first only if
        // it has loaded.
        if(mInterstitial.isLoaded()) {
            mInterstitial.show();
            finish();
        }
        else
            finish();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)  {
        switch (item.getItemId()){
            case android.R.id.home:
                // Up navigation mirrors onBackPressed: show a loaded ad, then finish.
                if(mInterstitial.isLoaded()){
                    mInterstitial.show();
                    finish();
                }
                else
                    finish();
                break;
            case R.id.settings:
                Intent intent=new Intent(this, Settings.class);
                startActivity(intent);
                break;
            case R.id.increase:
                // cardShown tracks whether the size card is shown (1) or hidden (0).
                if(cardShown==0) {
                    card.setVisibility(View.VISIBLE);
                    cardShown=1;
                }
                else{
                    card.setVisibility(View.INVISIBLE);
                    cardShown=0;
                }

        }
        // After the switch, every item also goes to the superclass, whose return value is used.
        return super.onOptionsItemSelected(item);
    }
}
