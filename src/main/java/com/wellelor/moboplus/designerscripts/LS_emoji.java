package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

//class: emoji
public class LS_emoji{
/**
 * Placement order matters. prb's top waits until button2 is placed, and label2 waits for prb.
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
vw.get("menue").vw.setLeft((int)(0d+0.95d*NewLeft-vw.get("menue").vw.getWidth()));
vw.get("lbltitle").vw.setLeft((int)(0d+0d));
vw.get("lbltitle").vw.setWidth((int)(0d+vw.get("menue").vw.getLeft()-0d));
vw.get("lbltitle").vw.setTop((int)(0d+vw.get("menue").vw.getTop()));
vw.get("lbltitle").vw.setHeight((int)(0d+(vw.get("menue").vw.getTop()+vw.get("menue").vw.getHeight())-vw.get("menue").vw.getTop()));
vw.get("label1").vw.setLeft((int)(0d+0.03d*NewLeft));
vw.get("label1").vw.setWidth((int)(0d+0.97d*NewLeft-0.03d*NewLeft));
vw.get("label1").vw.setTop((int)(0d+0.17d*NewLeft));
vw.get("label1").vw.setHeight((int)(0d+0.35d*NewLeft-0.17d*NewLeft));
vw.get("prb").vw.setLeft((int)(0d+0.15d*NewLeft));
vw.get("prb").vw.setWidth((int)(0d+0.97d*NewLeft-0.15d*NewLeft));
vw.get("prb").vw.setHeight((int)(0d+0.1d*NewLeft));
// The buttons split the row with a gap of 0.05*NewLeft. The first runs from 0.03 to 0.46, the
// second from 0.51 to 0.97.
vw.get("button1").vw.setLeft((int)(0d+0.03d*NewLeft));
vw.get("button1").vw.setWidth((int)(0d+0.46d*NewLeft-0.03d*NewLeft));
vw.get("button2").vw.setLeft((int)(0d+0.51d*NewLeft));
vw.get("button2").vw.setWidth((int)(0d+0.97d*NewLeft-0.51d*NewLeft));
vw.get("button1").vw.setTop((int)(0d+(vw.get("label1").vw.getTop()+vw.get("label1").vw.getHeight())+0.03d*NewLeft));
vw.get("button2").vw.setTop((int)(0d+(vw.get("label1").vw.getTop()+vw.get("label1").vw.getHeight())+0.03d*NewLeft));
// Button heights come from scaleAll, so this gap follows their scaled height.
vw.get("prb").vw.setTop((int)(0d+(vw.get("button2").vw.getTop()+vw.get("button2").vw.getHeight())+0.03d*NewLeft));
vw.get("label2").vw.setWidth((int)(0d+0.12d*NewLeft));
// label2 sits left of prb, covering 0.03 to 0.15, and matches prb's top and height. It has to come
// after prb is placed.
vw.get("label2").vw.setHeight((int)(0d+vw.get("prb").vw.getHeight()));
vw.get("label2").vw.setLeft((int)(0d+0.03d*NewLeft));
vw.get("label2").vw.setTop((int)(0d+vw.get("prb").vw.getTop()));
}
}
