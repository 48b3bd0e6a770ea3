// Stand-in for the B4A library SMaterialTapTargetPrompt (ir.shayan.materialtaptargetprompt, not served), written from the calls this code makes.
package ir.shayan.materialtaptargetprompt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/**
 * A material tap-target hint: an overlay over the activity's window with a large background circle around
 * the target view, a focal circle showing the target, and the primary/secondary texts beside it.
 * Tapping the target closes it and raises <event>_promptclick(True); tapping elsewhere closes it and
 * raises <event>_promptclick(False) only when auto-dismiss is on.
 */
public class SMaterialTapTargetPrompt {
    private BA ba;
    private View target;
    private String eventName;
    private String primaryText = "", secondaryText = "";
    private int backgroundColor = 0xF43F51B5, focalColor = Color.WHITE;
    private int primaryTextColor = Color.WHITE, secondaryTextColor = 0xB3FFFFFF;
    private Typeface typeface;
    private float separationDip = 16;
    private boolean autoDismiss = true;
    private Overlay overlay;

    public void Initialize(BA ba, View target, String eventName) {
        this.ba = ba;
        this.target = target;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void setPrimaryText(String text) { primaryText = text; }
    public void setSecondaryText(String text) { secondaryText = text; }
    public void SetBackgroundColor(int color) { backgroundColor = color; }
    public void SetFocalColor(int color) { focalColor = color; }
    public void SetPrimaryTextColor(int color) { primaryTextColor = color; }
    public void SetSecondaryTextColor(int color) { secondaryTextColor = color; }
    public void SetTypeface(TypefaceWrapper tf) { typeface = tf == null ? null : tf.getObjectOrNull(); }
    public void SetTextSeperation(float dip) { separationDip = dip; }
    public void SetAutoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; }

    /** Shows the hint over the window that holds the target view (replacing one still shown). */
    public void ShowHint() {
        View root = target.getRootView();
        if (!(root instanceof ViewGroup) || root == target) {
            Activity act = ba.activity != null ? ba.activity
                    : target.getContext() instanceof Activity ? (Activity) target.getContext() : null;
            if (act == null)
                throw new IllegalStateException("SMaterialTapTargetPrompt: the target view is not in a window.");
            root = act.getWindow().getDecorView();
        }
        if (overlay != null)
            overlay.dismiss();
        overlay = new Overlay(root.getContext());
        ((ViewGroup) root).addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private class Overlay extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        private float cx, cy, focalRadius;

        Overlay(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            setClickable(true);
        }

        private StaticLayout layout(String text, float sp, int color, int width, int style) {
            TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            tp.setColor(color);
            tp.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
            tp.setTypeface(Typeface.create(typeface, style));
            return StaticLayout.Builder.obtain(text == null ? "" : text, 0, text == null ? 0 : text.length(), tp, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        }

        /** Places the focal circle on the target; returns the target's top-left in this overlay. */
        private float[] locate() {
            int[] me = new int[2], t = new int[2];
            getLocationInWindow(me);
            target.getLocationInWindow(t);
            float left = t[0] - me[0], top = t[1] - me[1];
            cx = left + target.getWidth() / 2f;
            cy = top + target.getHeight() / 2f;
            focalRadius = (float) Math.hypot(target.getWidth(), target.getHeight()) / 2f + 8 * density;
            return new float[] {left, top};
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float[] at = locate();
            float left = at[0], top = at[1];
            float margin = 24 * density;
            int textWidth = (int) Math.max(1, Math.min(getWidth() - 2 * margin, 360 * density));
            StaticLayout primary = layout(primaryText, 22, primaryTextColor, textWidth, Typeface.BOLD);
            StaticLayout secondary = layout(secondaryText, 18, secondaryTextColor, textWidth, Typeface.NORMAL);
            float textHeight = primary.getHeight() + separationDip * density + secondary.getHeight();
            float textLeft = Math.max(margin, Math.min(cx - textWidth / 2f, getWidth() - margin - textWidth));
            float textTop = cy < getHeight() / 2f ? cy + focalRadius + margin : cy - focalRadius - margin - textHeight;
            // The background circle reaches every corner of the text block plus a margin.
            float radius = focalRadius + margin;
            for (float x : new float[] {textLeft, textLeft + textWidth})
                for (float y : new float[] {textTop, textTop + textHeight})
                    radius = Math.max(radius, (float) Math.hypot(x - cx, y - cy) + margin);
            paint.setColor(backgroundColor);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(focalColor);
            canvas.drawCircle(cx, cy, focalRadius, paint);
            canvas.save();
            canvas.translate(left, top);
            target.draw(canvas);
            canvas.restore();
            canvas.save();
            canvas.translate(textLeft, textTop);
            primary.draw(canvas);
            canvas.translate(0, primary.getHeight() + separationDip * density);
            secondary.draw(canvas);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                locate();
                boolean onTarget = Math.hypot(event.getX() - cx, event.getY() - cy) <= focalRadius;
                if (onTarget || autoDismiss) {
                    dismiss();
                    ba.raiseEvent(SMaterialTapTargetPrompt.this, eventName + "_promptclick", onTarget);
                }
            }
            return true;
        }

        void dismiss() {
            if (getParent() instanceof ViewGroup)
                ((ViewGroup) getParent()).removeView(this);
            if (overlay == this)
                overlay = null;
        }
    }
}
