/*
 * Holds two layout routines for one item layout. One places each view at fixed fractions of width
 * and makes no scaling call; the other only sets the scale rate and scales every view. Heights are
 * also derived from width. Because label1 and button1 are aligned to panel1's bottom, panel1 must
 * be placed first.
 */
package com.wellelor.moboplus.designerscripts;

public class LS_fontitem
{

public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale)
{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
views.get("panel1").vw.setLeft((int)(0.02d * width));
views.get("panel1").vw.setWidth((int)(0.98d * width - 0.02d * width));
views.get("panel1").vw.setTop((int)(0.02d * width));
views.get("panel1").vw.setHeight((int)(0.5d * width - 0.02d * width));
views.get("panel2").vw.setLeft((int)(0.02d * width));
views.get("panel2").vw.setWidth((int)(0.9790000000000001d * width - 0.02d * width));
views.get("panel2").vw.setTop((int)(0.35d * width));
views.get("panel2").vw.setHeight((int)(0.5d * width - 0.35d * width));
views.get("imageview1").vw.setLeft((int)(0.02d * width));
views.get("imageview1").vw.setWidth((int)(0.98d * width - 0.02d * width));
views.get("imageview1").vw.setTop((int)(0.02d * width));
views.get("imageview1").vw.setHeight((int)(0.35d * width - 0.02d * width));
views.get("label1").vw.setLeft((int)(0.02d * width));
views.get("label1").vw.setWidth((int)(0.93d * width - 0.02d * width));
views.get("label1").vw.setHeight((int)(0.15d * width));
// Bottom-aligns label1 inside panel1; with width 320, panel1's top is 6 and its height is
// (int)153.6 = 153, so label1 with height 48 gets top 111.
views.get("label1").vw.setTop(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - views.get("label1").vw.getHeight());
views.get("button1").vw.setLeft((int)(0.03d * width));
views.get("button1").vw.setWidth((int)(0.3d * width - 0.03d * width));
views.get("button1").vw.setHeight((int)(0.13d * width));
// Keeps button1's bottom 0.01*width above panel1's bottom; with width 320 its height is 41 and its
// top is (int)114.8 = 114.
views.get("button1").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() - 0.01d * width - views.get("button1").vw.getHeight()));
}
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale)
{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
