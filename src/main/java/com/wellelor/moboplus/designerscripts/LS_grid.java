/*
 * Scales every view, then stretches pcontent from the left edge to cover the full width and height
 * given.
 */
package com.wellelor.moboplus.designerscripts;

public class LS_grid
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale)
{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// width * 0.0 is always 0, so pcontent starts at the left edge.
views.get("pcontent").vw.setLeft((int)(width * 0.0d));
views.get("pcontent").vw.setWidth((int)(width * 1d - width * 0.0d));
views.get("pcontent").vw.setTop(0);
views.get("pcontent").vw.setHeight((int)(height * 1d - 0d));
}
}
