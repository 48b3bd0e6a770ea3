/*
 * Holds two layout variants. Both set a 0.3 scale rate. LS_320x480_1 also stretches pcontent to
 * fill the whole width and height, while LS_general only applies LayoutBuilder.scaleAll to every
 * view.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pgrid {
   public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pcontent").vw.setLeft((int)(0*width));
views.get("pcontent").vw.setWidth((int)(1*width-(0*width)));
views.get("pcontent").vw.setTop((int)(0*height));
views.get("pcontent").vw.setHeight((int)(1*height-(0*height)));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
