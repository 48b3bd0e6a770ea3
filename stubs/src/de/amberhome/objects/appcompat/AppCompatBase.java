// Stand-in for the B4A library AppCompat (de.amberhome.objects.appcompat, not served), written from the calls this code makes; tinting goes to the served support-v4 DrawableCompat.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class AppCompatBase {
    /** Tints the drawable itself (SRC_IN), so a caller that goes on using it sees the colour. */
    public void SetDrawableTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
