// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** Text members shared by labels, buttons and edit texts. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) { getObject().setText(text); }
    public void setText(Object text) { getObject().setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text)); }
    public String getText() { return getObject().getText().toString(); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public int getTextColor() { return getObject().getCurrentTextColor(); }
    public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
    public float getTextSize() { return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity; }
    public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }
    public Typeface getTypeface() { return getObject().getTypeface(); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
    public int getGravity() { return getObject().getGravity(); }
}
