/*
 * Launcher screen: each button sends an explicit intent to its list screen, and this activity is
 * not finished, so it stays beneath them.
 */
package com.zalleza.manningagenciesph;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: one button opens the Domestic list, the other the Overseas list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which otherwise return null and make
        // setOnClickListener throw.
        setContentView(R.layout.activity_main);
        findViewById(R.id.domesticButton).setOnClickListener(v -> startActivity(new Intent(this, Domestic.class)));
        findViewById(R.id.overseasButton).setOnClickListener(v -> startActivity(new Intent(this, Overseas.class)));
    }
}
