/*
 * Shows the hashtag categories as a two-column grid. The adapter gets the empty models list at
 * once, and ServerList.fill later clears and refills that same list from Ips.VipHashtag and
 * notifies the adapter, so the grid stays empty until the reply arrives.
 */
package com.example.mycp;

import Adapters.Adapter_Hashtag;

import Model.Model_2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.mycp.Class.Ips;
import com.example.mycp.Class.ServerList;

import java.util.ArrayList;
import java.util.List;

/**
 * The hashtag categories, a grid of images from the server; a tap opens that category's hashtags.
 */
public class HashTag extends AppCompatActivity {

    RecyclerView recyclerView;
    Adapter_Hashtag adapter_hashtag;
    /**
     * The adapter and ServerList.fill must be given this same instance, because the reply fills
     * the list that the adapter reads.
     */
    List<Model_2> models = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hash_tag);

        recyclerView = findViewById(R.id.recy_hashtag);
        adapter_hashtag = new Adapter_Hashtag(this, models);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter_hashtag);
        ServerList.fill(this, Ips.VipHashtag, models, adapter_hashtag);
    }
}
