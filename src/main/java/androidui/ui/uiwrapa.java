/*
 * Exposes two Android views to B4A scripts: an ActionView that switches between shared Action
 * icons, and a RevealColorView that plays colour reveal and hide animations. Each wrapper creates
 * its view in _initialize, which must run before the other view methods because they all use the
 * view it creates. The view is then placed either by AddToParent or, from the visual designer, by
 * DesignerCreateView, which copies the bounds of a placeholder panel. The position and size
 * accessors read and write the BALayout.LayoutParams attached at that step, so they work only once
 * the view has a parent. Clicks on the ActionView become a script event.
 */
package androidui.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import at.markushi.ui.ActionView;
import at.markushi.ui.RevealColorView;
import at.markushi.ui.action.Action;
import at.markushi.ui.action.BackAction;
import at.markushi.ui.action.CloseAction;
import at.markushi.ui.action.DrawerAction;
import at.markushi.ui.action.PlusAction;

/**
 * Wraps ActionView under the script name ActionView; the nested uiwrap class handles
 * RevealColorView separately.
 */
@BA.Author("Example Author")
@BA.Version(1.11f)
@BA.ShortName("ActionView")
@BA.ActivityObject
public class uiwrapa extends ViewWrapper<ActionView> implements Common.DesignerCustomView{

    /**
     * Rotation directions for the rotation argument of SetAction2 and SetAction4, which pass them
     * to ActionView.setAction unchanged.
     */
    public static final int ROTATE_CLOCKWISE = 0;
    public static final int ROTATE_COUNTER_CLOCKWISE = 1;
    public static final int STROKE_SIZE_DIP=2;

    /**
     * Each Action is one static instance shared by every wrapper, so all ActionViews get the same
     * objects when scripts pass these to SetAction1 through SetAction4.
     */
    public static Action BackAction = new BackAction();
    public static Action CloseAction = new CloseAction();
    public static Action DrawerAction = new DrawerAction();
    public static Action PlusAction = new PlusAction();

    private ActionView actionView;
    private String mEventName;
    private BA scriptBa;

    @Override
    public void Initialize(final BA ba, final String eventName) {
        _initialize(ba, null, eventName);
    }

    @Override
    @BA.Hide
    public void _initialize(final BA ba, Object activityClass, final String eventName) {
        // Lowercased with the B4A culture before the click listener builds the sub name from it,
        // so eventName "Menu" gives the sub name "menu_onclick".
        mEventName = eventName.toLowerCase(BA.cul);
        scriptBa = ba;
        actionView = new ActionView(scriptBa.context);
        setObject(actionView);

        // Raises <eventName>_onclick when the view is clicked
        getObject().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks that the sub exists first, so a missing handler only logs a NOTFOUND line
                // and nothing is raised. The event carries no parameters and goes through
                // scriptBa, which only _initialize sets.
                if (scriptBa.subExists(mEventName+"_onclick")) {
                    BA.Log("lib:Raising.. "+mEventName+"_onclick()");
                    scriptBa.raiseEventFromDifferentThread(this, null, 0, mEventName+ "_onclick", true, null);
                }else{
                    BA.Log("lib: NOTFOUND '"+mEventName+"_onclick");
                }
            }
        });
    }

    /**
     * Attaches the view with BALayout.LayoutParams built from the given pixel bounds. The position
     * and size accessors below cast to that type, so a view attached any other way would fail
     * those casts.
     */
    public void AddToParent(ViewGroup Parent,@BA.Pixel int left,@BA.Pixel int top,@BA.Pixel int width,@BA.Pixel int height){
        Parent.addView(getObject(),new BALayout.LayoutParams(left,top,width,height));
    }

    @Override
    public void DesignerCreateView(PanelWrapper panelWrapper, LabelWrapper labelWrapper, Map map) {
        // Puts the view in the placeholder panel's own parent with the panel's left, top, width
        // and height, then removes the placeholder so only the ActionView remains.
        AddToParent((ViewGroup) panelWrapper.getObject().getParent(),
                panelWrapper.getLeft(),
                panelWrapper.getTop(),
                panelWrapper.getWidth(),
                panelWrapper.getHeight());
        panelWrapper.RemoveView();
    }

    @Override
    @BA.Hide
    public void setLeft(int left) {
        // Edits the layout params in place instead of replacing them; requestLayout on the parent
        // is what applies the new value. For example, after AddToParent(p, 10, 20, 100, 50),
        // setLeft(30) moves the view 20 pixels right on the next layout pass.
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        lp.left = left;
        getObject().getParent().requestLayout();
    }

    @Override
    @BA.Hide
    public int getLeft() {
        // Returns the stored layout value, not a measured position, so a value just set is visible
        // here before any layout pass runs.
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        return lp.left;
    }

    @Override
    @BA.Hide
    public void setTop(int top) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        lp.top = top;
        getObject().getParent().requestLayout();
    }

    @Override
    @BA.Hide
    public int getTop() {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        return lp.top;
    }

    @Override
    @BA.Hide
    public void setWidth(int Width) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        lp.width = Width;
        getObject().getParent().requestLayout();
    }

    @Override
    @BA.Hide
    public int getWidth() {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        return lp.width;
    }

    @Override
    @BA.Hide
    public void setHeight(int height) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        lp.height = height;
        getObject().getParent().requestLayout();
    }

    @Override
    @BA.Hide
    public int getHeight() {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
        return lp.height;
    }


    @BA.Hide
    public String getEventName() {
        return mEventName;
    }

    @BA.Hide
    public void setEventName(String eventName) {
        mEventName = eventName;
    }

    @BA.Hide
    public BA getBa() {
        return ba;
    }

    @BA.Hide
    public void setBa(BA ba) {
        this.ba = ba;
    }


    /**
     * SetAction1 to SetAction4 map to ActionView.setAction in four forms: the action alone, the
     * action with a rotation constant, the action with an animate flag, and a move from one action
     * to another with rotation and delay.
     */
    public void SetAction1(Action action){
        actionView.setAction(action);
    }


    public void SetAnimationDuration(long animationDuration){
        actionView.setAnimationDuration(animationDuration);
    }

    /**
     * Forwarded as given, with no range check in this wrapper.
     */
    public void SetAnimationProgress(float animationProgress){
        actionView.setAnimationProgress(animationProgress);
    }

    public void SetAction2(Action action,int rotation){
        actionView.setAction(action,rotation);
    }

    public void SetAction3(Action action,boolean animate){
        actionView.setAction(action,animate);
    }

    public void SetAction4(Action fromAction,Action toAction,int rotation,long delay){
        actionView.setAction(fromAction,toAction,rotation,delay);
    }

    public void SetColor(int color){
        setColor(color);
    }

    /**
     * Wraps RevealColorView the same way as the outer class but registers no listener, so it
     * raises no script events. The end of an animation is reported only through the
     * AnimatorListener passed to Reveal or Hide.
     */
    @BA.ShortName("RevealColorView")
    @BA.ActivityObject
    public static class uiwrap extends ViewWrapper<RevealColorView> implements Common.DesignerCustomView {
        private String eventName;
        private BA ba;
        private RevealColorView revealView;

        @Override
        public void Initialize(final BA ba, final String EventName) {
            _initialize(ba, null, EventName);
        }

        @Override
        @BA.Hide
        public void _initialize(final BA ba, Object activityClass, final String EventName) {
            eventName = EventName.toLowerCase(BA.cul);
            this.ba = ba;
            // Built with a null attribute set, because the view is created from code rather than
            // inflated from XML.
            revealView = new RevealColorView(ba.context,null);
            setObject(revealView);
        }

        public void AddToParent(ViewGroup Parent,@BA.Pixel int left,@BA.Pixel int top,@BA.Pixel int width,@BA.Pixel int height){
            // Adds revealView directly; it is the object given to setObject, so this needs
            // _initialize to have run first.
            Parent.addView(revealView,new BALayout.LayoutParams(left,top,width,height));
        }

        @Override
        public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
            // Same placement as the outer DesignerCreateView: the view goes into the placeholder's
            // parent at the placeholder's bounds, and the placeholder is then removed.
            ViewGroup vg = (ViewGroup) base.getObject().getParent();
            AddToParent(vg, base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
            base.RemoveView();
        }
        @Override
        @BA.Hide
        public void setLeft(int left) {
            // Same in-place layout edit as the outer setters. getParent is dereferenced, so the
            // view must already be attached.
            BALayout.LayoutParams lp = (BALayout.LayoutParams) revealView.getLayoutParams();
            lp.left = left;
            revealView.getParent().requestLayout();
        }

        @Override
        @BA.Hide
        public int getLeft() {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) revealView.getLayoutParams();
            return lp.left;
        }

        @Override
        @BA.Hide
        public void setTop(int top) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) revealView.getLayoutParams();
            lp.top = top;
            revealView.getParent().requestLayout();
        }

        @Override
        @BA.Hide
        public int getTop() {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) revealView.getLayoutParams();
            return lp.top;
        }

        @Override
        @BA.Hide
        public void setWidth(int Width) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) revealView.getLayoutParams();
            lp.width = Width;
            revealView.getParent().requestLayout();
        }

        @Override
        @BA.Hide
        public int getWidth() {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) revealView.getLayoutParams();
            return lp.width;
        }

        @Override
        @BA.Hide
        public void setHeight(int height) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) revealView.getLayoutParams();
            lp.height = height;
            revealView.getParent().requestLayout();
        }

        @Override
        @BA.Hide
        public int getHeight() {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) revealView.getLayoutParams();
            return lp.height;
        }
        @BA.Hide
        public String getEventName() {
            return eventName;
        }

        @BA.Hide
        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        @BA.Hide
        public BA getBa() {
            return ba;
        }

        @BA.Hide
        public void setBa(BA ba) {
            this.ba = ba;
        }

        /**
         * Passes every argument straight to RevealColorView.reveal: the centre point, the colour,
         * the starting radius, the duration and a listener for animation callbacks.
         */
        public void Reveal(int centerX,int centerY,int accentColor,int startRadius,long duration,Animator.AnimatorListener animatorListener){
            getObject().reveal(centerX,centerY,accentColor,startRadius,duration,animatorListener);
        }

        /**
         * Counterpart of Reveal that passes an end radius instead of a start radius to
         * RevealColorView.hide.
         */
        public void Hide (int centerX,int centerY,int accentColor,int endRadius,long duration,Animator.AnimatorListener animatorListener){
            getObject().hide(centerX,centerY,accentColor,endRadius,duration,animatorListener);
        }
    }
}
