// Stand-in for the B4A library HoloColorPicker wrapper (de.donmanfred, not served), written from the calls this code makes; the bar is the served com.larswerkman.holocolorpicker.SVBar.
package de.donmanfred;

import com.larswerkman.holocolorpicker.SVBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The bar changes the colour of the picker it is added to (ColorPickerWrapper.addSVBar). */
public class SVBarWrapper extends ViewWrapper<SVBar> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new SVBar(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
