/*
 * Wraps a NavigationTabStrip view for B4A with the same lifecycle as the tab bar wrapper.
 * Initialization creates the strip and installs a listener that turns page-change callbacks into
 * B4A events prefixed by the lower-cased event name. Setters forward titles, colors, sizes, strip
 * shape, corner radius and animation duration to the strip; some invalidate it afterward and
 * others do not. SetViewPager links the strip to the JazzyViewPager inside a Hitex_StyleViewPager.
 */
package Wrap;

import android.graphics.Typeface;
import android.support.v4.view.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.gigamole.library.navigationtabstrip.NavigationTabStrip;

@BA.ShortName("Hitex_StyleTabStrip")
@BA.ActivityObject
public class Hitex_StyleTabStrip extends ViewWrapper<NavigationTabStrip> implements Common.DesignerCustomView {
    private BA ba;
    /**
     * Stored lower-cased, so "Tabs" produces handler names such as "tabs_onpagescrolled".
     */
    private String EventName;
    private NavigationTabStrip cv;

    /**
     * Values for setStripType: POINT is 0 and LINE is 1, matching its switch cases.
     */
    public int LINE = 1, POINT = 0;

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
        cv = new NavigationTabStrip(ba.context);
        setObject(cv);
        setOnPageChangeListener();
    }

    @Override
    @BA.Hide
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's placeholder panel for the strip; lw and props are not read.
        CustomViewWrapper.replaceBaseWithView(base, getObject());

    }

    public void setTitle(String[] Titles) {
        // Resets the selection to tab 0, with true as the second argument, before the new titles
        // are installed.
        getObject().setTabIndex(0, true);
        getObject().setTitles(Titles);
        getObject().invalidate();
    }

    public void setTitleSize(float TitleSize) {
        getObject().setTitleSize(TitleSize);
        getObject().invalidate();
    }

    public void setStripColor(int StripColor) {
        getObject().setStripColor(StripColor);
        getObject().invalidate();
    }

    public void setStripWeight(float StripWeight) {
        getObject().setStripWeight(StripWeight);
        getObject().invalidate();
    }

    public void setStripFactor(float StripFactor) {
        getObject().setStripFactor(StripFactor);
        getObject().invalidate();
    }

    public void setStripType(int stripType) {
        // Only 0 and 1 are handled, so passing 2 leaves the current strip type unchanged.
        switch (stripType) {
            case 0:
                getObject().setStripType(NavigationTabStrip.StripType.POINT);
                break;
            case 1:
                getObject().setStripType(NavigationTabStrip.StripType.LINE);
                break;
        }
    }

    public void setStripGravity() {
        // Takes no argument and always sets the gravity to BOTTOM.
        getObject().setStripGravity(NavigationTabStrip.StripGravity.BOTTOM);
    }

    public void setCornersRadius(float cornersRadius) {
        // This setter and the three that follow forward their value without calling invalidate.
        getObject().setCornersRadius(cornersRadius);
    }

    public void setAnimationDuration(int AnimationDuration) {
        getObject().setAnimationDuration(AnimationDuration);
    }

    public void setInactiveColor(int InactiveColor) {
        getObject().setInactiveColor(InactiveColor);
    }

    public void setActiveColor(int ActiveColor) {
        getObject().setActiveColor(ActiveColor);
    }

    public void setTypeface(Typeface Typeface) {
        getObject().setTypeface(Typeface);
        getObject().invalidate();
    }

    public void SetViewPager(Hitex_StyleViewPager hitex_StyleViewPager) {
        // Unlike the tab bar's SetViewPager, this takes no start position and passes only the
        // inner pager.
        getObject().setViewPager(hitex_StyleViewPager.getObject());
    }

    public void setOnPageChangeListener() {
        getObject().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A handler is raised only when a matching sub exists; otherwise the callback does
                // nothing.
                if (ba.subExists(EventName.toLowerCase() + "_onpageselected")) {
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
