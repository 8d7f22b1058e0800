package com.example.mycp;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.mycp.ui.Frag_Table.Welcome_Tab2;

/**
 * The main menu that the splash screen opens: it hosts Welcome_Tab2's six tiles.
 */
public class Welcome_Fragmenti extends AppCompatActivity implements Welcome_Tab2.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome__fragmenti);
        // After a restart the fragment manager brings the tiles back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.welcome_container, new Welcome_Tab2())
                    .commit();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
