// Stand-in for the library JazzyViewPager (not served), written from the calls this code makes: a support ViewPager whose pages move by the chosen transition effect.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.HashMap;

public class JazzyViewPager extends ViewPager {
    public enum TransitionEffect {
        Standard, Tablet, CubeIn, CubeOut, FlipHorizontal, FlipVertical, Stack, ZoomIn, ZoomOut, RotateUp, RotateDown, Accordion
    }

    private TransitionEffect effect = TransitionEffect.Standard;
    private final HashMap<Integer, Object> objs = new HashMap<>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
        // Stack draws the page to the right under the current one.
        setPageTransformer(effect == TransitionEffect.Stack, this::transform);
    }

    public void setObjectForPosition(Object obj, int position) {
        objs.put(position, obj);
    }

    /** The child showing the object registered for this position (directly or inside an OutlineContainer). */
    public View findViewFromObject(int position) {
        Object o = objs.get(position);
        if (o == null)
            return null;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c == o || (c instanceof OutlineContainer && ((OutlineContainer) c).getChildAt(0) == o))
                return c;
        }
        return null;
    }

    /** pos is the page's offset from the centre page: -1 one page to the left, 0 centred, 1 one page to the right. */
    private void transform(View v, float pos) {
        float w = v.getWidth(), h = v.getHeight(), a = Math.abs(pos);
        v.setTranslationX(0); v.setRotation(0); v.setRotationX(0); v.setRotationY(0);
        v.setScaleX(1); v.setScaleY(1); v.setAlpha(1); v.setPivotX(w / 2); v.setPivotY(h / 2);
        if (pos <= -1 || pos >= 1)
            return;
        switch (effect) {
            case Standard:
                break;
            case Tablet:
                v.setRotationY(30 * pos);
                break;
            case CubeIn:
                v.setPivotX(pos > 0 ? 0 : w);
                v.setRotationY(-90 * pos);
                break;
            case CubeOut:
                v.setPivotX(pos < 0 ? w : 0);
                v.setRotationY(90 * pos);
                break;
            case FlipHorizontal:
                v.setTranslationX(-pos * w);
                v.setRotationY(180 * pos);
                v.setAlpha(a < 0.5f ? 1 : 0);
                break;
            case FlipVertical:
                v.setTranslationX(-pos * w);
                v.setRotationX(-180 * pos);
                v.setAlpha(a < 0.5f ? 1 : 0);
                break;
            case Stack:
                // The page to the right stays put while the current one slides off over it.
                if (pos > 0)
                    v.setTranslationX(-pos * w);
                break;
            case ZoomIn:
                v.setScaleX(1 - a / 2); v.setScaleY(1 - a / 2);
                v.setAlpha(1 - a);
                break;
            case ZoomOut:
                v.setScaleX(1 + a); v.setScaleY(1 + a);
                v.setAlpha(1 - a);
                break;
            case RotateUp:
                v.setPivotY(0);
                v.setRotation(-15 * pos);
                break;
            case RotateDown:
                v.setPivotY(h);
                v.setRotation(15 * pos);
                break;
            case Accordion:
                v.setPivotX(pos < 0 ? 0 : w);
                v.setScaleX(1 - a);
                break;
        }
    }
}
