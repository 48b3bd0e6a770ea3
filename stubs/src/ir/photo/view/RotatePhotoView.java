// Stand-in for the B4A library HitexPhotoView's rotation helper (ir.photo.view, not served), written from the calls the app makes.
package ir.photo.view;

import android.view.View;

public class RotatePhotoView {
    /** Lets the given photo view also turn its picture with a two-finger twist. */
    public void init(View photoView) {
        if (!(photoView instanceof HitexPhotoView.PhotoImageView))
            throw new IllegalArgumentException("Not a HitexPhotoView: " + photoView);
        ((HitexPhotoView.PhotoImageView) photoView).rotatable = true;
    }
}
