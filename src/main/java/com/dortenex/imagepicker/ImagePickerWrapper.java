/*
 * Wraps an image-picker builder as a B4A object and relays the picker's result back as a B4A
 * event. Initialize must run first, because it creates the builder from the current activity and
 * stores the BA that start needs. The configuration methods pass straight through to that builder
 * and return it. start then launches the builder's intent and raises eventName_onactivityresult
 * when a result arrives.
 */
package com.dortenex.imagepicker;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.objects.IntentWrapper;

import imagepicker.activity.ImagePicker;
import imagepicker.model.Image;

import java.util.ArrayList;

@BA.Version(1.10f)
@BA.Author("Example Author")
@BA.ShortName("ImagePicker")
@BA.ActivityObject
public class ImagePickerWrapper extends AbsObjectWrapper<ImagePicker> {
    private BA ba;
    private String eventName;
    private IOnActivityResult ion;

    public void Initialize(BA ba, String EventName) {
        // Lowercased with the B4A culture so the prefix matches the lowercase sub names that
        // subExists checks.
        this.eventName = EventName.toLowerCase(BA.cul);
        this.ba = ba;
        this.setObject(ImagePicker.create(ba.activity));
    }

    public ImagePicker folderMode(boolean b) {
        return this.getObject().folderMode(b);
    }

    public ImagePicker folderTitle(String s) {
        return this.getObject().folderTitle(s);
    }

    public ImagePicker imageTitle(String s) {
        return this.getObject().imageTitle(s);
    }

    public ImagePicker single() {
        return this.getObject().single();
    }

    public ImagePicker multi() {
        return this.getObject().multi();
    }

    public ImagePicker limit(int i) {
        return this.getObject().limit(i);
    }

    public ImagePicker showCamera(boolean b) {
        return this.getObject().showCamera(b);
    }

    public ImagePicker imageDirectory(String s) {
        return this.getObject().imageDirectory(s);
    }

    public ImagePicker origin(ArrayList<Image> images) {
        return this.getObject().origin(images);
    }

    /**
     * requestCode is never given to startActivityForResult; the callback captures it and echoes it
     * back as the event's first argument.
     */
    public void start(final int requestCode) {
        ion = new IOnActivityResult() {
            @Override
            public void ResultArrived(int result, Intent data) {
                IntentWrapper in = new IntentWrapper();
                in.setObject(data);
                // The event is raised only if the sub exists. Its arguments are requestCode, the
                // result code, and the returned Intent wrapped for B4A, which may hold a null
                // Intent.
                if (ba.subExists(eventName.toLowerCase() + "_onactivityresult")) {
                    ba.raiseEventFromDifferentThread(ba.context, null, 0, eventName.toLowerCase() +
                            "_onactivityresult", true, new Object[]{requestCode, result, in});
                }
            }
        };
        this.ba.startActivityForResult(ion, this.getObject().getIntent());
    }

}
