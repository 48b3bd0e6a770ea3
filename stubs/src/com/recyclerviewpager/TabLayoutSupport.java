// Stand-in for the library RecyclerViewPager's TabLayoutSupport (not served), written from the calls this code makes: ties a design TabLayout to a RecyclerViewPager.
package com.recyclerviewpager;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import anywheresoftware.b4a.ObjectWrapper;

import java.util.List;

public class TabLayoutSupport {
    /** One tab per item; an item is any object with getText() (String) and getIcon() (a Drawable or a B4A wrapper of one), either may be null. */
    public static void setupWithViewPager(final TabLayout tabs, final RecyclerViewPager pager, List<?> items) {
        tabs.removeAllTabs();
        for (Object item : items) {
            TabLayout.Tab tab = tabs.newTab();
            Object text = call(item, "getText"), icon = call(item, "getIcon");
            if (icon instanceof ObjectWrapper) icon = ((ObjectWrapper<?>) icon).getObject();
            if (text != null) tab.setText(text.toString());
            if (icon instanceof Drawable) tab.setIcon((Drawable) icon);
            tabs.addTab(tab, false);
        }
        int current = pager.getCurrentPosition();
        if (current >= 0 && current < tabs.getTabCount()) tabs.getTabAt(current).select();

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                if (pager.getCurrentPosition() != tab.getPosition()) pager.smoothScrollToPosition(tab.getPosition());
            }
            public void onTabUnselected(TabLayout.Tab tab) { }
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int w = rv.getWidth();
                if (w == 0 || rv.computeHorizontalScrollRange() == 0) return;
                int offset = rv.computeHorizontalScrollOffset();
                int page = offset / w;
                if (page < tabs.getTabCount()) tabs.setScrollPosition(page, (offset % w) / (float) w, false);
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                int page = pager.getCurrentPosition();
                if (state == RecyclerView.SCROLL_STATE_IDLE && page >= 0 && page < tabs.getTabCount()
                        && tabs.getSelectedTabPosition() != page)
                    tabs.getTabAt(page).select();
            }
        });
    }

    private static Object call(Object o, String method) {
        try {
            return o.getClass().getMethod(method).invoke(o);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
