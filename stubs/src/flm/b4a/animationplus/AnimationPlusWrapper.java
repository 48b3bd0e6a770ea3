// Stand-in for the B4A library AnimationPlus (not served), written from the calls the app makes.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A view animation; raises <event>_animationend when it finishes and that sub exists. */
public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    /** Scales from (fromX, fromY) to (toX, toY) around the view's centre. */
    public void InitializeScaleCenter(final BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        ScaleAnimation a = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final String event = eventName.toLowerCase(BA.cul) + "_animationend";
        final Object sender = this;
        if (eventName.length() > 0 && ba.subExists(event))
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {}
                public void onAnimationRepeat(Animation animation) {}
                public void onAnimationEnd(Animation animation) {
                    ba.raiseEventFromUI(sender, event);
                }
            });
        setObject(a);
    }

    /** 0 accelerate-decelerate, 1 accelerate, 2 anticipate, 3 anticipate-overshoot, 4 bounce,
     *  5 cycle, 6 decelerate, 7 linear, 8 overshoot. */
    public void SetInterpolator(int kind) {
        Interpolator[] all = {new AccelerateDecelerateInterpolator(), new AccelerateInterpolator(),
                new AnticipateInterpolator(), new AnticipateOvershootInterpolator(), new BounceInterpolator(),
                new CycleInterpolator(1), new DecelerateInterpolator(), new LinearInterpolator(),
                new OvershootInterpolator()};
        if (kind < 0 || kind >= all.length)
            throw new IllegalArgumentException("Unknown interpolator: " + kind);
        getObject().setInterpolator(all[kind]);
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
