// Stand-in for the material-menu library's ActionView (at.markushi.ui, not served), written from the calls uiwrapa makes.
package at.markushi.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import at.markushi.ui.action.Action;

/** Draws its action's lines and morphs from one action to the next, turning half a circle. */
public class ActionView extends View {
    public static final int ROTATE_CLOCKWISE = 0;
    public static final int ROTATE_COUNTER_CLOCKWISE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] from, to;
    private float progress = 1;
    private int rotation = ROTATE_CLOCKWISE;
    private long duration = 400;
    private ValueAnimator animator;

    /**
     * Only a Context constructor is present, and the colour is always white with a 2 dp stroke;
     * the library's ActionView can also be inflated from XML, where attributes set its colour and
     * action.
     */
    public ActionView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setAction(Action action) {
        setAction(action, true, ROTATE_CLOCKWISE);
    }

    public void setAction(Action action, int rotation) {
        setAction(action, true, rotation);
    }

    public void setAction(Action action, boolean animate) {
        setAction(action, animate, ROTATE_CLOCKWISE);
    }

    /** Shows fromAction now and morphs to toAction after delay ms. */
    public void setAction(Action fromAction, final Action toAction, final int rotation, long delay) {
        setAction(fromAction, false, rotation);
        postDelayed(() -> setAction(toAction, true, rotation), delay);
    }

    private void setAction(Action action, boolean animate, int rotation) {
        if (animator != null)
            animator.cancel();
        float[] target = action.getLineData();
        this.rotation = rotation;
        if (!animate || to == null) {
            from = to = target;
            progress = 1;
            invalidate();
            return;
        }
        from = current();
        // Morph towards the target turned half a circle; the canvas turns it back as progress reaches 1.
        to = new float[target.length];
        for (int i = 0; i < target.length; i++)
            to[i] = 1 - target[i];
        animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.addUpdateListener(a -> setAnimationProgress((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void setAnimationDuration(long animationDuration) {
        duration = animationDuration;
    }

    public void setAnimationProgress(float animationProgress) {
        progress = Math.max(0, Math.min(1, animationProgress));
        invalidate();
    }

    /** The lines as drawn now, in unit coordinates without rotation. */
    private float[] current() {
        float[] lines = lerp();
        if (from != to && progress > 0) {
            double a = Math.toRadians(angle());
            float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
            for (int i = 0; i < lines.length; i += 2) {
                float x = lines[i] - 0.5f, y = lines[i + 1] - 0.5f;
                lines[i] = 0.5f + x * cos - y * sin;
                lines[i + 1] = 0.5f + x * sin + y * cos;
            }
        }
        return lines;
    }

    private float[] lerp() {
        float[] lines = new float[to.length];
        for (int i = 0; i < lines.length; i++)
            lines[i] = from[i] + (to[i] - from[i]) * progress;
        return lines;
    }

    private float angle() {
        return (rotation == ROTATE_COUNTER_CLOCKWISE ? -180 : 180) * progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (to == null)
            return;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        canvas.save();
        canvas.translate(getPaddingLeft() + (w - size) / 2f, getPaddingTop() + (h - size) / 2f);
        if (from != to)
            canvas.rotate(angle(), size / 2f, size / 2f);
        float[] lines = lerp();
        for (int i = 0; i < lines.length; i++)
            lines[i] *= size;
        canvas.drawLines(lines, paint);
        canvas.restore();
    }
}
