// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

/** Puts a custom view where the designer's base panel stood. */
public class CustomViewWrapper {
    public static void replaceBaseWithView(PanelWrapper base, View view) {
        ViewGroup parent = (ViewGroup) base.getObject().getParent();
        int index = parent.indexOfChild(base.getObject());
        BALayout.LayoutParams lp = new BALayout.LayoutParams(base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
        parent.addView(view, index, lp);
    }

    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        replaceBaseWithView(base, view);
    }
}
