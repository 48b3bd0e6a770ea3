/*
 * Wraps a NavigationTabBar view so B4A code can create it, place it from the designer, style it,
 * fill it with tabs and link it to a Hitex_StyleViewPager. Initialization creates the bar and
 * registers a page-change listener that turns selection, scroll and scroll-state callbacks into
 * B4A events named after the lower-cased event prefix. Most setters pass one value to the bar and
 * then invalidate it so it redraws. The string-based setters map names either to enum constants or
 * to integer indexes. AddItems builds one tab model per icon from four parallel arrays.
 */
package Wrap;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.gigamole.library.ntb.NavigationTabBar;

import java.util.ArrayList;

@BA.ShortName("Hitex_NavigationTabBar")
@BA.ActivityObject
public class Hitex_NavigationTabBar extends ViewWrapper<NavigationTabBar> implements Common.DesignerCustomView {

    private BA ba;
    /**
     * Stored lower-cased so that the handler names built in the listener match; for example, "Nav"
     * gives "nav_onpageselected".
     */
    private String EventName;
    /**
     * Holds the same view that setObject registers; the methods reach it through getObject.
     */
    private NavigationTabBar cv;

    @Override
    public void Initialize(BA ba, String vEventName) {
        // Passes a null callback, which _initialize never reads.
        this._initialize(ba, null, vEventName);
    }

    @BA.Hide
    @Override
    public void _initialize(BA ba, Object callback, String vEventName) {
        this.EventName = vEventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new NavigationTabBar(ba.context);
        setObject(cv);
        // The listener is installed here, so the caller needs no separate call to get events
        // forwarded.
        setOnPageChangeListener();
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's placeholder panel for the bar; lw and props are not read.
        CustomViewWrapper.replaceBaseWithView(base, getObject());
    }

    public void SetViewPager(Hitex_StyleViewPager hitex_StyleViewPager, int Position) {
        // Hands the inner JazzyViewPager, not the wrapper, to the bar, and forwards Position
        // unchanged.
        getObject().setViewPager(hitex_StyleViewPager.getObject(), Position);
    }

    public void setTitleMode(String titlemode) {
        // Names are matched case-sensitively, so any other string, such as "active", leaves the
        // mode unchanged. The "_INDEX" names call the library's integer overload instead; for
        // example, "ALL_INDEX" sends 0.
        switch (titlemode) {
            case "ACTIVE":
                getObject().setTitleMode(NavigationTabBar.TitleMode.ACTIVE);
                break;
            case "ALL":
                getObject().setTitleMode(NavigationTabBar.TitleMode.ALL);
                break;
            case "ALL_INDEX":
                getObject().setTitleMode(0);
                break;
            case "ACTIVE_INDEX":
                getObject().setTitleMode(1);
                break;
        }

    }

    public void setBadgeGravity(String gravity) {
        // Uses the same pattern as setTitleMode: "TOP_INDEX" sends 0, "BOTTOM_INDEX" sends 1, and
        // unknown names do nothing.
        switch (gravity) {
            case "TOP":
                getObject().setBadgeGravity(NavigationTabBar.BadgeGravity.TOP);
                break;
            case "BOTTOM":
                getObject().setBadgeGravity(NavigationTabBar.BadgeGravity.BOTTOM);
                break;
            case "TOP_INDEX":
                getObject().setBadgeGravity(0);
                break;
            case "BOTTOM_INDEX":
                getObject().setBadgeGravity(1);
                break;
        }
    }

    public void setBadgePosition(String gravity) {
        // The parameter is named gravity but selects the badge position. "LEFT_INDEX",
        // "CENTER_INDEX" and "RIGHT_INDEX" send 0, 1 and 2.
        switch (gravity) {
            case "LEFT":
                getObject().setBadgePosition(NavigationTabBar.BadgePosition.LEFT);
                break;
            case "CENTER":
                getObject().setBadgePosition(NavigationTabBar.BadgePosition.CENTER);
                break;
            case "RIGHT":
                getObject().setBadgePosition(NavigationTabBar.BadgePosition.RIGHT);
                break;
            case "LEFT_INDEX":
                getObject().setBadgePosition(0);
                break;
            case "CENTER_INDEX":
                getObject().setBadgePosition(1);
                break;
            case "RIGHT_INDEX":
                getObject().setBadgePosition(2);
                break;
        }

    }

    public void setIsBadged(Boolean Badged) {
        // This setter and each one down to setBackgroundColor invalidate the bar after the change
        // so it is drawn again; the three string-based setters above do not.
        getObject().setIsBadged(Badged);
        getObject().invalidate();
    }

    public void setIsTitled(Boolean Titled) {
        getObject().setIsTitled(Titled);
        getObject().invalidate();
    }

    public void setIsTinted(Boolean Tinted) {
        getObject().setIsTinted(Tinted);
        getObject().invalidate();
    }

    public void setIsBadgeUseTypeface(Boolean IsBadgeUseTypeface) {
        getObject().setIsBadgeUseTypeface(IsBadgeUseTypeface);
        getObject().invalidate();
    }

    public void setBadgeBgColor(int BadgeBgColor) {
        getObject().setBadgeBgColor(BadgeBgColor);
        getObject().invalidate();
    }

    public void setBadgeTitleColor(int BadgeTitleColor) {
        getObject().setBadgeTitleColor(BadgeTitleColor);
        getObject().invalidate();
    }

    public void setTypeface(Typeface Typeface) {
        getObject().setTypeface(Typeface);
        getObject().invalidate();
    }

    public void setActiveColor(int ActiveColor) {
        getObject().setActiveColor(ActiveColor);
        getObject().invalidate();
    }

    public void setInactiveColor(int InactiveColor) {
        getObject().setInactiveColor(InactiveColor);
        getObject().invalidate();
    }

    public void setBackgroundColor(int BackColor) {
        getObject().setBackgroundColor(BackColor);
        getObject().invalidate();
    }

    public void setDrawingCacheBackgroundColor(int Color) {
        // Unlike the styling setters above, this setter and setBehaviorEnabled do not invalidate
        // the bar.
        getObject().setDrawingCacheBackgroundColor(Color);
    }

    public void setBehaviorEnabled(Boolean BehaviorEnabled) {
        getObject().setBehaviorEnabled(BehaviorEnabled);
    }

    public void AddItems(CanvasWrapper.BitmapWrapper[] Icon, String[] Title, String[] BadgeTitle, int[] Color) {

        ArrayList<NavigationTabBar.Model> modelList = new ArrayList<>();
        // The four arrays are read in parallel by index, and the loop length comes from Icon
        // alone, so Title, BadgeTitle and Color each need at least as many entries. For example, 3
        // icons with 2 titles throws on the third pass.
        for (int i = 0; i < Icon.length; i++) {
            // Each model gets a new BitmapDrawable around the icon's bitmap, with Color[i] as the
            // tab color, plus that tab's title and badge text.
            modelList.add(
                    new NavigationTabBar.Model.Builder(
                            new BitmapDrawable(Icon[i].getObject()),
                            Color[i]
                    ).title(Title[i]).badgeTitle(BadgeTitle[i]).
                            build()
            );
        }
        // The list is handed over in one call after every model is built, so an exception in the
        // loop leaves the bar's models as they were.
        getObject().setModels(modelList);
    }

    public void setOnPageChangeListener() {
        getObject().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each callback checks subExists first, so an event with no matching handler sub
                // is skipped rather than raised.
                if (ba.subExists(EventName.toLowerCase() + "_onpageselected")) {
                    // The event is raised with a null sender and the selected position as its only
                    // argument.
                    ba.raiseEvent(null, EventName.toLowerCase() + "_onpageselected", position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                if (ba.subExists(EventName.toLowerCase() + "_onpagescrolled")) {
                    // Passes the position, the fractional offset and the pixel offset in that
                    // order, so the B4A handler needs three parameters in the same order.
                    ba.raiseEvent(null, EventName.toLowerCase() + "_onpagescrolled", position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (ba.subExists(EventName.toLowerCase() + "_onpagescrollstatechanged")) {
                    // Forwards the pager's scroll-state integer unchanged.
                    ba.raiseEvent(null, EventName.toLowerCase() + "_onpagescrollstatechanged", state);
                }
            }
        });
    }

}
