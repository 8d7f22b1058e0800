/*
 * Hands profile fragments to a view pager, which asks getCount for the number of pages and calls
 * getItem whenever it must create one. Being a FragmentStatePagerAdapter, it can discard pages
 * that scroll out of view and later rebuild them through getItem with their saved state restored.
 */
package com.example.mycp.Class;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.mycp.ui.Frag_Table.Profile_Tab1;
import com.example.mycp.ui.Frag_Table.Profile_Tab2;
import com.example.mycp.ui.Frag_Table.Profile_Tab3;
import com.example.mycp.ui.Frag_Table.Profile_Tab4;
import com.example.mycp.ui.Frag_Table.Profile_Tab5;
import com.example.mycp.ui.Frag_Table.Profile_Tab6;
import com.example.mycp.ui.Frag_Table.Profile_Tab7;
import com.example.mycp.ui.Frag_Table.Profile_Tab8;

/**
 * Profile tabs: index 0-7 maps to Profile_Tab1 through Profile_Tab8. getCount returns tabCount
 * unchanged, and getItem gives null for any other index, so tabCount must stay at most 8.
 */
public class PagerAdapterProfile extends FragmentStatePagerAdapter {
   /**
    * This field is private and is set once in the constructor, so the page count cannot change
    * during this adapter's lifetime.
    */
   private int tabCount;

    public PagerAdapterProfile(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount=tabCount;

    }

    @Override
    public Fragment getItem(int i) {
        // A fresh fragment is created on each call. The cases only assign it, and the single
        // return below hands it back.
        Fragment fragment=null;

            switch (i){
                case 0:
                    fragment=new Profile_Tab1();
                    break;
                case 1:
                    fragment=new Profile_Tab2();
                    break;

                case 2:
                    fragment=new Profile_Tab3();
                    break;
                case 3:
                    fragment=new Profile_Tab4();
                    break;

                case 4:
                    fragment=new Profile_Tab5();
                    break;
                case 5:
                    fragment=new Profile_Tab6();
                    break;

                case 6:
                    fragment=new Profile_Tab7();
                    break;

                case 7:
                    fragment=new Profile_Tab8();
                    break;
            }

        return fragment;
    }

    @Override
    public int getCount() {
        // A count of zero leaves the pager empty.
        return tabCount;
    }
}
