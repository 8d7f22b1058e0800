/*
 * Shows a list of captions for the category chosen on the previous screen. onCreate applies the
 * stored theme, binds the views and attaches an adapter over the empty models list. It then uses
 * the "text" extra to pick one remote text file under Ips.UrlTexts. GetFile downloads that file on
 * a background thread into the shared TextHolder string. Its onPostExecute then splits the string
 * into Model_2 rows on the main thread and refreshes the adapter.
 */
package com.example.mycp;

import Adapters.Adapter_Caption_Matn;

import Model.Model_2;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mycp.Class.Ips;
import com.example.mycp.Class.Sql_Theme;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class Activity_Show_Caption extends AppCompatActivity {
    Adapter_Caption_Matn adapter_caption_matn;
    ArrayList<Model_2> models = new ArrayList<>();
    RecyclerView recyclerView;
    TextView textView;
    ImageView imageView;
    String text;
    String theme;
    Sql_Theme sql_theme;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Reads the last row of the theme table and switches to AppTheme2 when its first column is
        // "dark". This happens before setContentView, so the inflated views use that theme. An
        // empty table keeps the default theme.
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
        setContentView(R.layout.activity__show__caption);

        // find() comes first so getintent() can read and write textView. activity() comes before
        // getintent() so the adapter already exists when GetFile's onPostExecute notifies it.
        find();
        activity();
        getintent();
    }

    /**
     * Shows the category title from the "text" extra, then compares the displayed title with fixed
     * Persian and English labels to choose the file name appended to Ips.UrlTexts. All labels
     * differ, so at most one branch runs and starts one GetFile. An unmatched title starts no
     * download and the list stays empty. For example, "Love" gives Ips.UrlTexts + "l_love.txt".
     */
    public void getintent() {


        text = getIntent().getStringExtra("text");
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.withe));


        if (textView.getText().equals("عاشقانه")) {
            TextFileURL = Ips.UrlTexts + "love.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("انگیزشی")) {
            TextFileURL = Ips.UrlTexts + "motive.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("شعر")) {
            TextFileURL = Ips.UrlTexts + "vers.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("غمگین")) {
            TextFileURL = Ips.UrlTexts + "sad.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("مسافرت")) {
            TextFileURL = Ips.UrlTexts + "travel.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("فصل")) {
            TextFileURL = Ips.UrlTexts + "seasion.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("انگلیسی")) {
            TextFileURL = Ips.UrlTexts + "latin.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("سخن بزرگان")) {
            TextFileURL = Ips.UrlTexts + "great.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("تولد")) {
            TextFileURL = Ips.UrlTexts + "hbd.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("دوستان")) {
            TextFileURL = Ips.UrlTexts + "friends.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("دل نوشته")) {
            TextFileURL = Ips.UrlTexts + "smoth.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("خدا")) {
            TextFileURL = Ips.UrlTexts + "god.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("دیالوگ")) {
            TextFileURL = Ips.UrlTexts + "dialog.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("قهوه")) {
            TextFileURL = Ips.UrlTexts + "cofee.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("ورزش")) {
            TextFileURL = Ips.UrlTexts + "sport.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("غروب")) {
            TextFileURL = Ips.UrlTexts + "sunset.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("زندگی")) {
            TextFileURL = Ips.UrlTexts + "life.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("باران")) {
            TextFileURL = Ips.UrlTexts + "rain.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("Love")) {
            TextFileURL = Ips.UrlTexts + "l_love.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("Friend")) {
            TextFileURL = Ips.UrlTexts + "l_friends.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
        if (textView.getText().equals("Motivation")) {
            TextFileURL = Ips.UrlTexts + "l_motive.txt";
            GetFile getFile = new GetFile();
            getFile.execute();
        }
    }

    /**
     * messageView is a field declared further down; it is assigned here before GetFile's
     * onPostExecute writes to it.
     */
    public void find() {

        messageView = findViewById(R.id.tttttttttttttttttt);
        textView = findViewById(R.id.textequal);
        recyclerView = findViewById(R.id.recy_caption_matn);
        imageView = findViewById(R.id.image22);
    }

    /**
     * Fields shared between the activity and GetFile; TextHolder starts empty and every downloaded
     * line is appended to it. A failed download leaves it empty, so no rows are added.
     */
    TextView messageView;
    /**
     * Set by getintent just before execute(); GetFile reads it on the background thread.
     */
    String TextFileURL;
    String TextLine = "";
    String TextHolder = "";
    BufferedReader bufferReader;

    /**
     * Each execute() runs once: doInBackground reads the URL in TextFileURL line by line, and
     * onPostExecute turns the collected text into rows. Lines are appended with no separator, so
     * line breaks in the file do not split captions; only the ':' and '/' characters do.
     */
    class GetFile extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                URL url = new URL(TextFileURL);
                bufferReader = new BufferedReader(new InputStreamReader(url.openStream()));

                while ((TextLine = bufferReader.readLine()) != null) {

                    TextHolder += TextLine;

                }
            } catch (MalformedURLException malformedURLException) {

                malformedURLException.printStackTrace();
                TextHolder = "";

            } catch (IOException ioException) {

                ioException.printStackTrace();

                TextHolder = "";
            } finally {
                try {
                    if (bufferReader != null) {
                        bufferReader.close();
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Each ':'-separated piece after the first becomes one caption, and every caption gets
            // the same hashtag, which is the text before the first '/'. For TextHolder
            // "tag/x:first:second", str is ["tag/x","first","second"] and str2[0] is "tag". That
            // gives the rows ("first","tag") and ("second","tag"). Text before the first ':' is
            // never shown as a caption.
            String str[] = TextHolder.split(":");
            String str2[] = TextHolder.split("/");

            for (int i = 1; i < str.length; i++) {

                String text = str[i];
                String hashtag = str2[0];
                models.add(new Model_2(text, hashtag));
                messageView.setText(text);
            }
            messageView.setText("");
            // The rows go into the same models list the adapter was built with, so one notify
            // shows them all.
            adapter_caption_matn.notifyDataSetChanged();


        }
    }

    /**
     * Builds the adapter over models, which is still empty here and is filled only by GetFile. The
     * vertical LinearLayoutManager lists the captions from top to bottom.
     */
    public void activity() {
        adapter_caption_matn = new Adapter_Caption_Matn(this, models);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter_caption_matn);
    }


}
