/*
 * Scales every view of the layout and then centres eight views horizontally in the given width.
 * Each view keeps the top and size that scaling gave it.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("all")
public class LS_aboutus {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
// Scaling runs first, so the centring below reads widths that scaleAll has already changed.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// center each view horizontally
views.get("imageview1").vw.setLeft((int)(0d + width *0.5d - views.get("imageview1").vw.getWidth()/2));
views.get("label1").vw.setLeft((int)(0d + width *0.5d - views.get("label1").vw.getWidth()/2));
views.get("button1").vw.setLeft((int)(0d + width *0.5d - views.get("button1").vw.getWidth()/2));
views.get("button5").vw.setLeft((int)(0d + width *0.5d - views.get("button5").vw.getWidth()/2));
views.get("button6").vw.setLeft((int)(0d + width *0.5d - views.get("button6").vw.getWidth()/2));
views.get("button7").vw.setLeft((int)(0d + width *0.5d - views.get("button7").vw.getWidth()/2));
views.get("label2").vw.setLeft((int)(0d + width *0.5d - views.get("label2").vw.getWidth()/2));
views.get("imageview2").vw.setLeft((int)(0d + width *0.5d - views.get("imageview2").vw.getWidth()/2));
}
}
