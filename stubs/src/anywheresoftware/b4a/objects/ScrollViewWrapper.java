// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A vertical scroll view holding one panel of the given height. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private final PanelWrapper panel = new PanelWrapper();

    public void Initialize(BA ba, int height) {
        ScrollView sv = new ScrollView(ba.context);
        setObject(sv);
        panel.Initialize(ba, "");
        sv.addView(panel.getObject(), new android.widget.FrameLayout.LayoutParams(-1, height));
        super.innerInitialize(ba, "", true);
    }

    public PanelWrapper getPanel() {
        return panel;
    }
}
