// Stand-in for the B4A wrapper of CircleProgress's donut (not served), written from the calls the app makes;
// it hands on to the served library com.github.lzyzsd:circleprogress.
package circleprogressmasterwrapper;

import com.github.lzyzsd.circleprogress.DonutProgress;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A DonutProgress; stroke widths and text size are in dip. */
public class donutProgressMasterWrapper extends ViewWrapper<DonutProgress> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new DonutProgress(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setMax(int max) { getObject().setMax(max); }
    public void setProgress(int progress) { getObject().setProgress(progress); }
    public void setFinishedStrokeWidth(float dip) { getObject().setFinishedStrokeWidth(px(dip)); }
    public void setUnfinishedStrokeWidth(float dip) { getObject().setUnfinishedStrokeWidth(px(dip)); }
    public void setFinishedStrokeColor(int color) { getObject().setFinishedStrokeColor(color); }
    public void setUnfinishedStrokeColor(int color) { getObject().setUnfinishedStrokeColor(color); }
    public void setInnerBackgroundColor(int color) { getObject().setInnerBackgroundColor(color); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public void setTextSize(float dip) { getObject().setTextSize(px(dip)); }
    public void setSuffixText(String suffix) { getObject().setSuffixText(suffix); }

    private float px(float dip) {
        return dip * getObject().getResources().getDisplayMetrics().density;
    }
}
