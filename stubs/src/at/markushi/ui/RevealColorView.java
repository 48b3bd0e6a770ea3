// Stand-in for the material-menu library's RevealColorView (at.markushi.ui, not served), written from the calls uiwrapa makes.
package at.markushi.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A colour that spreads as a circle from a point (reveal) or draws back into it (hide). */
public class RevealColorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int baseColor = Color.TRANSPARENT;
    private float cx, cy, radius = -1;
    private ValueAnimator animator;

    public RevealColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Grows a circle of color from startRadius until it covers the view, which then keeps that color. */
    public void reveal(int x, int y, final int color, int startRadius, long duration, Animator.AnimatorListener listener) {
        animate(x, y, color, startRadius, farthest(x, y), duration, listener, color);
    }

    /** The view takes color at once, while a circle of the previous color shrinks to endRadius and goes. */
    public void hide(int x, int y, int color, int endRadius, long duration, Animator.AnimatorListener listener) {
        int previous = baseColor;
        baseColor = color;
        animate(x, y, previous, farthest(x, y), endRadius, duration, listener, color);
    }

    private void animate(int x, int y, int circleColor, float fromRadius, float toRadius, long duration,
            Animator.AnimatorListener listener, final int endColor) {
        if (animator != null)
            animator.cancel();
        cx = x;
        cy = y;
        paint.setColor(circleColor);
        animator = ValueAnimator.ofFloat(fromRadius, toRadius).setDuration(duration);
        animator.addUpdateListener(a -> {
            radius = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                baseColor = endColor;
                radius = -1;
                invalidate();
            }
        });
        if (listener != null)
            animator.addListener(listener);
        animator.start();
    }

    private float farthest(int x, int y) {
        float dx = Math.max(x, getWidth() - x), dy = Math.max(y, getHeight() - y);
        return (float) Math.hypot(dx, dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(baseColor);
        if (radius >= 0)
            canvas.drawCircle(cx, cy, radius, paint);
    }
}
