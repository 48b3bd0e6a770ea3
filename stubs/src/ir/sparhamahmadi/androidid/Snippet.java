// Stand-in for the B4A library AndroidID (ir.sparhamahmadi.androidid, not served), written from the calls this code makes.
package ir.sparhamahmadi.androidid;

import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Snippet {
    /** The device's Settings.Secure.ANDROID_ID ("" when the device has none). */
    public String getAndroidID(BA ba) {
        String id = Settings.Secure.getString(ba.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
