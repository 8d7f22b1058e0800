/*
 * Fills recy_Story_Tab5 of fragment_story__tab5 with the rows from Ips.UrlStory5, shown by
 * Adapter_Story_Fragi in Server_Tab's three-column grid.
 */
package com.example.mycp.ui.Frag_Table;

import Adapters.Adapter_Story_Fragi;

import Model.Model_2;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.example.mycp.Class.Ips;
import com.example.mycp.R;

import java.util.List;

public class Story_Tab5 extends Server_Tab {

    public Story_Tab5() {
        super(R.layout.fragment_story__tab5, R.id.recy_Story_Tab5, Ips.UrlStory5);
    }

    @Override
    RecyclerView.Adapter adapter(List<Model_2> models) {
        // Server_Tab.onCreateView calls this while the fragment is attached, so getActivity()
        // returns the hosting screen for the adapter.
        return new Adapter_Story_Fragi(getActivity(), models);
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }
}
