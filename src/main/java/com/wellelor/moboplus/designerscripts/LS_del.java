/*
 * Sizes and places one screen's views in pixels from the screen width: a header strip with a
 * square menu view at its right and a title filling the rest, a text band, two edit fields in a
 * row, then button1, edittext3 and button2 stacked down the screen. Each lower view takes its top
 * from the bottom of the view above it, so each such line must stay after the view it reads.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

//class: del
public class LS_del{
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height,float scale) { 
// Scaling runs first. The explicit sets below then override each left, top, width or height they
// touch, and any value left unset keeps its scaled result.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0d+0d));
views.get("panel1").vw.setWidth((int)(0d+1d*width-0d));
views.get("panel1").vw.setTop((int)(0d+0d));
views.get("panel1").vw.setHeight((int)(0d+0.15d*width-0d));
views.get("menue").vw.setWidth((int)(0d+0.15d*width));
views.get("menue").vw.setHeight((int)(0d+0.15d*width));
views.get("menue").vw.setTop((int)(0d+0d));
// Width is set first, so the right edge lands at 0.95*width.
views.get("menue").vw.setLeft((int)(0d+0.95d*width-views.get("menue").vw.getWidth()));
views.get("lbltitle").vw.setLeft((int)(0d+0d));
// With width 1000, menue's left is 950 - 150 = 800, so the title spans 0 to 800 and matches
// menue's height of 150.
views.get("lbltitle").vw.setWidth((int)(0d+views.get("menue").vw.getLeft()-0d));
views.get("lbltitle").vw.setTop((int)(0d+views.get("menue").vw.getTop()));
views.get("lbltitle").vw.setHeight((int)(0d+(views.get("menue").vw.getTop()+views.get("menue").vw.getHeight())-views.get("menue").vw.getTop()));
views.get("label1").vw.setLeft((int)(0d+0d));
views.get("label1").vw.setWidth((int)(0d+1d*width-0d));
views.get("label1").vw.setTop((int)(0d+0.17d*width));
views.get("label1").vw.setHeight((int)(0d+0.32d*width-0.17d*width));
views.get("edittext2").vw.setLeft((int)(0d+0d));
// edittext2 spans 0 to 0.25*width and edittext1 runs from 0.26*width to the right edge, which
// leaves a 10 pixel gap at width 1000. Both run from 350 to 520.
views.get("edittext2").vw.setWidth((int)(0d+0.25d*width-0d));
views.get("edittext2").vw.setTop((int)(0d+0.35d*width));
views.get("edittext2").vw.setHeight((int)(0d+0.52d*width-0.35d*width));
views.get("edittext1").vw.setLeft((int)(0d+0.26d*width));
views.get("edittext1").vw.setWidth((int)(0d+1d*width-0.26d*width));
views.get("edittext1").vw.setTop((int)(0d+0.35d*width));
views.get("edittext1").vw.setHeight((int)(0d+0.52d*width-0.35d*width));
// At width 1000 this is 520 + 30 = 550. button1's width and height are never set here, so they
// come from scaling.
views.get("button1").vw.setTop((int)(0d+(views.get("edittext2").vw.getTop()+views.get("edittext2").vw.getHeight())+0.03d*width));
views.get("button1").vw.setLeft((int)(0d+0.05d*width));
views.get("edittext3").vw.setLeft((int)(0d+0.01d*width));
views.get("edittext3").vw.setWidth((int)(0d+0.99d*width-0.01d*width));
views.get("edittext3").vw.setTop((int)(0d+0.35d*width));
views.get("edittext3").vw.setHeight((int)(0d+0.52d*width-0.35d*width));
views.get("edittext3").vw.setTop((int)(0d+(views.get("button1").vw.getTop()+views.get("button1").vw.getHeight())+0.05d*width));
// button2 sits 0.03*width below edittext3 and keeps its scaled size.
views.get("button2").vw.setTop((int)(0d+(views.get("edittext3").vw.getTop()+views.get("edittext3").vw.getHeight())+0.03d*width));
views.get("button2").vw.setLeft((int)(0d+0.05d*width));
}
}
