package com.example.mycp.Class;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Subclasses call requestAppPermissions and get onPermissionsGranted or onPermissionsDeny with the
 * same request code.
 */
public abstract class RuntimePermissionsActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all are
        // granted. For example, {0,-1} sums to -1. An empty array also counts as denied.
        int sum = 0;

        // Adding values of granted permissions
        for (int i : grantResults) {
            sum += i;
        }

        // check if array length is greater than 0 &
        // granted permission's value is equal to
        // PackageManager.PERMISSION_GRANTED
        if ((grantResults.length > 0) &&
                (sum == PackageManager.PERMISSION_GRANTED)) {
            onPermissionsGranted(requestCode);
        }
        else {

            // PackageManager.PERMISSION_DENIED
            onPermissionsDeny(requestCode);
        }
    }

    /**
     * If everything is already granted, onPermissionsGranted runs at once with no system dialog.
     */
    public void requestAppPermissions(final String[] permissions,final int requestCode){
        int permissionCount=0;
        int permissioncheck=0;

        for (String permission:permissions){
            // Checking the permission just required like
            //
            // Camera, ACCESS_FINE_LOCATION, etc. and adding
            // their response in the counter
            permissionCount+= ContextCompat.checkSelfPermission(RuntimePermissionsActivity.this,permission);
            // Checking whether any permission is denied
            // or need to show message
            permissioncheck =(permissioncheck==0 &&
                ! ActivityCompat.shouldShowRequestPermissionRationale(RuntimePermissionsActivity.this, permission))
                            ?0:1;



        }

        // Any denied permission makes the total negative. The whole array is then requested,
        // including entries already granted.
        if (permissionCount!=0){
            ActivityCompat.requestPermissions(
                    RuntimePermissionsActivity.this,
                    permissions, requestCode);
        }else {
            // All permission have been granted, show the result.
            onPermissionsGranted(requestCode);
        }
    }


    public abstract void onPermissionsDeny(int requestCode);
    public abstract void onPermissionsGranted(int requestCode);
}
