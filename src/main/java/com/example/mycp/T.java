/*
 * Fetches one JSON array from Ips.urlcheckdata and shows a single string picked out of its raw
 * text in a TextView. onCreate inflates the layout, builds a NotifyHelper and starts getData().
 * The reply arrives later on the main thread and fills body, fetchedValue and textView.
 * showNotification posts a notification through NotifyHelper, and versionName reads this app's
 * version name; onCreate calls neither.
 */
package com.example.mycp;

import Model.Model_2;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NotificationCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.example.mycp.Class.MYshared;
import com.example.mycp.Class.Ips;
import com.example.mycp.Class.MySingleton;
import com.example.mycp.Class.NotifyHelper;
import com.example.mycp.Class.Sql_Theme;
import com.google.gson.Gson;

import org.json.JSONArray;

public class T extends AppCompatActivity {
    private BottomSheetDialog bottomSheetDialog;
    DrawerLayout drawerLayout;
    NotifyHelper notifyHelper;
    TextView textView;
    public MYshared myshared;
    String string;
    /**
     * Holds the last reply split on double quotes; stays null until a reply arrives.
     */
    String[] body;
    /**
     * Taken from body[15] of the reply; stays null until then.
     */
    String fetchedValue;
    SwitchCompat mSwitch;
    Sql_Theme sql_theme;
    ActionBarDrawerToggle toggleButton;
    TabLayout tabLayout;
    NavigationView navigationView;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t);
        textView = findViewById(R.id.f213);
        notifyHelper = new NotifyHelper(this);
        getData();

        // Runs right after the request is queued and before any reply, so fetchedValue is still
        // null here and the toast shows the text null.
        Toast.makeText(this, fetchedValue + "", Toast.LENGTH_SHORT).show();

    }


    /**
     * Always uses notification id 1, so each call replaces the previous notification instead of
     * adding another.
     */
    public void showNotification(String title, String text, String link) {
        NotificationCompat.Builder builder = notifyHelper.getedm(title, text, link);
        notifyHelper.getManager().notify(1, builder.build());
    }


    /**
     * Returns null when the package lookup fails.
     */
    public String versionName() {
        PackageInfo info = null;
        String versionName = null;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    private void getData() {
        // Not cancelable, so only the reply listener or the error listener below closes it.
        final ProgressDialog loading = new ProgressDialog(T.this);
        loading.setMessage("در حال دریافت اطلاعات");
        loading.setCancelable(false);
        loading.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.card_border_light));
        loading.show();

        Response.Listener<JSONArray> response = new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {

                final Model_2[] model_s = new Gson().fromJson(response.toString(), Model_2[].class);

                // The dialog closes before the reply is inspected, so it also closes when the
                // reply is too short to show anything.
                loading.dismiss();
                String s = response.toString();
                // The raw JSON text is split on double quotes, so odd indices hold the quoted keys
                // and values. For example, [{"a":"x"}] splits into "[{", "a", ":", "x", "}]".
                // Index 15 is therefore the 8th quoted string and index 19 the 10th. Both depend
                // on the exact field order of the reply; a shorter reply shows nothing.
                body = s.split("\"");
                if (body.length > 19) {
                    textView.setText(body[19]);
                    fetchedValue = body[15];
                    Toast.makeText(T.this, "15:" + fetchedValue + "19:                  " + body[19], Toast.LENGTH_LONG).show();
                }


            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(T.this, "ارتباط خود را بررسی کنید...", Toast.LENGTH_LONG).show();
            }
        };

        // A plain GET with no body, sent through the shared MySingleton queue; Volley calls both
        // listeners on the main thread, which lets onResponse set textView directly.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, Ips.urlcheckdata,
                null, response, errorListener);
        MySingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);
    }

}
