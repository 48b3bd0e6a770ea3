/*
 * Wraps an Android support Palette generated from a B4A bitmap, exposing its six named swatches
 * and the full swatch list. Initialize must run first, because every getter reads the wrapped
 * Palette.
 */
package ir.torrovik;

import android.support.v7.graphics.Palette;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@BA.Author("Example Author")
@BA.ShortName("ARPalletev7")
@BA.Version(0.2f)
public class ARPalettev7 extends AbsObjectWrapper<Palette> {

    public void Initialize(BA ba, CanvasWrapper.BitmapWrapper bitmap) {
        // generate() analyses the bitmap synchronously on the calling thread.
        setObject(Palette.from(bitmap.getObject()).generate());
    }

    public Palette.Swatch getVibrantSwatch() {
        // Each named swatch getter can return null when the image yields no matching swatch.
        return getObject().getVibrantSwatch();
    }

    public Palette.Swatch getLightVibrantSwatch() {
        return getObject().getLightVibrantSwatch();
    }

    public Palette.Swatch getDarkVibrantSwatch() {
        return getObject().getDarkVibrantSwatch();
    }

    public Palette.Swatch getMutedSwatch() {
        return getObject().getMutedSwatch();
    }

    public Palette.Swatch getLightMutedSwatch() {
        return getObject().getLightMutedSwatch();
    }

    public Palette.Swatch getDarkMutedSwatch() {
        return getObject().getDarkMutedSwatch();
    }

    public List getSwatches() {
        // The swatches are copied into a new B4A List, initialized before use; it is empty when
        // the palette found none.
        List p = new List();
        p.Initialize();
        for (Palette.Swatch swatch : getObject().getSwatches()) {
            p.Add(swatch);
        }
        return p;
    }
}
