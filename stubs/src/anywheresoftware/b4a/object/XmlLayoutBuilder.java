// Stand-in for the B4A library XmlLayoutBuilder (not served), written from the calls the app makes.
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** The app's drawable resource of that name (res/drawable/<name>.*). */
    public Drawable GetDrawable(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", BA.packageName);
        if (id == 0)
            throw new RuntimeException("Drawable not found: " + name);
        return c.getResources().getDrawable(id, c.getTheme());
    }
}
