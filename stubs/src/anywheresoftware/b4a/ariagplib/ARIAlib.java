// Stand-in for the B4A library ARIAlib (anywheresoftware.b4a.ariagplib, not served), written from the calls the app makes.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.File;

import anywheresoftware.b4a.BA;

public class ARIAlib {
    public boolean isAppInstalled(String packageName) {
        try {
            BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the device has a connected active network. */
    @SuppressWarnings("deprecation")
    public boolean TestInterntConnection() {
        ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    /** A chooser for sending the picture dir/fileName to any app that takes images. */
    public Intent SharePic(String dir, String fileName, String title) {
        return Intent.createChooser(sendImage(dir, fileName), title);
    }

    /** Sends the picture dir/fileName straight to the given app. */
    public void SharePicToAPP(String dir, String fileName, String packageName) {
        Intent i = sendImage(dir, fileName).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BA.applicationContext.startActivity(i);
    }

    private static Intent sendImage(String dir, String fileName) {
        return new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(dir, fileName)));
    }
}
