// Stand-in for the B4A library ARIAlib's store helper (anywheresoftware.b4a.ariagplib, not served), written from the calls the app makes.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
    /** Opens the app's page in the Cafe Bazaar store app. */
    public void Cafebazaar_SafheBarname(String packageName) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=" + packageName))
                .setPackage("com.farsitel.bazaar").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BA.applicationContext.startActivity(i);
    }
}
