package com.ali.subhan.brainmathpuzzles;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher. Every screen parses the saved cash, level and highest level as numbers, so the first
 * run saves numeric first values before any screen reads them. It then opens the screen that
 * holds the saved level and closes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences levelPrefs = getSharedPreferences("SaveLevel", MODE_PRIVATE);
        if (!levelPrefs.contains("Level")) {
            getSharedPreferences("SaveCash", MODE_PRIVATE).edit().putString("Value", "0").apply();
            levelPrefs.edit().putString("Level", "1").apply();
            getSharedPreferences("SaveUpLevel", MODE_PRIVATE).edit().putString("UpLevel", "1").apply();
        }

        double level = Double.parseDouble(levelPrefs.getString("Level", "1"));
        Intent intent = new Intent();
        if (level > 100) {
            intent.setClass(this, GameActivity3.class);
        } else if (level > 50) {
            intent.setClass(this, GameActivity2.class);
        } else {
            intent.setClass(this, GameActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
