// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    /** Loads a font from the assets once and caches it; B4A keeps asset names in lower case, the exact name is tried too. */
    public static synchronized Typeface LoadFromAssets(String fileName) {
        String key = fileName.toLowerCase(BA.cul);
        Typeface tf = cache.get(key);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(BA.applicationContext.getAssets(), key);
            } catch (RuntimeException e) {
                if (key.equals(fileName))
                    throw e;
                tf = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
            }
            cache.put(key, tf);
        }
        return tf;
    }
}
