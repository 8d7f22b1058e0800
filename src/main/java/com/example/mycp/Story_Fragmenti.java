/*
 * Shows a horizontal strip of stories fetched from the server above eight tabs whose pages come
 * from PagerAdapter. onCreate applies the night-mode theme. Then find() builds the strip's adapter
 * over story_tops, tab() wires the tabs to the pager, and getData() sends a GET request through
 * the shared Volley queue. When the JSON array arrives, Gson turns it into Model_2 objects, which
 * are appended to story_tops and shown through the adapter. A non-cancelable progress dialog
 * covers the screen from the request until the reply or error arrives.
 */
package com.example.mycp;

import Adapters.Adapter_Story;

import Model.Model_2;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.example.mycp.Class.MYshared;
import com.example.mycp.Class.Ips;
import com.example.mycp.Class.MySingleton;
import com.example.mycp.Class.PagerAdapter;
import com.example.mycp.Class.Sql_Theme;
import com.example.mycp.ui.Frag_Table.Story_Tab1;
import com.example.mycp.ui.Frag_Table.Story_Tab2;
import com.example.mycp.ui.Frag_Table.Story_Tab3;
import com.example.mycp.ui.Frag_Table.Story_Tab4;
import com.example.mycp.ui.Frag_Table.Story_Tab5;
import com.example.mycp.ui.Frag_Table.Story_Tab6;
import com.example.mycp.ui.Frag_Table.Story_Tab7;
import com.example.mycp.ui.Frag_Table.Story_Tab8;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Story_Fragmenti extends AppCompatActivity implements Story_Tab1.OnFragmentInteractionListener, Story_Tab2.OnFragmentInteractionListener
        , Story_Tab3.OnFragmentInteractionListener, Story_Tab4.OnFragmentInteractionListener, Story_Tab5.OnFragmentInteractionListener
        , Story_Tab6.OnFragmentInteractionListener, Story_Tab7.OnFragmentInteractionListener, Story_Tab8.OnFragmentInteractionListener {
    TabLayout tabLayout;
    /**
     * Created in the constructor, so it exists before find() hands it to the adapter; getData only
     * appends to it.
     */
    List<Model_2> story_tops;
    Adapter_Story adapter_story;
    RecyclerView recyclerView;
    public MYshared myshared;
    Sql_Theme sql_theme;
    public Story_Fragmenti() {
        story_tops = new ArrayList<Model_2>();

    }
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sql_theme=new Sql_Theme(this);
        myshared=new MYshared(this);
        // The caption screens follow the night-mode choice through the last theme row.
        sql_theme.InsertIfChanged(myshared.loadNightModeState() ? "dark" : "light");
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        if (myshared.loadNightModeState()) {
            setTheme(R.style.AppTheme2);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story__fragmenti);
        // find() must run before getData() because onResponse calls
        // adapter_story.notifyDataSetChanged(); tab() depends on neither.
        find();
        tab();
        getData();
    }


    private void getData() {
        // Not cancelable, so the user waits until one of the two listeners below dismisses it.
        final ProgressDialog loading = new ProgressDialog(this);
        loading.setMessage("در حال دریافت اطلاعات");
        loading.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.progress_dialog));
        loading.setCancelable(false);
        loading.show();
        Response.Listener<JSONArray> response = new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {

                // Gson maps the whole reply onto a Model_2 array; an empty JSON array appends
                // nothing and only dismisses the dialog.
                final Model_2[] model_s = new Gson().fromJson(response.toString(), Model_2[].class);
                for (int i = 0; i < model_s.length; i++) {
                    story_tops.add(model_s[i]);
                    // The adapter is notified once per appended item, so a reply of 10 stories
                    // triggers 10 refreshes.
                    adapter_story.notifyDataSetChanged();

                }
                loading.dismiss();
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any Volley failure the dialog closes and a long toast is shown; story_tops
                // keeps whatever it already held.
                loading.dismiss();
                Toast.makeText(Story_Fragmenti.this, "ارتباط خود را بررسی کنید...", Toast.LENGTH_LONG).show();
            }
        };

        // A plain GET with no request body, queued on the MySingleton queue with the application
        // context; Volley calls both listeners on the main thread, so they can touch views
        // directly.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, Ips.UrlStory0,
                null, response, errorListener);
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest);
    }


    public void find() {
        adapter_story = new Adapter_Story(Story_Fragmenti.this, story_tops);
        recyclerView = findViewById(R.id.recyStorytoolbar);
        // Horizontal and reversed, so in a left-to-right layout item 0 sits at the right edge and
        // later stories extend leftward.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Story_Fragmenti.this, LinearLayoutManager.HORIZONTAL, true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter_story);
    }

    /**
     * Adds eight tabs before building PagerAdapter, which receives tabLayout.getTabCount(), here
     * 8; the two listeners below keep tab and page positions in step.
     */
    public void tab() {
        tabLayout = findViewById(R.id.tablayout);
        tabLayout.addTab(tabLayout.newTab().setText("عاشقانه"));
        tabLayout.addTab(tabLayout.newTab().setText("انگلیسی"));
        tabLayout.addTab(tabLayout.newTab().setText("شعر"));
        tabLayout.addTab(tabLayout.newTab().setText("غمگین"));
        tabLayout.addTab(tabLayout.newTab().setText("انیمیشن"));
        tabLayout.addTab(tabLayout.newTab().setText("انگیزشی"));
        tabLayout.addTab(tabLayout.newTab().setText("باران"));
        tabLayout.addTab(tabLayout.newTab().setText("شاد"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

    }

    /**
     * The tab fragments' interaction callback lands here, and any Uri they pass is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

}
