/*
 * Lists caption entries fetched as a JSON array from Ips.UpdateParallax. onCreate applies the
 * stored theme, binds the RecyclerView and ListView, attaches an adapter over caption_mains and
 * fills the ListView from a fixed string array. Only after that does it start the request. A
 * Volley listener parses the response with Gson into Model_2 objects, appends them to
 * caption_mains and refreshes the adapter. A progress dialog stays up until either the response or
 * the error arrives.
 */
package com.example.mycp;

import Adapters.Adapter_Parallax;

import Model.Model_2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.example.mycp.Class.Ips;
import com.example.mycp.Class.MySingleton;
import com.example.mycp.Class.Sql_Theme;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Caption_Activity extends AppCompatActivity {

    RecyclerView recyclerView;
    Adapter_Parallax adapterParallax;
    List<Model_2> caption_mains = new ArrayList<>();
    String count;
    Intent intent;
    Toolbar toolbar;
    ListView listView;
    String[] items;
    Sql_Theme sql_theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Same theme lookup as the other screens: if the last row's first column is "dark",
        // AppTheme2 is chosen before the layout is inflated. An empty table keeps the default
        // theme.
        sql_theme = new Sql_Theme(this);
        Cursor cursor = sql_theme.alldata();
        if (cursor.moveToLast()) {
            String theme = cursor.getString(0);
            if (theme.equals("dark")) {
                setTheme(R.style.AppTheme2);
            }
        }
        cursor.close();
        sql_theme.close();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caption_);

        Find();
        Activity();
        getData();
    }


    public void Find() {
        recyclerView = findViewById(R.id.recy_caption);
        listView = findViewById(R.id.list);
        // count comes from the launching intent's "count" extra and is null when that extra is
        // absent.
        count = getIntent().getStringExtra("count");
    }

    public void Activity() {
        // getData's listener appends to caption_mains and notifies this adapter, so Activity() has
        // to run before getData().
        adapterParallax = new Adapter_Parallax(caption_mains, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterParallax);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        items = new String[]{"hi", "hii  l k k k", "hii  l k k k", "hii  l k k k", "hii  l k k k", "hii  l k k k"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        //attaching adapter to the listview
        listView.setAdapter(adapter);
    }

    private void getData() {
        // The dialog cannot be cancelled, so the user waits until one of the two listeners
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال دریافت اطلاعات");
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.progress_dialog));
        progressDialog.show();

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                Gson gson = new Gson();
                // Gson maps each JSON object in the array onto a Model_2 by field name. An empty
                // array adds no rows, and the listener then only dismisses the dialog.
                Model_2[] model_2s = gson.fromJson(response.toString(), Model_2[].class);

                for (int i = 0; i < model_2s.length; i++) {

                    caption_mains.add(model_2s[i]);

                    adapterParallax.notifyDataSetChanged();
                }
                progressDialog.dismiss();
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(Caption_Activity.this, "ارتباط خود را بررسی کنید...", Toast.LENGTH_LONG).show();
            }
        };

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET,
                Ips.UpdateParallax,
                null,
                listener
                ,
                errorListener
        );

        // The request goes onto the shared queue held by MySingleton. Volley delivers both
        // listeners on the main thread, which lets them update the adapter, the dialog and the
        // toast.
        MySingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);

    }
}
