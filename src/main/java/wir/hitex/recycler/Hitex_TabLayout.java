/*
 * B4A wrapper around a design-library TabLayout bound to a Hitex_RecyclerViewPager. _initialize
 * creates the TabLayout, and the Add methods queue tab descriptors in a list. Build then hands
 * that list and the pager to TabLayoutSupport and attaches a listener that raises select, unselect
 * and reselect events carrying the tab position. Tabs must be added before Build, since the list
 * is only read there.
 */
package wir.hitex.recycler;

import android.content.res.ColorStateList;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.recyclerviewpager.TabLayoutSupport;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("Hitex_TabLayout")
@BA.ActivityObject
public class Hitex_TabLayout extends ViewWrapper<android.support.design.widget.TabLayout> implements Common.DesignerCustomView {

    @BA.Hide
    public BA ba;
    /**
     * Lower-cased in _initialize; event sub names are this prefix plus suffixes such as
     * _ontabselected.
     */
    private String EventName;
    /**
     * Codes accepted by setTabMode; its switch matches the literals 0 and 1 rather than these
     * fields.
     */
    public int MODE_SCROLLABLE = 0;
    public int MODE_FIXED = 1;

    /**
     * Filled by the Add methods and read by Build; nothing here clears it, so a later Build also
     * sees earlier entries.
     */
    private List<TextIcons> list = new ArrayList<TextIcons>();
    private Hitex_RecyclerViewPager ViewPager;

    @Override
    public void Initialize(BA ba, String eventName) {

        _initialize(ba, null, eventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper labelWrapper, Map properties) {
        // Replaces the designer's placeholder panel with the TabLayout created in _initialize; the
        // label and properties are not read.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object activityClass, String eventName) {
        this.ba = ba;
        this.EventName = eventName.toLowerCase(BA.cul);
        // Every other method reaches this TabLayout through getObject().
        setObject(new android.support.design.widget.TabLayout(ba.context));

    }

    public void AddTitleWithIcon(String Title, BitmapDrawable drawable) {
        list.add(new TextIcons(Title, drawable));
    }

    public void AddTitleOnly(String Title) {
        list.add(new TextIcons(Title));

    }

    public void AddIconOnly(BitmapDrawable drawable) {
        list.add(new TextIcons(drawable));

    }

    public void Build(final Hitex_RecyclerViewPager ViewPager) {
        // Assigned before setupWithViewPager, which reads this field rather than a parameter.
        this.ViewPager = ViewPager;


        setupWithViewPager(list);
        // The listener is attached only when at least one of the three event subs exists; if none
        // do, tab changes raise no events.
        if (ba.subExists(EventName + "_ontabselected") || ba.subExists(EventName + "_ontabunselected") || ba.subExists(EventName + "_ontabreselected")) {
            getObject().setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The third argument is a distinct id for each event (0, 1, 2), and the tab's
                    // zero-based position is the only event parameter.
                    ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_ontabselected", false, new Object[]{
                            tab.getPosition()
                    });
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ba.raiseEventFromDifferentThread(getObject(), null, 1, EventName + "_ontabunselected", false, new Object[]{
                            tab.getPosition()
                    });
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    ba.raiseEventFromDifferentThread(getObject(), null, 2, EventName + "_ontabreselected", false, new Object[]{
                            tab.getPosition()
                    });
                }
            });
        }
    }


    public void setSelectedTabIndicatorColor(final int Color){
        getObject().setSelectedTabIndicatorColor(Color);
    }

    public void setTabGravity(final int Gravity){
        getObject().setTabGravity(Gravity);
    }

    public void setSelectedTabIndicatorHeight(final int Height){
        getObject().setSelectedTabIndicatorHeight(Height);
    }

    public void setTypeface(final TypefaceWrapper tf){
        // Child 0 is taken to be a ViewGroup holding one ViewGroup per tab, and each TextView
        // inside gets the typeface; tabs created later keep their old typeface.
        ViewGroup vg = (ViewGroup) getObject().getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(tf.getObject());
                }
            }
        }
    }

    public void setTabTextColors(int Color){
        // A single-colour ColorStateList gives selected and unselected tabs the same text colour.
        getObject().setTabTextColors(ColorStateList.valueOf(Color));
    }

    public int getTabCount(){
       return getObject().getTabCount();
    }

    public void removeAllTabs(){
        getObject().removeAllTabs();
    }
    public void setTabMode(int Mode){
        // Only 0 and 1 are handled; any other value leaves the mode unchanged.
        switch (Mode){
            case 0 : getObject().setTabMode(TabLayout.MODE_SCROLLABLE);break;
            case 1 : getObject().setTabMode(TabLayout.MODE_FIXED);
        }
    }
    public void setElevation(final float value) {
        // View elevation exists only from API 21 on; below that the call is skipped and the value
        // dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getObject().setElevation(value);

    }
        @BA.Hide
    public class TextIcons {
        private String Text;
        private BitmapDrawable Icon;

        public TextIcons(String Text, BitmapDrawable Icon) {
            this.Icon = Icon;
            this.Text = Text;
        }

        public TextIcons(BitmapDrawable Icon) {
            this.Icon = Icon;

        }

        public TextIcons(String Text) {
            this.Text = Text;

        }

        /**
         * @param Text the Text to set
         */

        public void setText(String Text) {
            this.Text = Text;
        }

        /**
         * @return the Text
         */

        public String getText() {
            return Text;
        }

        /**
         * @param Icon the Icon to set
         */
        public void setIcon(BitmapDrawable Icon) {
            this.Icon = Icon;
        }

        /**
         * @return the Icon
         */
        public BitmapDrawable getIcon() {
            return Icon;
        }


    }

    private void setupWithViewPager(List<TextIcons> list) {
        // Uses the pager field that Build assigns just before calling this.
        TabLayoutSupport.setupWithViewPager(getObject(), ViewPager.getObject(), list);

    }
}
