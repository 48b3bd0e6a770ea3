/*
 * Wraps a Palette.Swatch for B4A, forwarding its pixel count, RGB colour and suggested body and
 * title text colours. Initialize returns the wrapper, so it can be set and used in one expression.
 */
package ir.torrovik;

import android.support.v7.graphics.Palette;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARSwatch")
public class ARSwatch extends AbsObjectWrapper<Palette.Swatch> {
    public ARSwatch Initialize(Palette.Swatch swatch) {
        setObject(swatch);
        return this;
    }

    public int getPopulation() {
        return getObject().getPopulation();
    }

    public int getRgb() {
        return getObject().getRgb();
    }

    public int getBodyTextColor() {
        return getObject().getBodyTextColor();
    }

    public int getTitleTextColor() {
        return getObject().getTitleTextColor();
    }
}
