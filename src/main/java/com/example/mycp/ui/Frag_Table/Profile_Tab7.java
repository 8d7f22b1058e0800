/*
 * Fetches a JSON array from Ips.UrlProfile7 with a Volley GET and shows its items as Model_2 cells
 * in a three-column staggered grid through Adapter_Profile. onCreateView calls find(), sets() and
 * getData() in that order. The RecyclerView is looked up, then given an adapter built over the
 * profiles list, and then a progress dialog is shown while the request is queued. On success the
 * list is filled and the dialog dismissed; on failure the dialog is dismissed and a toast shown.
 */
package com.example.mycp.ui.Frag_Table;

import Adapters.Adapter_Profile;

import Model.Model_2;

import android.app.ProgressDialog;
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

public class Profile_Tab7 extends Fragment {

    /**
     * Held by the fragment rather than the view, so it survives when the view is destroyed and
     * inflated again.
     */
    List<Model_2> profiles=new ArrayList<>();

    ProgressDialog progressDialog;

    RecyclerView recyclerView;
    Adapter_Profile adapter_profile;

    StaggeredGridLayoutManager staggeredGridLayoutManager;

    View view;

    private OnFragmentInteractionListener mListener;

    public Profile_Tab7() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         view= inflater.inflate(R.layout.fragment_profile__tab7,container,false);


        // Must come before sets(), which calls methods on the recyclerView that find() assigns; in
        // the other order that field would still be null.
        find();

        sets();

        // Runs on every view creation, so each new view gets its own dialog and sends a fresh
        // request.
        getData();

        return view;

    }

    private void getData() {

        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage("در حال دریافت اطلاعات");
        progressDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.progress_dialog));
        // The dialog can't be cancelled, so only the success or error listener below, or the
        // view's end, closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                Gson gson = new Gson();


                // Gson maps each element of the reply to one Model_2; an empty reply gives a
                // zero-length array, so the loop adds nothing.
                Model_2[] model_2s=gson.fromJson(response.toString(), Model_2[].class);

                // Each reply replaces what the list held, so a view made again on this fragment
                // shows no row twice; the dialog is still dismissed.
                profiles.clear();
                for (int i = 0; i <model_2s.length ; i++) {

                    profiles.add(model_2s[i]);

                    // Runs after each add, so a reply of 3 items notifies the adapter 3 times.
                    adapter_profile.notifyDataSetChanged();

                }

                progressDialog.dismiss();

            }


        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();
                // getContext() returns null once the fragment is detached, and a slow reply can
                // arrive after that.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "ارتباط خود را بررسی کنید...", Toast.LENGTH_LONG).show();
                }


            }
        };

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, Ips.UrlProfile7, null, listener, errorListener);

        MySingleton.getInstance(getContext()).addToRequestQueue(jsonArrayRequest);

    }

    public void find() {


        recyclerView=view.findViewById(R.id.Recy_Profile7);


    }

    public void sets() {

        adapter_profile=new Adapter_Profile(getActivity(),profiles);

        staggeredGridLayoutManager=new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);


        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapter_profile);
        // Tells RecyclerView that its own size doesn't depend on the adapter's contents, so a
        // notify need not re-measure it.
        recyclerView.setHasFixedSize(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // progressDialog is set here because every onCreateView calls getData(); dismissing it
        // stops the dialog from outliving a view whose request is still pending.
        progressDialog.dismiss();
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }


}
