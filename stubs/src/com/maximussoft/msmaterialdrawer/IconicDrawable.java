// Stand-in for the B4A library MSMaterialDrawer's IconicDrawable (not served), written from the calls the app makes.
package com.maximussoft.msmaterialdrawer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A material icon drawn as a shape; the app uses "gmd_list" (three bulleted lines). */
public class IconicDrawable extends AbsObjectWrapper<IconicDrawable.ListIcon> {
    public void Initialize(BA ba, String icon) {
        // Any icon name other than gmd_list throws in this stub, unlike the library, whose
        // IconicDrawable draws other named icons from its icon fonts too.
        if (!icon.equals("gmd_list"))
            throw new IllegalArgumentException("Icon not available in this stand-in: " + icon);
        setObject(new ListIcon());
    }

    public void setColor(int color) {
        getObject().paint.setColor(color);
        getObject().invalidateSelf();
    }

    public Drawable getDrawable() {
        return getObject();
    }

    public static class ListIcon extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ListIcon() {
            paint.setColor(Color.BLACK);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float s = Math.min(b.width(), b.height()) / 24f;
            float x0 = b.centerX() - 12 * s, y0 = b.centerY() - 12 * s;
            // material "list": three rows of a square bullet and a bar, on a 24-unit grid
            for (int row = 0; row < 3; row++) {
                float top = y0 + (6 + row * 5) * s;
                canvas.drawRect(x0 + 3 * s, top, x0 + 5 * s, top + 2 * s, paint);
                canvas.drawRect(x0 + 7 * s, top, x0 + 21 * s, top + 2 * s, paint);
            }
        }

        @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); invalidateSelf(); }
        @Override public void setColorFilter(ColorFilter cf) { paint.setColorFilter(cf); invalidateSelf(); }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
