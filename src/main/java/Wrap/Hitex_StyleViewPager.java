/*
 * Wraps a JazzyViewPager for B4A and serves pages, supplied as panels, through an inner
 * PagerAdapter. SetTransitionEffect stores the panel array and its length, picks one of twelve
 * effects by the indexes TransitionEffect names, attaches a fresh adapter and sets the page
 * margin. The adapter adds a page's view to the container on request and registers it with the
 * pager by position so the effect can find it. It removes the page by that position when the page
 * is destroyed. AddPage instead puts a view straight into the pager without going through the
 * adapter.
 */
package Wrap;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.jfeinstein.jazzyviewpager.OutlineContainer;

@BA.ActivityObject
@BA.ShortName("Hitex_StyleViewPager")
@BA.Author("Alex Example")
@BA.Version(1.3f)
public class Hitex_StyleViewPager extends ViewWrapper<JazzyViewPager> implements Common.DesignerCustomView {
    private BA ba;
    private String eventName;
    private JazzyViewPager cv;
    /**
     * Panels the adapter shows, indexed by page position; only SetTransitionEffect assigns them.
     */
    PanelWrapper[] pages;
    /**
     * Number of pages the adapter reports.
     */
    private int pageCount;

    @Override
    public void Initialize(BA ba, String vEventName) {
        // Passes a null callback, which _initialize never reads.
        this._initialize(ba, null, vEventName);
    }

    @BA.Hide
    @Override
    public void _initialize(BA ba, Object callback, String vEventName) {
        this.eventName = vEventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new JazzyViewPager(ba.context);
        setObject(cv);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's placeholder panel for the pager; lw and props are not read.
        CustomViewWrapper.replaceBaseWithView(base, getObject());
    }

    public void AddPage(ViewGroup Child) {
        // Adds the view directly and filling the pager in both dimensions; this changes neither
        // pages nor pageCount.
        cv.addView(Child, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cv.invalidate();
    }

    public void SetTransitionEffect(PanelWrapper[] Panel, int PageMargin, int TransitionEffect) {
        // Until this runs, pageCount is 0, so the adapter reports no pages.
        pageCount = Panel.length;
        pages = Panel;
        // Accepts indexes 0 through 11. Any other value leaves the effect unchanged, but the
        // adapter and margin are still set.
        switch (TransitionEffect) {
            case 0:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.Standard);
                break;
            case 1:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
                break;
            case 2:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.CubeIn);
                break;
            case 3:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.CubeOut);
                break;
            case 4:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.FlipHorizontal);
                break;
            case 5:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.FlipVertical);
                break;
            case 6:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.Stack);
                break;
            case 7:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
                break;
            case 8:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomOut);
                break;
            case 9:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.RotateUp);
                break;
            case 10:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.RotateDown);
                break;
            case 11:
                cv.setTransitionEffect(JazzyViewPager.TransitionEffect.Accordion);
                break;
        }

        // The adapter is set only after pages and pageCount are assigned, because it reads both when
        // it builds pages.
        cv.setAdapter(new MainAdapter());
        // The margin is applied after the adapter is attached and is forwarded unchanged.
        cv.setPageMargin(PageMargin);
        cv.invalidate();
    }

    @BA.Hide
    public MainAdapter getAdapter() {
        // The adapter attached to the pager, so its notifications reach the pager.
        return (MainAdapter) cv.getAdapter();
    }

    @BA.Hide
    public class MainAdapter extends PagerAdapter {

        public MainAdapter() {
            super();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // position stays below pages.length because getCount returns pageCount, which is
            // Panel.length.
            container.addView(pages[position].getObject(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Registers the page under its position; destroyItem later looks it up by that same
            // position.
            cv.setObjectForPosition(pages[position].getObject(), position);
            // Returns the panel's view as the page's key object, which isViewFromObject compares
            // against.
            return pages[position].getObject();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Finds the view to remove by position rather than by the object argument.
            container.removeView(cv.findViewFromObject(position));
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // JazzyViewPager may wrap pages in an OutlineContainer
            if (view instanceof OutlineContainer) {
                // When the page is wrapped, the match is made against the wrapper's first child.
                return ((OutlineContainer) view).getChildAt(0) == object;
            } else {
                return view == object;
            }
        }
    }

}
