// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** The activity's root panel: a panel whose size is the window's, that can finish its activity. */
public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
        this.ba = ba;
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    @Override
    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    @Override
    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void Finish() {
        ba.activity.finish();
    }
}
