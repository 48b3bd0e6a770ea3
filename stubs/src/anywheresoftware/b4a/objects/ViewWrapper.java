// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Base of the view wrappers: bounds in BALayout's absolute params, events by name. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Subclasses create their view here when keepOldObject is false, then call super. */
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        final T v = getObject();
        if (v.getId() == View.NO_ID)
            v.setId(++lastId);
        if (v.getTag() == null)
            v.setTag("");
        final Object sender = v; // B4A's Sender is the view itself
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(sender, eventName + "_click");
                }
            });
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(sender, eventName + "_longclick");
                    return true;
                }
            });
        if (ba.subExists(eventName + "_touch"))
            v.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent e) {
                    Object r = ba.raiseEvent2(sender, false, eventName + "_touch", false, e.getAction(), e.getX(), e.getY());
                    return !(r instanceof Boolean) || (Boolean) r;
                }
            });
    }

    /** The view's params; a view inside another kind of parent keeps that parent's kind, and
     *  only its size can change. */
    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, 0, 0);
            getObject().setLayoutParams(lp);
        }
        return lp;
    }

    private void apply(ViewGroup.LayoutParams p) {
        getObject().setLayoutParams(p);
        getObject().requestLayout();
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = params();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }
    public int getTop() {
        ViewGroup.LayoutParams p = params();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }
    public int getWidth() {
        ViewGroup.LayoutParams p = params();
        return p.width >= 0 ? p.width : getObject().getWidth();
    }
    public int getHeight() {
        ViewGroup.LayoutParams p = params();
        return p.height >= 0 ? p.height : getObject().getHeight();
    }
    public void setLeft(int left) {
        ViewGroup.LayoutParams p = params();
        if (p instanceof BALayout.LayoutParams) ((BALayout.LayoutParams) p).left = left;
        apply(p);
    }
    public void setTop(int top) {
        ViewGroup.LayoutParams p = params();
        if (p instanceof BALayout.LayoutParams) ((BALayout.LayoutParams) p).top = top;
        apply(p);
    }
    public void setWidth(int width) { ViewGroup.LayoutParams p = params(); p.width = width; apply(p); }
    public void setHeight(int height) { ViewGroup.LayoutParams p = params(); p.height = height; apply(p); }

    public void SetLayout(int left, int top, int width, int height) {
        apply(new BALayout.LayoutParams(left, top, width, height));
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }

    public void setColor(int color) { getObject().setBackgroundColor(color); }
    public int getColor() {
        Drawable d = getObject().getBackground();
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
    }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public Drawable getBackground() { return getObject().getBackground(); }

    public void setTag(Object tag) { getObject().setTag(tag); }
    public Object getTag() { return getObject().getTag(); }


    public void RemoveView() {
        ViewParent p = getObject().getParent();
        if (p instanceof ViewGroup)
            ((ViewGroup) p).removeView(getObject());
    }
}
