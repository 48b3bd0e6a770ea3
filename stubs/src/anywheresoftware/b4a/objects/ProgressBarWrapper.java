// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal));
        super.innerInitialize(ba, eventName, true);
    }

    public void setProgress(int value) { getObject().setProgress(value); }
    public int getProgress() { return getObject().getProgress(); }
    public void setIndeterminate(boolean value) { getObject().setIndeterminate(value); }
}
