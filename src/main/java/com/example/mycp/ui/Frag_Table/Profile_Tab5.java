/*
 * Fills Recy_Profile5 of fragment_profile__tab5 with the rows from Ips.UrlProfile5, shown by
 * Adapter_Profile in Server_Tab's three-column grid.
 */
package com.example.mycp.ui.Frag_Table;

import Adapters.Adapter_Profile;

import Model.Model_2;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.example.mycp.Class.Ips;
import com.example.mycp.R;

import java.util.List;

public class Profile_Tab5 extends Server_Tab {

    public Profile_Tab5() {
        super(R.layout.fragment_profile__tab5, R.id.Recy_Profile5, Ips.UrlProfile5);
    }

    @Override
    RecyclerView.Adapter adapter(List<Model_2> models) {
        // Server_Tab.onCreateView calls this while the fragment is attached, so getActivity()
        // returns the hosting screen.
        return new Adapter_Profile(getActivity(), models);
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }
}
