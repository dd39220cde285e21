package com.solrero.chorKitob;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * The settings screen: one switch for the app-wide night mode, which each page reads when it opens
 * to choose darktheme2 or AppTheme2.
 */
public class Settings extends AppCompatActivity {
    Switch nightMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        // Only MODE_NIGHT_YES shows as checked; any other default, such as following the system,
        // shows unchecked.
        nightMode = findViewById(R.id.nightMode);
        // The switch opens showing the mode in force; the listener is set after, so this sets none.
        nightMode.setChecked(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        nightMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // This mode is static and app-wide: AppCompat recreates screens already started,
                // and pages opened later read it.
                AppCompatDelegate.setDefaultNightMode(isChecked
                        ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            }
        });
    }
}
