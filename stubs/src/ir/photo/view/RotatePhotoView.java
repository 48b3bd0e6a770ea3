// Stand-in for the B4A wrapper HitexPhotoView's rotation helper (ir.photo.view, not served), written from the calls
// the app makes; the turn is PhotoView's own setRotationBy.
package ir.photo.view;

import android.view.MotionEvent;
import android.view.View;

import uk.co.senab.photoview.PhotoView;

public class RotatePhotoView {
    /** Lets the given photo view also turn its picture with a two-finger twist; zoom and pan stay PhotoView's. */
    public void init(View photoView) {
        final PhotoView view = (PhotoView) photoView;
        final View.OnTouchListener attacher = (View.OnTouchListener) view.getIPhotoViewImplementation();
        view.setOnTouchListener(new View.OnTouchListener() {
            private float lastAngle = Float.NaN;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (e.getPointerCount() < 2 || e.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                    lastAngle = Float.NaN;
                } else {
                    float angle = (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
                    if (!Float.isNaN(lastAngle))
                        view.setRotationBy(angle - lastAngle);
                    lastAngle = angle;
                }
                return attacher.onTouch(v, e);
            }
        });
    }
}
