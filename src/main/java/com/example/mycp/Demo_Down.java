package com.example.mycp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The screen behind the main menu's centre-left tile; it shows its own layout.
 */
public class Demo_Down extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo__down);
    }
}
