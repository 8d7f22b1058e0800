/*
 * Shows saved favourites read from DbSQL. onCreate applies the stored theme before inflating the
 * layout and binds the RecyclerView. It then loads the list returned by ShowData and hands it to
 * Adapter_Fave under a vertical LinearLayoutManager.
 */
package com.example.mycp;

import Adapters.Adapter_Fave;

import Model.Show_Fave;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.mycp.Class.DbSQL;
import com.example.mycp.Class.Sql_Theme;

import java.util.ArrayList;
import java.util.List;

public class Faverite_Activity extends AppCompatActivity {

    RecyclerView recyclerView;
    Adapter_Fave adapter_fave;
    String theme;
    Sql_Theme sql_theme;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sql_theme = new Sql_Theme(this);

        Cursor cursor = sql_theme.alldata();
        if (cursor.moveToLast()) {
            theme = cursor.getString(0);
            if (theme.equals("dark")) {
                setTheme(R.style.AppTheme2);
            }
        }
        cursor.close();
        sql_theme.close();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faverite);

        Find();
        Activity();
    }

    /**
     * Created when the activity object is constructed, before onCreate, with the activity as its
     * context.
     */
    DbSQL dbSQL = new DbSQL(this);
    List<Show_Fave> show_faves = new ArrayList<>();

    public void Find() {
        recyclerView = findViewById(R.id.recy_show_fave);
    }

    public void Activity() {
        // Replaces the empty initial list with the one ShowData returns; the adapter is built only
        // after this assignment, so it receives the loaded list.
        show_faves = dbSQL.ShowData();
        adapter_fave = new Adapter_Fave(this, show_faves);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter_fave);

    }
}
