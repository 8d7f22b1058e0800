package com.example.mycp.ui.Frag_Table;

import Model.Model_2;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mycp.Class.ServerList;

import java.util.ArrayList;
import java.util.List;

/**
 * What Story_Tab5 to Story_Tab8 and Profile_Tab1 to Profile_Tab6 have in common: their layout's
 * RecyclerView in three vertical columns, filled from one address of the
 * server through ServerList.
 */
abstract class Server_Tab extends Fragment {

    private final int layout;
    private final int recycler;
    private final String url;

    List<Model_2> models = new ArrayList<>();
    private ProgressDialog progressDialog;

    Server_Tab(int layout, int recycler, String url) {
        this.layout = layout;
        this.recycler = recycler;
        this.url = url;
    }

    /**
     * The adapter that shows the rows; it gets the same list that the response fills.
     */
    abstract RecyclerView.Adapter adapter(List<Model_2> models);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        RecyclerView recyclerView = view.findViewById(recycler);
        RecyclerView.Adapter adapter = adapter(models);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        progressDialog = ServerList.fill(getActivity(), url, models, adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressDialog.dismiss();
    }
}
