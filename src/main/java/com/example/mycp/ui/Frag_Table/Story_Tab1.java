/*
 * Fetches a JSON array from Ips.UrlStory1 with a Volley GET and shows it as Model_2 items in a
 * three-column staggered grid through Adapter_Story_Fragi. onAttach first requires the host to
 * implement this class's OnFragmentInteractionListener. On each view creation sets() wires the
 * RecyclerView to an adapter built over story_tops. Then getData() shows a progress dialog and
 * queues the request. The success listener fills story_tops and the error listener shows a toast,
 * and both dismiss the dialog.
 */
package com.example.mycp.ui.Frag_Table;

import Adapters.Adapter_Story_Fragi;

import Model.Model_2;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.example.mycp.Class.Ips;
import com.example.mycp.Class.MySingleton;
import com.example.mycp.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Story_Tab1 extends Fragment {

    /**
     * Set in onAttach to the host context cast to the interface declared at the end of this class.
     */
    private OnFragmentInteractionListener mListener;

    RecyclerView recyclerView;
    View view;

    Adapter_Story_Fragi story_fragi;

    /**
     * Kept by the fragment, so it survives when the view is torn down and inflated again.
     */
    List<Model_2> story_tops=new ArrayList<>();

    ProgressDialog progressDialog;

    public Story_Tab1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_story__tab1, container, false);


        // Runs first so that story_fragi, which the success listener notifies, is already assigned
        // when getData() sends the request.
        sets();

        getData();

        return view;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement the interface makes attaching throw at once, with the
        // host's toString() in the message.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private void getData() {

        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage("در حال دریافت اطلاعات");
        progressDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.progress_dialog));
        // The dialog can't be cancelled, so it stays until the success or the error listener
        // dismisses it, or the view goes.
        progressDialog.setCancelable(false);
        progressDialog.show();


        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {


                Gson gson = new Gson();

                // Gson turns each array element into one Model_2; an empty reply gives a
                // zero-length array and nothing is added.
                Model_2[] story_model = gson.fromJson(response.toString(), Model_2[].class);

                // Each reply replaces what the list held, so a view made again on this fragment
                // shows no row twice; the dialog is still dismissed.
                story_tops.clear();
                for (int i = 0; i < story_model.length; i++) {

                    story_tops.add(story_model[i]);

                    // Called after every add, so a 4-item reply notifies the adapter 4 times.
                    story_fragi.notifyDataSetChanged();

                }

                progressDialog.dismiss();

            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                progressDialog.dismiss();
                // getContext() is null once the fragment has detached, which a slow reply can
                // outlast.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "ارتباط خود را بررسی کنید...", Toast.LENGTH_LONG).show();
                }

            }
        };

        JsonArrayRequest jsonArrayRequest=new JsonArrayRequest(Request.Method.GET, Ips.UrlStory1, null, listener, errorListener);

        MySingleton.getInstance(getActivity()).addToRequestQueue(jsonArrayRequest);

    }

    public void sets() {


        // The RecyclerView lookup sits here, so sets() alone must run before anything uses
        // recyclerView.
        recyclerView=view.findViewById(R.id.recy_Story_Tab1);

        story_fragi = new Adapter_Story_Fragi(getActivity(), story_tops);
        // Three columns, scrolling vertically; the manager is a local, so only the RecyclerView
        // keeps it.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(story_fragi);



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is always created by the time the view ends, since onCreateView calls
        // getData(); this closes it if the request is still pending.
        progressDialog.dismiss();
    }

    /**
     * The type onAttach checks the host against; Story_Tab3 and Story_Tab4 check against this same
     * nested interface too.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
