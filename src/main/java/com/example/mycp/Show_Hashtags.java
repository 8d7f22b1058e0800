/*
 * Lists the hashtags of one category. The label passed under the "hashtag" extra becomes both the
 * screen title and a query parameter on Ips.UrlHome. ServerList.fill then puts the server's rows
 * into the list that Adapter_Home already holds, shown in one vertical column.
 */
package com.example.mycp;

import Adapters.Adapter_Home;

import Model.Model_2;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.mycp.Class.Ips;
import com.example.mycp.Class.ServerList;

import java.util.ArrayList;
import java.util.List;

/**
 * The hashtags of the category passed under "hashtag": the server is asked for that label's rows.
 */
public class Show_Hashtags extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView title;
    Adapter_Home adapter_home;
    List<Model_2> homes = new ArrayList<>();
    String hashtag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show__hashtags);

        hashtag = getIntent().getStringExtra("hashtag");
        title = findViewById(R.id.title_hashtags);
        title.setText(hashtag);
        recyclerView = findViewById(R.id.recy_show_hashtags);
        adapter_home = new Adapter_Home(this, homes);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter_home);
        // appendQueryParameter encodes the label, so a label with spaces or non-Latin letters
        // reaches the server as one intact value of the hashtag parameter, added after whatever
        // path and query UrlHome already has.
        String url = Uri.parse(Ips.UrlHome).buildUpon().appendQueryParameter("hashtag", hashtag).build().toString();
        ServerList.fill(this, url, homes, adapter_home);
    }
}
