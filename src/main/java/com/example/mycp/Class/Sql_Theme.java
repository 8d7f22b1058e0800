/*
 * Keeps a history of theme choices as text rows in its own database. InsertData appends a row,
 * InsertIfChanged appends one only when the newest row differs, Update rewrites the stored text,
 * and alldata returns a cursor over the TEXT column. The table is created on first open at version
 * 1.
 */
package com.example.mycp.Class;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Sql_Theme  extends SQLiteOpenHelper {

    public static final String DBNAME ="ChangeTheme";
    public static final String TABLENAME ="Theme";
    public static final  String ID ="ID";
    public static final  String TEXT ="TEXT";


    public static final String Createtable="CREATE TABLE " + TABLENAME +"(" +ID +" INTEGER PRIMARY KEY AUTOINCREMENT," +TEXT +" TEXT);";

    public Sql_Theme(Context context) {
        super(context,DBNAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(Createtable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public void InsertData(String key) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TEXT,key);
        db.insert(TABLENAME, null, values);
        db.close();
    }

    /**
     * Adds key as the last row unless the last row already holds it, so that opening a screen
     * again with the same choice adds nothing.
     */
    public void InsertIfChanged(String key) {
        Cursor cursor = alldata();
        // On an empty table moveToLast is false, so same stays false and the first key gets
        // stored. Index 0 is TEXT, the only column selected.
        boolean same = cursor.moveToLast() && cursor.getString(0).equals(key);
        cursor.close();
        if (!same) {
            InsertData(key);
        }
        close();
    }

    public  void Update(String text){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TEXT,text);
        // The clause reads id=ID and compares the column with itself, so every row is set to text.
        db.update(TABLENAME,values,"id="+ID,null);
        db.close();


    }
    /**
     * The caller owns the returned cursor and must close it.
     */
    public Cursor alldata(){
        SQLiteDatabase db=getReadableDatabase();
        return db.rawQuery("SELECT TEXT FROM "+TABLENAME,null);
    }
}
