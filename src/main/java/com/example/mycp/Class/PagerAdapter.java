/*
 * Supplies story fragments to a view pager, which asks getCount how many pages exist and calls
 * getItem only when a page needs a fragment. As a FragmentStatePagerAdapter it may drop fragments
 * that are off screen, keep their saved state, and call getItem again to recreate them.
 */
package com.example.mycp.Class;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.mycp.ui.Frag_Table.Story_Tab1;
import com.example.mycp.ui.Frag_Table.Story_Tab2;
import com.example.mycp.ui.Frag_Table.Story_Tab3;
import com.example.mycp.ui.Frag_Table.Story_Tab4;
import com.example.mycp.ui.Frag_Table.Story_Tab5;
import com.example.mycp.ui.Frag_Table.Story_Tab6;
import com.example.mycp.ui.Frag_Table.Story_Tab7;
import com.example.mycp.ui.Frag_Table.Story_Tab8;

/**
 * Story tabs: index 0-7 maps to Story_Tab1 through Story_Tab8. getCount returns tabCount
 * unchanged, and getItem gives null outside 0-7, so tabCount must not exceed 8.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
   int tabCount;

    /**
     * The page count is fixed here and is never changed afterwards, so a different tab count needs
     * a new adapter.
     */
    public PagerAdapter( FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount=tabCount;

    }

    @Override
    public Fragment getItem(int i) {
        // Every call builds a new fragment, so no instance is shared between pages or reused.
        Fragment fragment=null;

            switch (i){
                case 0:
                    fragment=new Story_Tab1();
                    break;
                case 1:
                    fragment=new Story_Tab2();
                    break;

                case 2:
                    fragment=new Story_Tab3();
                    break;

                case 3:
                    fragment=new Story_Tab4();
                    break;
                case 4:
                    fragment=new Story_Tab5();
                    break;

                case 5:
                    fragment=new Story_Tab6();
                    break;

                case 6:
                    fragment=new Story_Tab7();
                    break;

                case 7:
                    fragment=new Story_Tab8();
                    break;
            }

        return fragment;
    }

    @Override
    public int getCount() {
        // Returns the count given at construction, even when it is zero, which shows no pages.
        return tabCount;
    }
}
