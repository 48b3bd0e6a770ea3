/*
 * Lays out a screen with a header strip, which holds a square menu view at its right and a title
 * filling the rest. Below it come a text band, two buttons in one row, and a progress bar prb with
 * label2 beside it. prb gets its left, width and height early but its top only after button2 is
 * placed. label2 is set last because it copies prb's top and height.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

//class: emoji
public class LS_emoji{
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height,float scale) { 
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0d+0d));
views.get("panel1").vw.setWidth((int)(0d+1d*width-0d));
views.get("panel1").vw.setTop((int)(0d+0d));
views.get("panel1").vw.setHeight((int)(0d+0.15d*width-0d));
views.get("menue").vw.setWidth((int)(0d+0.15d*width));
views.get("menue").vw.setHeight((int)(0d+0.15d*width));
views.get("menue").vw.setTop((int)(0d+0d));
views.get("menue").vw.setLeft((int)(0d+0.95d*width-views.get("menue").vw.getWidth()));
views.get("lbltitle").vw.setLeft((int)(0d+0d));
views.get("lbltitle").vw.setWidth((int)(0d+views.get("menue").vw.getLeft()-0d));
views.get("lbltitle").vw.setTop((int)(0d+views.get("menue").vw.getTop()));
views.get("lbltitle").vw.setHeight((int)(0d+(views.get("menue").vw.getTop()+views.get("menue").vw.getHeight())-views.get("menue").vw.getTop()));
views.get("label1").vw.setLeft((int)(0d+0.03d*width));
views.get("label1").vw.setWidth((int)(0d+0.97d*width-0.03d*width));
views.get("label1").vw.setTop((int)(0d+0.17d*width));
views.get("label1").vw.setHeight((int)(0d+0.35d*width-0.17d*width));
// prb spans 0.15 to 0.97 of the width, which leaves 0.03 to 0.15 for label2. At width 1000, label2
// runs 30 to 150 and meets prb's left edge at 150.
views.get("prb").vw.setLeft((int)(0d+0.15d*width));
views.get("prb").vw.setWidth((int)(0d+0.97d*width-0.15d*width));
views.get("prb").vw.setHeight((int)(0d+0.1d*width));
// The buttons split the row with a gap of 0.05*width. The first runs from 0.03 to 0.46, the
// second from 0.51 to 0.97.
views.get("button1").vw.setLeft((int)(0d+0.03d*width));
views.get("button1").vw.setWidth((int)(0d+0.46d*width-0.03d*width));
views.get("button2").vw.setLeft((int)(0d+0.51d*width));
views.get("button2").vw.setWidth((int)(0d+0.97d*width-0.51d*width));
// Both buttons share a top 0.03*width below label1, which is 350 + 30 = 380 at width 1000. Their
// heights come from scaling.
views.get("button1").vw.setTop((int)(0d+(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight())+0.03d*width));
views.get("button2").vw.setTop((int)(0d+(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight())+0.03d*width));
// prb follows only button2's bottom, so button1's height does not move it.
views.get("prb").vw.setTop((int)(0d+(views.get("button2").vw.getTop()+views.get("button2").vw.getHeight())+0.03d*width));
views.get("label2").vw.setWidth((int)(0d+0.12d*width));
views.get("label2").vw.setHeight((int)(0d+views.get("prb").vw.getHeight()));
views.get("label2").vw.setLeft((int)(0d+0.03d*width));
views.get("label2").vw.setTop((int)(0d+views.get("prb").vw.getTop()));
}
}
