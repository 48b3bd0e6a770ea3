// Stand-in for the B4A library HoloColorPicker wrapper (de.donmanfred, not served), written from the calls this code makes; the picker is the served com.larswerkman.holocolorpicker.ColorPicker.
package de.donmanfred;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Raises <eventName>_oncolorchanged(color) and <eventName>_oncolorselected(color). */
public class ColorPickerWrapper extends ViewWrapper<ColorPicker> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ColorPicker(ba.context));
        super.innerInitialize(ba, eventName, true);
        final Object sender = this;
        getObject().setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            public void onColorChanged(int color) {
                ba.raiseEvent(sender, eventName + "_oncolorchanged", color);
            }
        });
        getObject().setOnColorSelectedListener(new ColorPicker.OnColorSelectedListener() {
            public void onColorSelected(int color) {
                ba.raiseEvent(sender, eventName + "_oncolorselected", color);
            }
        });
    }

    public void addOpacityBar(OpacityBar bar) {
        getObject().addOpacityBar(bar);
    }

    public void addSVBar(SVBar bar) {
        getObject().addSVBar(bar);
    }

    /** The picked colour (not the view's background). */
    @Override
    public int getColor() {
        return getObject().getColor();
    }

    /** Moves the wheel and bars to the colour; raises oncolorchanged when it differs. */
    @Override
    public void setColor(int color) {
        getObject().setColor(color);
    }

    public void setOldCenterColor(int color) {
        getObject().setOldCenterColor(color);
    }

    public void setShowOldCenterColor(boolean show) {
        getObject().setShowOldCenterColor(show);
    }
}
