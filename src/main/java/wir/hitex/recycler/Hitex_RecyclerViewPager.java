/*
 * Wraps a RecyclerViewPager whose adapter shows caller-supplied views, one per page. Each holder
 * is a FrameLayout that fills the pager, and binding a position moves that page's view into it.
 * AddPage appends a view and tells the adapter about the new position, so pages appear in the
 * order they were added. Initialize must run before AddPage, because AddPage goes through the
 * adapter that innerInitialize installs.
 */
package wir.hitex.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;

/** The pager Hitex_TabLayout.Build ties its tabs to: each page added with AddPage fills the pager. */
@BA.ShortName("Hitex_RecyclerViewPager")
@BA.ActivityObject
public class Hitex_RecyclerViewPager extends ViewWrapper<RecyclerViewPager> {
    /**
     * The adapter reads this list by position; its size is the item count.
     */
    private final ArrayList<View> pages = new ArrayList<>();

    @Override
    @BA.Hide
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new RecyclerViewPager(ba.context));
            getObject().setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                    FrameLayout holder = new FrameLayout(parent.getContext());
                    holder.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
                    return new RecyclerView.ViewHolder(holder) { };
                }

                public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
                    FrameLayout holder = (FrameLayout) h.itemView;
                    // Holders are recycled, so whatever page a holder showed before is cleared out
                    // first.
                    holder.removeAllViews();
                    View page = pages.get(position);
                    // A view can have only one parent; a page still attached to another holder is
                    // detached here, or addView would throw IllegalStateException.
                    if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
                    holder.addView(page, -1, -1);
                }

                public int getItemCount() {
                    return pages.size();
                }
            });
        }
        // True is passed so the base wrapper keeps the pager just built instead of replacing it.
        super.innerInitialize(ba, eventName, true);
    }

    public void AddPage(View page) {
        pages.add(page);
        getObject().getAdapter().notifyItemInserted(pages.size() - 1);
    }
}
