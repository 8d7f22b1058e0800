/*
 * Hosts eight swipeable tabs whose pages come from PagerAdapterProfile, styled by the stored
 * night-mode flag. onCreate reads the flag through MYshared and applies the matching theme before
 * the layout is inflated. It then looks up the tab strip and wires it to the pager. Two listeners
 * keep tab selection and page swipes in step in both directions. The tab fragments report back
 * through one shared callback that does nothing.
 */
package com.example.mycp;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.example.mycp.Class.MYshared;
import com.example.mycp.Class.PagerAdapterProfile;
import com.example.mycp.Class.Sql_Theme;
import com.example.mycp.ui.Frag_Table.Profile_Tab1;
import com.example.mycp.ui.Frag_Table.Profile_Tab2;
import com.example.mycp.ui.Frag_Table.Profile_Tab3;
import com.example.mycp.ui.Frag_Table.Profile_Tab4;
import com.example.mycp.ui.Frag_Table.Profile_Tab5;
import com.example.mycp.ui.Frag_Table.Profile_Tab6;
import com.example.mycp.ui.Frag_Table.Profile_Tab7;
import com.example.mycp.ui.Frag_Table.Profile_Tab8;

public class Profile_Activity extends AppCompatActivity implements Profile_Tab1.OnFragmentInteractionListener, Profile_Tab2.OnFragmentInteractionListener, Profile_Tab3.OnFragmentInteractionListener,
        Profile_Tab4.OnFragmentInteractionListener, Profile_Tab5.OnFragmentInteractionListener, Profile_Tab6.OnFragmentInteractionListener,
        Profile_Tab7.OnFragmentInteractionListener, Profile_Tab8.OnFragmentInteractionListener {
    TabLayout tabLayout;
    public MYshared myshared;
    Sql_Theme sql_theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sql_theme=new Sql_Theme(this);
        myshared=new MYshared(this);
        // The caption screens follow the night-mode choice through the last theme row.
        sql_theme.InsertIfChanged(myshared.loadNightModeState() ? "dark" : "light");
        // setTheme runs before super.onCreate and setContentView so the inflated views pick up the
        // chosen theme; calling it after inflation would not restyle views that already exist.
        if (myshared.loadNightModeState()) {
            setTheme(R.style.AppTheme2);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_);
        // find() must run before tab() because tab() uses tabLayout.
        find();
        tab();

    }

    public   void find(){
        tabLayout=findViewById(R.id.tablayout_prf);
    }

    /**
     * Adds the eight tabs first, then sizes the pager adapter from tabLayout.getTabCount(), so the
     * adapter is built with a count of 8; a tab added after the adapter is created is not counted.
     */
    public void tab(){
        tabLayout.addTab(tabLayout.newTab().setText("پسرونه"));
        tabLayout.addTab(tabLayout.newTab().setText("عاشقانه"));
        tabLayout.addTab(tabLayout.newTab().setText("دخترونه"));
        tabLayout.addTab(tabLayout.newTab().setText("غمگین"));
        tabLayout.addTab(tabLayout.newTab().setText("انیمیشن"));
        tabLayout.addTab(tabLayout.newTab().setText("غروب"));
        tabLayout.addTab(tabLayout.newTab().setText("ورزشی"));
        tabLayout.addTab(tabLayout.newTab().setText("شب"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager=findViewById(R.id.pager_prf);
        PagerAdapterProfile pagerAdapterProfile=new PagerAdapterProfile(getSupportFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapterProfile);
        // Swiping the pager moves the tab indicator and selection to the new page.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tapped tab moves the pager to the same index, so tab order and page order must
                // match one to one.
                viewPager.setCurrentItem(tab.getPosition());
            }

            // Unselect and reselect need no action; reselecting the current tab leaves the page
            // where it is.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * The tab fragments' interaction callback lands here, and any Uri they pass is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
