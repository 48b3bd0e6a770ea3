/*
 * Lays out a side drawer over full-screen parent panels. It has a drawer 0.85 of the width wide, a
 * header image half a width tall with an overlay on its lower half, and a centred profile picture
 * above a name and a number. Below these come three rows of icon plus label, then a divider.
 * LayoutBuilder scaling runs first, and the explicit sets then override the values they touch.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

//class: drawer
public class LS_drawer{
/**
 * Every size is a fraction of width, except full heights, which use height. Getter-based
 * placements depend on the views set before them.
 */
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height,float scale) { 
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("dr_parent").vw.setLeft((int)(0d+0d));
views.get("dr_parent").vw.setWidth((int)(0d+1d*width-0d));
views.get("dr_parent").vw.setTop((int)(0d+0d));
views.get("dr_parent").vw.setHeight((int)(0d+1d*height-0d));
views.get("dr_parent0").vw.setLeft((int)(0d+0d));
views.get("dr_parent0").vw.setWidth((int)(0d+1d*width-0d));
views.get("dr_parent0").vw.setTop((int)(0d+0d));
views.get("dr_parent0").vw.setHeight((int)(0d+1d*height-0d));
views.get("dr_parent01").vw.setLeft((int)(0d+0d));
views.get("dr_parent01").vw.setWidth((int)(0d+1d*width-0d));
// No top is set for dr_parent01, so its top stays as scaling left it. Its height is 250 at width
// 1000.
views.get("dr_parent01").vw.setHeight((int)(0d+0.25d*width));
views.get("dr_drawer").vw.setLeft((int)(0d+0d));
views.get("dr_drawer").vw.setWidth((int)(0d+0.85d*width-0d));
views.get("dr_drawer").vw.setTop((int)(0d+0d));
views.get("dr_drawer").vw.setHeight((int)(0d+1d*height-0d));
views.get("dr_imgtop").vw.setLeft((int)(0d+0d));
views.get("dr_imgtop").vw.setWidth((int)(0d+0.85d*width-0d));
views.get("dr_imgtop").vw.setTop((int)(0d+0d));
views.get("dr_imgtop").vw.setHeight((int)(0d+0.5d*width-0d));
// tdr_drawer2 gets the same box as dr_imgtop, 0 to 850 wide and 0 to 500 tall at width 1000.
views.get("tdr_drawer2").vw.setLeft((int)(0d+0d));
views.get("tdr_drawer2").vw.setWidth((int)(0d+0.85d*width-0d));
views.get("tdr_drawer2").vw.setTop((int)(0d+0d));
views.get("tdr_drawer2").vw.setHeight((int)(0d+0.5d*width-0d));
views.get("dr_sayeh").vw.setLeft((int)(0d+0d));
views.get("dr_sayeh").vw.setWidth((int)(0d+0.85d*width-0d));
// dr_sayeh covers the lower half of dr_imgtop. With width 1000, that is 250 to 500.
views.get("dr_sayeh").vw.setTop((int)(0d+0.25d*width));
views.get("dr_sayeh").vw.setHeight((int)(0d+0.5d*width-0.25d*width));
// At width 1000 the name row fills 300 to 400 and the number row 400 to 500, so the number ends at
// the header's bottom edge. Both run from 50 to 800 across.
views.get("dr_profname").vw.setLeft((int)(0d+0.05d*width));
views.get("dr_profname").vw.setWidth((int)(0d+0.8d*width-0.05d*width));
views.get("dr_profname").vw.setTop((int)(0d+0.3d*width));
views.get("dr_profname").vw.setHeight((int)(0d+0.4d*width-0.3d*width));
views.get("dr_profnumber").vw.setLeft((int)(0d+0.05d*width));
views.get("dr_profnumber").vw.setWidth((int)(0d+0.8d*width-0.05d*width));
views.get("dr_profnumber").vw.setTop((int)(0d+0.4d*width));
views.get("dr_profnumber").vw.setHeight((int)(0d+0.5d*width-0.4d*width));
views.get("dr_profpic").vw.setWidth((int)(0d+0.15d*width));
views.get("dr_profpic").vw.setHeight((int)(0d+0.15d*width));
// The picture's bottom edge meets dr_profname's top, so its height is set first. With width
// 1000: 300 - 150 gives a top of 150.
views.get("dr_profpic").vw.setTop((int)(0d+0d+views.get("dr_profname").vw.getTop()-views.get("dr_profpic").vw.getHeight()));
// Centres the picture over dr_imgtop, whose left is 0. With width 1000: 850 / 2.0 - 150 / 2 = 425
// - 75 = 350. The second division is integer division, so an odd picture width loses its half
// pixel.
views.get("dr_profpic").vw.setLeft((int)(0d+((views.get("dr_imgtop").vw.getWidth()/2.0)-(views.get("dr_profpic").vw.getWidth()/2))));
views.get("dr_item1").vw.setWidth((int)(0d+0.18d*width));
views.get("dr_item1").vw.setHeight((int)(0d+0.18d*width));
// Item rows start at 0.5*width, the bottom of the header image.
views.get("dr_item1").vw.setTop((int)(0d+0.5d*width));
views.get("dr_item1").vw.setLeft((int)(0d+0d));
views.get("dr_item2").vw.setWidth((int)(0d+0.18d*width));
views.get("dr_item2").vw.setHeight((int)(0d+0.18d*width));
views.get("dr_item2").vw.setTop((int)(0d+0.68d*width));
views.get("dr_item2").vw.setLeft((int)(0d+0d));
views.get("dr_item3").vw.setWidth((int)(0d+0.18d*width));
views.get("dr_item3").vw.setHeight((int)(0d+0.18d*width));
views.get("dr_item3").vw.setTop((int)(0d+0.83d*width));
views.get("dr_item3").vw.setLeft((int)(0d+0d));
views.get("dr_lblitem1").vw.setWidth((int)(0d+0.5d*width));
views.get("dr_lblitem1").vw.setHeight((int)(0d+0.18d*width));
views.get("dr_lblitem1").vw.setTop((int)(0d+0.5d*width));
// Labels start where the 0.18*width-wide item icons end.
views.get("dr_lblitem1").vw.setLeft((int)(0d+0.18d*width));
views.get("dr_lblitem2").vw.setWidth((int)(0d+0.5d*width));
views.get("dr_lblitem2").vw.setHeight((int)(0d+0.18d*width));
views.get("dr_lblitem2").vw.setTop((int)(0d+0.68d*width));
views.get("dr_lblitem2").vw.setLeft((int)(0d+0.18d*width));
views.get("dr_lblitem3").vw.setWidth((int)(0d+0.5d*width));
views.get("dr_lblitem3").vw.setHeight((int)(0d+0.18d*width));
views.get("dr_lblitem3").vw.setTop((int)(0d+0.83d*width));
views.get("dr_lblitem3").vw.setLeft((int)(0d+0.18d*width));
views.get("dr_div").vw.setLeft((int)(0d+0d));
views.get("dr_div").vw.setWidth((int)(0d+0.85d*width-0d));
// The cast truncates, so a scale below 1 gives a height of 0.
views.get("dr_div").vw.setHeight((int)(0d+1d*scale));
// The divider's top is item1's bottom: 500 + 180 = 680 at width 1000, the same value as item2's
// top.
views.get("dr_div").vw.setTop((int)(0d+(views.get("dr_item1").vw.getTop()+views.get("dr_item1").vw.getHeight())));
}
}
