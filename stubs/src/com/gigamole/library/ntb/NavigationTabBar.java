// Stand-in for the library NavigationTabBar by Devlight (not served), written from the calls this code makes: an icon tab bar bound to a ViewPager.
package com.gigamole.library.ntb;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class NavigationTabBar extends View {
    public enum TitleMode { ALL, ACTIVE }
    public enum BadgeGravity { TOP, BOTTOM }
    public enum BadgePosition { LEFT, CENTER, RIGHT }

    public static class Model {
        private final Drawable icon;
        private final int color;
        private String title, badgeTitle;

        private Model(Builder b) {
            icon = b.icon; color = b.color; title = b.title; badgeTitle = b.badgeTitle;
        }

        public static class Builder {
            private final Drawable icon;
            private final int color;
            private String title, badgeTitle;

            public Builder(Drawable icon, int color) { this.icon = icon; this.color = color; }
            public Builder title(String title) { this.title = title; return this; }
            public Builder badgeTitle(String badgeTitle) { this.badgeTitle = badgeTitle; return this; }
            public Model build() { return new Model(this); }
        }
    }

    private final ArrayList<Model> models = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final RectF rect = new RectF();
    private TitleMode titleMode = TitleMode.ALL;
    private BadgeGravity badgeGravity = BadgeGravity.TOP;
    private BadgePosition badgePosition = BadgePosition.RIGHT;
    private boolean badged, titled, tinted = true, badgeUseTypeface, behaviorEnabled;
    private Integer badgeBgColor, badgeTitleColor;
    private int activeColor = Color.WHITE, inactiveColor = Color.argb(150, 255, 255, 255);
    private Typeface typeface = Typeface.DEFAULT;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private int index;
    private float pointer;

    private final ViewPager.OnPageChangeListener relay = new ViewPager.OnPageChangeListener() {
        public void onPageScrolled(int position, float offset, int px) {
            pointer = position + offset;
            invalidate();
            if (listener != null) listener.onPageScrolled(position, offset, px);
        }
        public void onPageSelected(int position) {
            index = position;
            invalidate();
            if (listener != null) listener.onPageSelected(position);
        }
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) { pointer = index; invalidate(); }
            if (listener != null) listener.onPageScrollStateChanged(state);
        }
    };

    public NavigationTabBar(Context context) {
        super(context);
    }

    /**
     * As in the strip, a null vp throws NullPointerException here rather than leaving pager mode
     * as the library does. A pager without an adapter is accepted, where the library throws
     * IllegalStateException.
     */
    public void setViewPager(ViewPager vp, int position) {
        if (pager != null) pager.removeOnPageChangeListener(relay);
        pager = vp;
        vp.addOnPageChangeListener(relay);
        vp.setCurrentItem(position, false);
        index = vp.getCurrentItem();
        pointer = index;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) { listener = l; }
    public void setModels(ArrayList<Model> list) { models.clear(); models.addAll(list); invalidate(); }
    public void setTitleMode(TitleMode m) { titleMode = m; }
    public void setTitleMode(int i) { titleMode = TitleMode.values()[i]; }
    public void setBadgeGravity(BadgeGravity g) { badgeGravity = g; }
    public void setBadgeGravity(int i) { badgeGravity = BadgeGravity.values()[i]; }
    public void setBadgePosition(BadgePosition p) { badgePosition = p; }
    public void setBadgePosition(int i) { badgePosition = BadgePosition.values()[i]; }
    public void setIsBadged(boolean b) { badged = b; }
    public void setIsTitled(boolean b) { titled = b; }
    public void setIsTinted(boolean b) { tinted = b; }
    public void setIsBadgeUseTypeface(boolean b) { badgeUseTypeface = b; }
    public void setBadgeBgColor(int c) { badgeBgColor = c; }
    public void setBadgeTitleColor(int c) { badgeTitleColor = c; }
    public void setTypeface(Typeface t) { typeface = t; }
    public void setActiveColor(int c) { activeColor = c; }
    public void setInactiveColor(int c) { inactiveColor = c; }

    /** Within a CoordinatorLayout the bar slides out of sight while the content scrolls down. */
    public void setBehaviorEnabled(boolean enabled) {
        behaviorEnabled = enabled;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams)
            ((CoordinatorLayout.LayoutParams) lp).setBehavior(enabled ? new HideOnScroll() : null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (behaviorEnabled) setBehaviorEnabled(true);
    }

    private static class HideOnScroll extends CoordinatorLayout.Behavior<NavigationTabBar> {
        @Override
        public boolean onStartNestedScroll(CoordinatorLayout p, NavigationTabBar bar, View direct, View target, int axes, int type) {
            return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout p, NavigationTabBar bar, View target, int dx, int dy, int[] consumed, int type) {
            bar.setTranslationY(Math.max(0, Math.min(bar.getHeight(), bar.getTranslationY() + dy)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (models.isEmpty()) return false;
        if (e.getAction() == MotionEvent.ACTION_UP) {
            int i = Math.max(0, Math.min(models.size() - 1, (int) (e.getX() / (getWidth() / (float) models.size()))));
            if (pager != null) {
                pager.setCurrentItem(i, true);
            } else if (i != index) {
                index = i;
                pointer = i;
                invalidate();
                if (listener != null) listener.onPageSelected(i);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        int n = models.size();
        if (n == 0) return;
        float w = getWidth() / (float) n, h = getHeight();
        // The pointer: the active model's colour, blending into the next while the pager moves.
        int from = (int) Math.floor(pointer), to = Math.min(n - 1, from + 1);
        float frac = pointer - from;
        paint.setColor((Integer) argb.evaluate(frac, models.get(Math.max(0, from)).color, models.get(to).color));
        rect.set(pointer * w, 0, pointer * w + w, h);
        c.drawRect(rect, paint);

        float iconArea = titled ? h * 0.65f : h, iconSize = Math.min(w, iconArea) * 0.5f;
        text.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            Model m = models.get(i);
            float near = Math.max(0, 1 - Math.abs(pointer - i));
            int color = (Integer) argb.evaluate(near, inactiveColor, activeColor);
            float cx = i * w + w / 2;
            if (m.icon != null) {
                Drawable d = m.icon.mutate();
                if (tinted) d.setColorFilter(color, PorterDuff.Mode.SRC_IN); else d.clearColorFilter();
                d.setBounds((int) (cx - iconSize / 2), (int) (iconArea / 2 - iconSize / 2), (int) (cx + iconSize / 2), (int) (iconArea / 2 + iconSize / 2));
                d.draw(c);
            }
            if (titled && m.title != null && (titleMode == TitleMode.ALL || i == index)) {
                text.setTypeface(typeface);
                text.setTextSize(h * 0.18f);
                text.setColor(color);
                c.drawText(m.title, cx, h - h * 0.1f, text);
            }
            // Here a badge is drawn whenever the bar is badged and the model's badge title is
            // non-empty. In the library, a model's badge appears only after its showBadge() and is
            // hidden again by hideBadge().
            if (badged && m.badgeTitle != null && !m.badgeTitle.isEmpty())
                drawBadge(c, m, i * w, w, h);
        }
    }

    private void drawBadge(Canvas c, Model m, float left, float w, float h) {
        text.setTypeface(badgeUseTypeface ? typeface : Typeface.DEFAULT);
        text.setTextSize(h * 0.14f);
        float bh = h * 0.22f, bw = Math.max(bh, text.measureText(m.badgeTitle) + bh * 0.6f);
        float cx = badgePosition == BadgePosition.LEFT ? left + w * 0.25f : badgePosition == BadgePosition.CENTER ? left + w / 2 : left + w * 0.75f;
        float top = badgeGravity == BadgeGravity.TOP ? 0 : h - bh;
        rect.set(cx - bw / 2, top, cx + bw / 2, top + bh);
        paint.setColor(badgeBgColor != null ? badgeBgColor : m.color);
        c.drawRoundRect(rect, bh / 2, bh / 2, paint);
        text.setColor(badgeTitleColor != null ? badgeTitleColor : activeColor);
        c.drawText(m.badgeTitle, cx, rect.centerY() - (text.descent() + text.ascent()) / 2, text);
    }
}
