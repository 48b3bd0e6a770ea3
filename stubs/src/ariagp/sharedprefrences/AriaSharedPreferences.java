// Stand-in for the B4A library AriaSharedPreferences (ariagp, not served), written from the calls this code makes.
package ariagp.sharedprefrences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import anywheresoftware.b4a.BA;

/** A SharedPreferences file with int/string access and a change event. houmebackup replaces the
 *  fields "preferences" and "editor" by reflection to point this object at its own file. */
public class AriaSharedPreferences {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private String eventName;
    private SharedPreferences listenedTo;
    /** Held here: SharedPreferences keeps its listeners only weakly. */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    /** Opens the application's default preferences file ("<package>_preferences.xml"). */
    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        preferences = PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
        editor = preferences.edit();
    }

    public int GetInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** Written at once (commit), so the file can be copied right after. */
    public void SaveInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public void SaveString(String key, String value) {
        editor.putString(key, value).commit();
    }

    /** Raises <eventName>_onpreferencechange(this, key) for each changed key. */
    public void RegisterPreferenceChangeListener(final BA ba) {
        UnRegisterPreferenceChangeListener();
        final Object sender = this;
        listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            public void onSharedPreferenceChanged(SharedPreferences p, String key) {
                ba.raiseEvent(sender, eventName + "_onpreferencechange", sender, key);
            }
        };
        listenedTo = preferences;
        listenedTo.registerOnSharedPreferenceChangeListener(listener);
    }

    public void UnRegisterPreferenceChangeListener() {
        if (listener != null)
            listenedTo.unregisterOnSharedPreferenceChangeListener(listener);
        listener = null;
        listenedTo = null;
    }
}
