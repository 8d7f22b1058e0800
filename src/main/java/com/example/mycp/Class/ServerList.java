package com.example.mycp.Class;

import Model.Model_2;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.example.mycp.R;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;

/**
 * The list request of the screens that came after the first ones (HashTag, Show_Hashtags and the
 * later story and profile tabs): a progress dialog while the server's JSON array of Model_2 is
 * fetched, the adapter's list filled anew with its rows, and a toast when the request fails. It
 * returns the dialog, so that a screen whose view goes before the reply can dismiss it.
 */
public class ServerList {

    public static ProgressDialog fill(final Context context, String url, final List<Model_2> models, final RecyclerView.Adapter adapter) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("در حال دریافت اطلاعات");
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.progress_dialog));
        progressDialog.show();

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Model_2[] model_2s = new Gson().fromJson(response.toString(), Model_2[].class);
                models.clear();
                for (int i = 0; i < model_2s.length; i++) {
                    models.add(model_2s[i]);
                    adapter.notifyDataSetChanged();
                }
                progressDialog.dismiss();
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(context, "ارتباط خود را بررسی کنید...", Toast.LENGTH_LONG).show();
            }
        };

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null, listener, errorListener);
        MySingleton.getInstance(context).addToRequestQueue(jsonArrayRequest);
        return progressDialog;
    }
}
