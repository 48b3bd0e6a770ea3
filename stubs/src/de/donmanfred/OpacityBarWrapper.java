// Stand-in for the B4A library HoloColorPicker wrapper (de.donmanfred, not served), written from the calls this code makes; the bar is the served com.larswerkman.holocolorpicker.OpacityBar.
package de.donmanfred;

import com.larswerkman.holocolorpicker.OpacityBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The bar changes the colour of the picker it is added to (ColorPickerWrapper.addOpacityBar). */
public class OpacityBarWrapper extends ViewWrapper<OpacityBar> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new OpacityBar(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
