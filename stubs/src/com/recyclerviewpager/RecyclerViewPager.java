// Stand-in for the library RecyclerViewPager (not served), written from the calls this code makes: a horizontal RecyclerView that settles on whole pages.
package com.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewPager extends RecyclerView {
    private final PagerSnapHelper snap = new PagerSnapHelper();

    public RecyclerViewPager(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snap.attachToRecyclerView(this);
    }

    /** The page the pager shows (or is settling on). */
    public int getCurrentPosition() {
        View v = getLayoutManager() == null ? null : snap.findSnapView(getLayoutManager());
        return v == null ? 0 : getChildAdapterPosition(v);
    }
}
