/*
 * Names the indexes 0 to 11 that Hitex_StyleViewPager.SetTransitionEffect maps to JazzyViewPager
 * effects.
 */
package Wrap;

import anywheresoftware.b4a.BA;

@BA.ShortName("Hitex_TransitionEffect")
public class TransitionEffect {
    public int Standard = 0, Tablet = 1, CubeIn = 2,
            CubeOut = 3, FlipHorizontal = 4, FlipVertical = 5, Stack = 6, ZoomIn = 7, ZoomOut = 8,
            RotateUp = 9, RotateDown = 10, Accordion = 11;
}
