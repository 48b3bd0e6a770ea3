// Stand-in for the B4A library CircleProgressMaster's donut (not served), written from the calls the app makes.
package circleprogressmasterwrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A ring showing progress of max, with the percentage written in the middle. Sizes are in dip. */
public class donutProgressMasterWrapper extends ViewWrapper<donutProgressMasterWrapper.DonutView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new DonutView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setMax(int max) { getObject().max = Math.max(1, max); getObject().invalidate(); }
    public void setProgress(int progress) { getObject().progress = progress; getObject().invalidate(); }
    public void setFinishedStrokeWidth(float dip) { getObject().finished.setStrokeWidth(px(dip)); getObject().invalidate(); }
    public void setUnfinishedStrokeWidth(float dip) { getObject().unfinished.setStrokeWidth(px(dip)); getObject().invalidate(); }
    public void setFinishedStrokeColor(int color) { getObject().finished.setColor(color); getObject().invalidate(); }
    public void setUnfinishedStrokeColor(int color) { getObject().unfinished.setColor(color); getObject().invalidate(); }
    public void setInnerBackgroundColor(int color) { getObject().inner.setColor(color); getObject().invalidate(); }
    public void setTextColor(int color) { getObject().text.setColor(color); getObject().invalidate(); }
    public void setTextSize(float dip) { getObject().text.setTextSize(px(dip)); getObject().invalidate(); }
    public void setSuffixText(String suffix) { getObject().suffix = suffix; getObject().invalidate(); }

    private float px(float dip) {
        return dip * getObject().getResources().getDisplayMetrics().density;
    }

    public static class DonutView extends View {
        final Paint finished = stroke(Color.rgb(66, 145, 241)), unfinished = stroke(Color.rgb(204, 204, 204));
        final Paint inner = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
        int max = 100, progress;
        String suffix = "%";

        DonutView(Context context) {
            super(context);
            inner.setColor(Color.TRANSPARENT);
            text.setTextAlign(Paint.Align.CENTER);
            float d = context.getResources().getDisplayMetrics().density;
            finished.setStrokeWidth(10 * d);
            unfinished.setStrokeWidth(10 * d);
            text.setTextSize(18 * d);
        }

        private static Paint stroke(int color) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(color);
            return p;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = Math.max(finished.getStrokeWidth(), unfinished.getStrokeWidth());
            float size = Math.min(getWidth(), getHeight());
            float left = (getWidth() - size) / 2f + w / 2, top = (getHeight() - size) / 2f + w / 2;
            RectF ring = new RectF(left, top, left + size - w, top + size - w);
            canvas.drawCircle(ring.centerX(), ring.centerY(), (size - w) / 2f - w / 2, inner);
            float sweep = 360f * Math.max(0, Math.min(progress, max)) / max;
            canvas.drawArc(ring, -90 + sweep, 360 - sweep, false, unfinished);
            canvas.drawArc(ring, -90, sweep, false, finished);
            float y = ring.centerY() - (text.descent() + text.ascent()) / 2;
            canvas.drawText(progress + suffix, ring.centerX(), y, text);
        }
    }
}
