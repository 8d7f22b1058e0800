/*
 * Keeps captions in a local SQLite table: InsertData adds a row with text and hashtag, InsertImage
 * later fills the IMAGE column of one row by its ID, ShowData reads every row back as id and text,
 * and Delete removes a row by id. onCreate builds the table the first time the version-1 database
 * is opened, and onUpgrade leaves it untouched. Each method opens the database through the helper
 * itself, so no state is carried between calls.
 */
package com.example.mycp.Class;

import Model.Show_Caption;
import Model.Show_Fave;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DbSQL extends SQLiteOpenHelper {


    public static final String DBNAME ="Favorite";
    public static final String TABLENAME ="Text";
    public static final  String ID ="ID";
    public static final  String TEXT ="TEXT";
    public static final  String IMAGE ="IMAGE";
    public static final  String HASHTAG ="HASHTAG";


    private Context context;
    static long dbInsert;
    /**
     * The column order ID, TEXT, IMAGE, HASHTAG fixes the positions that ShowData reads from
     * SELECT *.
     */
    public static final String Createtable="CREATE TABLE " + TABLENAME +"(" +ID +" INTEGER PRIMARY KEY AUTOINCREMENT," +TEXT +" TEXT," +IMAGE +" TEXT," +HASHTAG+" TEXT);";

    public DbSQL(Context context) {
        super(context,DBNAME, null, 1);
    }

    /**
     * Stores the image path in the IMAGE column of the row with that ID; false when no row has it.
     */
    public boolean InsertImage(String imagePath, Integer id) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues image = new ContentValues();
        image.put(IMAGE, imagePath);
        // The id is bound as an argument. A null id becomes the string "null", matches no row and
        // so yields false.
        int changed = db.update(TABLENAME, image, ID + "=?", new String[]{String.valueOf(id)});
        db.close();
        return changed > 0;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(Createtable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    public void InsertData(Show_Caption showCaption) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TEXT,showCaption.getMatn());
        values.put(HASHTAG,showCaption.getHashtag());
        db.insert(TABLENAME, null, values);
        db.close();
    }
    public ArrayList<Show_Fave> ShowData(){

        ArrayList<Show_Fave> show_fave=new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLENAME;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty table moveToFirst is false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                Show_Fave show_fave1=new Show_Fave();
                // Position 0 is ID and position 1 is TEXT. HASHTAG and IMAGE are not read here.
                show_fave1.setId(Integer.parseInt(cursor.getString(0)));
                show_fave1.setTx_mtn(cursor.getString(1));
                show_fave.add(show_fave1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return show_fave;
    }

    public void Delete(int i) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLENAME,"id="+i , null);

    }
}
