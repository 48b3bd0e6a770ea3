// Stand-in for the B4A wrapper HitexPhotoView (ir.photo.view, not served), written from the calls the app makes;
// it hands on to the served library PhotoView (uk.co.senab.photoview).
package ir.photo.view;

import android.graphics.Bitmap;

import uk.co.senab.photoview.PhotoView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A zoomable image view: pinch to zoom, drag to pan, double tap to zoom. */
public class HitexPhotoView extends ViewWrapper<PhotoView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new PhotoView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setSetImageBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /** The part of the picture the view shows now. */
    public Bitmap getGetVisibleRectangleBitmap() {
        return getObject().getVisibleRectangleBitmap();
    }

    /** When true, a drag that reaches the picture's edge is left to the parent (e.g. a pager). */
    public void setSetAllowParentInterceptOnEdge(boolean allow) {
        getObject().setAllowParentInterceptOnEdge(allow);
    }
}
