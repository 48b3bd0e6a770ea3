// Stand-in for the B4A library HitexPhotoView (ir.photo.view, not served), written from the calls the app makes.
package ir.photo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A zoomable image view: pinch to zoom, drag to pan, double tap to zoom in or back. */
public class HitexPhotoView extends ViewWrapper<ImageView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new PhotoImageView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setSetImageBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /** The part of the picture the view shows now, at the view's size (null before layout). */
    public Bitmap getGetVisibleRectangleBitmap() {
        ImageView v = getObject();
        if (v.getWidth() <= 0 || v.getHeight() <= 0)
            return null;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** When true, a drag that reaches the picture's edge is left to the parent (e.g. a pager). */
    public void setSetAllowParentInterceptOnEdge(boolean allow) {
        ((PhotoImageView) getObject()).allowParentInterceptOnEdge = allow;
    }

    static class PhotoImageView extends ImageView {
        private static final float MAX_SCALE = 4f;
        final Matrix user = new Matrix();
        boolean allowParentInterceptOnEdge = true;
        boolean rotatable;
        private float lastAngle = Float.NaN;
        private final ScaleGestureDetector scaler;
        private final GestureDetector gestures;

        PhotoImageView(Context context) {
            super(context);
            setScaleType(ScaleType.MATRIX);
            scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    float target = Math.max(1f, Math.min(MAX_SCALE, scale() * d.getScaleFactor()));
                    float f = target / scale();
                    user.postScale(f, f, d.getFocusX(), d.getFocusY());
                    apply();
                    return true;
                }
            });
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    RectF r = displayRect();
                    boolean atEdge = r == null || (dx > 0 && r.right <= getWidth() + 0.5f) || (dx < 0 && r.left >= -0.5f);
                    ViewParent p = getParent();
                    if (p != null && allowParentInterceptOnEdge && atEdge && !scaler.isInProgress())
                        p.requestDisallowInterceptTouchEvent(false);
                    user.postTranslate(-dx, -dy);
                    apply();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    float target = scale() > 1.01f ? 1f : 2.5f;
                    float f = target / scale();
                    user.postScale(f, f, e.getX(), e.getY());
                    apply();
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return performClick();
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null)
                getParent().requestDisallowInterceptTouchEvent(true);
            if (rotatable)
                rotate(e);
            scaler.onTouchEvent(e);
            gestures.onTouchEvent(e);
            return true;
        }

        private void rotate(MotionEvent e) {
            if (e.getPointerCount() < 2 || e.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                lastAngle = Float.NaN;
                return;
            }
            float angle = (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
            if (!Float.isNaN(lastAngle))
                user.postRotate(angle - lastAngle, (e.getX(0) + e.getX(1)) / 2, (e.getY(0) + e.getY(1)) / 2);
            lastAngle = angle;
            apply();
        }

        @Override
        public void setImageDrawable(Drawable d) {
            super.setImageDrawable(d);
            if (user != null)
                user.reset();
            apply();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            apply();
        }

        private float scale() {
            float[] v = new float[9];
            user.getValues(v);
            return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
        }

        /** The picture fitted to the view and centred, then the user's zoom, pan and turn. */
        private Matrix base() {
            Matrix m = new Matrix();
            Drawable d = getDrawable();
            if (d != null && d.getIntrinsicWidth() > 0 && getWidth() > 0)
                m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                        new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            return m;
        }

        private RectF displayRect() {
            Drawable d = getDrawable();
            if (d == null)
                return null;
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            getImageMatrix().mapRect(r);
            return r;
        }

        private void apply() {
            if (user == null)
                return;
            Matrix m = base();
            m.postConcat(user);
            setImageMatrix(m);
        }
    }
}
