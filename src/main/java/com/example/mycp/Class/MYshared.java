/*
 * Persists the night-mode flag in a private preferences file. setNightModeState writes it with
 * apply, which saves asynchronously, and loadNightModeState reads it back, returning false until
 * it has been set.
 */
package com.example.mycp.Class;

import android.content.Context;
import android.content.SharedPreferences;

public class MYshared {
    private SharedPreferences sharedPreferences;


    public MYshared(Context context){
        sharedPreferences=context.getSharedPreferences("file name",Context.MODE_PRIVATE);
    }
    public void setNightModeState(Boolean state){
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean("NightMode",state);
        editor.apply();
    }

    public Boolean loadNightModeState(){
        return sharedPreferences.getBoolean("NightMode",false);
    }


}
