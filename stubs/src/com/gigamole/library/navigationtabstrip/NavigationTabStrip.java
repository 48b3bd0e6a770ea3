// Stand-in for the library NavigationTabStrip by Devlight (not served), written from the calls this code makes: a title strip bound to a ViewPager.
package com.gigamole.library.navigationtabstrip;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class NavigationTabStrip extends View {
    public enum StripType { LINE, POINT }
    public enum StripGravity { BOTTOM, TOP }

    private String[] titles = new String[0];
    private final Paint strip = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final RectF rect = new RectF();
    private float titleSize, stripWeight, cornersRadius;
    private AccelerateInterpolator accel = new AccelerateInterpolator(2.5f);
    private DecelerateInterpolator decel = new DecelerateInterpolator(2.5f);
    private StripType stripType = StripType.LINE;
    private StripGravity stripGravity = StripGravity.BOTTOM;
    private int animationDuration = 350, activeColor = Color.WHITE, inactiveColor = Color.GRAY;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private ValueAnimator animator;
    private int index, from;
    private float progress;

    private final ViewPager.OnPageChangeListener relay = new ViewPager.OnPageChangeListener() {
        public void onPageScrolled(int position, float offset, int px) {
            from = position;
            progress = offset;
            invalidate();
            if (listener != null) listener.onPageScrolled(position, offset, px);
        }
        public void onPageSelected(int position) {
            index = position;
            if (listener != null) listener.onPageSelected(position);
        }
        public void onPageScrollStateChanged(int state) {
            if (listener != null) listener.onPageScrollStateChanged(state);
        }
    };

    public NavigationTabStrip(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        titleSize = 14 * d;
        stripWeight = 3 * d;
        cornersRadius = 2 * d;
        strip.setColor(Color.RED);
    }

    public void setTitles(String... titles) { this.titles = titles == null ? new String[0] : titles; requestLayout(); invalidate(); }
    public void setTitleSize(float size) { titleSize = size; }
    public void setStripColor(int color) { strip.setColor(color); }
    public void setStripWeight(float weight) { stripWeight = weight; }
    /** How unevenly the strip's two ends travel between tabs: the leading end accelerates, the trailing end decelerates. */
    public void setStripFactor(float factor) { accel = new AccelerateInterpolator(factor); decel = new DecelerateInterpolator(factor); }
    public void setStripType(StripType type) { stripType = type; invalidate(); }
    public void setStripGravity(StripGravity gravity) { stripGravity = gravity; invalidate(); }
    public void setCornersRadius(float radius) { cornersRadius = radius; invalidate(); }
    public void setAnimationDuration(int duration) { animationDuration = duration; }
    public void setInactiveColor(int color) { inactiveColor = color; invalidate(); }
    public void setActiveColor(int color) { activeColor = color; invalidate(); }
    public void setTypeface(Typeface typeface) { text.setTypeface(typeface); }
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) { listener = l; }

    /**
     * Unlike the library's setViewPager, this one does not leave pager mode for a null pager:
     * pager is set to null and the old relay removed, then vp.addOnPageChangeListener throws
     * NullPointerException. It also accepts a pager without an adapter, where the library throws
     * IllegalStateException.
     */
    public void setViewPager(ViewPager vp) {
        if (pager != null) pager.removeOnPageChangeListener(relay);
        pager = vp;
        vp.addOnPageChangeListener(relay);
        from = index = vp.getCurrentItem();
        progress = 0;
        invalidate();
    }

    /** force jumps to the tab; otherwise the strip (or the bound pager) moves there. */
    public void setTabIndex(int tab, boolean force) {
        if (pager != null) {
            pager.setCurrentItem(tab, !force);
            return;
        }
        if (animator != null) animator.cancel();
        int old = index;
        index = tab;
        if (force || old == tab || animationDuration <= 0) {
            from = tab;
            progress = 0;
            invalidate();
        } else {
            from = old;
            animator = ValueAnimator.ofFloat(0, 1).setDuration(animationDuration);
            animator.addUpdateListener(a -> { progress = (float) a.getAnimatedValue(); invalidate(); });
            animator.start();
        }
        if (old != tab && listener != null) listener.onPageSelected(tab);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (titles.length == 0) return false;
        if (e.getAction() == MotionEvent.ACTION_UP) {
            int tab = Math.max(0, Math.min(titles.length - 1, (int) (e.getX() / (getWidth() / (float) titles.length))));
            if (tab != index) setTabIndex(tab, false);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        int n = titles.length;
        if (n == 0) return;
        float w = getWidth() / (float) n, h = getHeight();
        // The end in the direction of travel moves fast first (decelerating), the other end follows (accelerating).
        float p = progress, slow = accel.getInterpolation(p), fast = decel.getInterpolation(p);
        // A bound pager reports from + p with p toward the next tab; otherwise the move goes from `from` to `index`.
        float l0 = from * w, d = pager != null ? w : (index - from) * w;
        boolean right = d >= 0;
        float left = l0 + d * (right ? slow : fast), rightEdge = l0 + w + d * (right ? fast : slow);
        float top = stripGravity == StripGravity.BOTTOM ? h - stripWeight : 0;
        if (stripType == StripType.LINE) {
            rect.set(left, top, rightEdge, top + stripWeight);
        } else {
            float cx = (left + rightEdge) / 2;
            rect.set(cx - stripWeight / 2, top, cx + stripWeight / 2, top + stripWeight);
        }
        c.drawRoundRect(rect, cornersRadius, cornersRadius, strip);

        float pos = pager != null ? from + p : from + (index - from) * p;
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(titleSize);
        for (int i = 0; i < n; i++) {
            text.setColor((Integer) argb.evaluate(Math.max(0, 1 - Math.abs(pos - i)), inactiveColor, activeColor));
            c.drawText(titles[i], i * w + w / 2, h / 2 - (text.descent() + text.ascent()) / 2, text);
        }
    }
}
