package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

//class: del
public class LS_del{
/**
 * Views are placed top to bottom. Each one that reads another view's getters has to run after that
 * view is set.
 */
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> vw, int NewLeft, int NewHeight,float NewFontScale) { 
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vw);
vw.get("panel1").vw.setLeft((int)(0d+0d));
vw.get("panel1").vw.setWidth((int)(0d+1d*NewLeft-0d));
vw.get("panel1").vw.setTop((int)(0d+0d));
vw.get("panel1").vw.setHeight((int)(0d+0.15d*NewLeft-0d));
vw.get("menue").vw.setWidth((int)(0d+0.15d*NewLeft));
vw.get("menue").vw.setHeight((int)(0d+0.15d*NewLeft));
vw.get("menue").vw.setTop((int)(0d+0d));
// Width is set first, so the right edge lands at 0.95*NewLeft.
vw.get("menue").vw.setLeft((int)(0d+0.95d*NewLeft-vw.get("menue").vw.getWidth()));
vw.get("lbltitle").vw.setLeft((int)(0d+0d));
// The title fills the space from the left edge to menue and takes menue's top and height.
vw.get("lbltitle").vw.setWidth((int)(0d+vw.get("menue").vw.getLeft()-0d));
vw.get("lbltitle").vw.setTop((int)(0d+vw.get("menue").vw.getTop()));
vw.get("lbltitle").vw.setHeight((int)(0d+(vw.get("menue").vw.getTop()+vw.get("menue").vw.getHeight())-vw.get("menue").vw.getTop()));
vw.get("label1").vw.setLeft((int)(0d+0d));
vw.get("label1").vw.setWidth((int)(0d+1d*NewLeft-0d));
vw.get("label1").vw.setTop((int)(0d+0.17d*NewLeft));
vw.get("label1").vw.setHeight((int)(0d+0.32d*NewLeft-0.17d*NewLeft));
vw.get("edittext2").vw.setLeft((int)(0d+0d));
vw.get("edittext2").vw.setWidth((int)(0d+0.25d*NewLeft-0d));
vw.get("edittext2").vw.setTop((int)(0d+0.35d*NewLeft));
vw.get("edittext2").vw.setHeight((int)(0d+0.52d*NewLeft-0.35d*NewLeft));
vw.get("edittext1").vw.setLeft((int)(0d+0.26d*NewLeft));
vw.get("edittext1").vw.setWidth((int)(0d+1d*NewLeft-0.26d*NewLeft));
vw.get("edittext1").vw.setTop((int)(0d+0.35d*NewLeft));
vw.get("edittext1").vw.setHeight((int)(0d+0.52d*NewLeft-0.35d*NewLeft));
// button1 gets no width or height here and keeps the values scaleAll gave it.
vw.get("button1").vw.setTop((int)(0d+(vw.get("edittext2").vw.getTop()+vw.get("edittext2").vw.getHeight())+0.03d*NewLeft));
vw.get("button1").vw.setLeft((int)(0d+0.05d*NewLeft));
vw.get("edittext3").vw.setLeft((int)(0d+0.01d*NewLeft));
vw.get("edittext3").vw.setWidth((int)(0d+0.99d*NewLeft-0.01d*NewLeft));
vw.get("edittext3").vw.setTop((int)(0d+0.35d*NewLeft));
vw.get("edittext3").vw.setHeight((int)(0d+0.52d*NewLeft-0.35d*NewLeft));
// This reads button1's top and height, so it has to run after button1 is placed.
vw.get("edittext3").vw.setTop((int)(0d+(vw.get("button1").vw.getTop()+vw.get("button1").vw.getHeight())+0.05d*NewLeft));
// button2 sits 0.03*NewLeft below edittext3 and keeps its scaled size.
vw.get("button2").vw.setTop((int)(0d+(vw.get("edittext3").vw.getTop()+vw.get("edittext3").vw.getHeight())+0.03d*NewLeft));
vw.get("button2").vw.setLeft((int)(0d+0.05d*NewLeft));
}
}
