/*
 * Lays out a screen with a full-width top bar 0.15w tall and a view vp that fills the height below
 * it, after scaling all views. Buttons and a title sit at the bar's top, and the title's width
 * depends on menueddd, so menueddd is placed first.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_images {
public static  void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float Scale) {

	LayoutBuilder.setScaleRate(0.3d);
	LayoutBuilder.scaleAll(views);
	
       //layout
	 views.get("panel1ddd").vw.setLeft(0);
	 views.get("panel1ddd").vw.setWidth((int)(1.0d*width-0));
	 views.get("panel1ddd").vw.setTop(0);
	 views.get("panel1ddd").vw.setHeight((int)(0.15d*width));
	 
	 views.get("menueddd").vw.setWidth((int)(0.15d*width));
	 views.get("menueddd").vw.setHeight((int)(0.15d*width));
	 views.get("menueddd").vw.setTop((int)(0));
	 // menueddd is right-aligned with a 0.02w margin: 980 - 150 = 830 at width 1000.
	 views.get("menueddd").vw.setLeft((int)(0.98d*width-views.get("menueddd").vw.getWidth()));
	 
	 views.get("btncat").vw.setWidth((int)(0.15d*width));
	 views.get("btncat").vw.setHeight((int)(0.15d*width));
	 views.get("btncat").vw.setTop((int)(0));
	 views.get("btncat").vw.setLeft((int)(0.01d*width));
	 
	 views.get("btnmylist").vw.setWidth((int)(0.15d*width));
	 views.get("btnmylist").vw.setHeight((int)(0.15d*width));
	 views.get("btnmylist").vw.setTop((int)(0));
	 views.get("btnmylist").vw.setLeft((int)(0.15d*width));
	
	 views.get("lbltitledd").vw.setLeft(0);
	 // The title runs from the left edge to menueddd's left, 830 px.
	 views.get("lbltitledd").vw.setWidth((int)(views.get("menueddd").vw.getLeft()-0));
	 views.get("lbltitledd").vw.setTop(views.get("menueddd").vw.getTop());
	 // The height works out to menueddd's own height, 150.
	 views.get("lbltitledd").vw.setHeight(views.get("menueddd").vw.getTop()+views.get("menueddd").vw.getHeight()-views.get("menueddd").vw.getTop());
	 
	 views.get("vp").vw.setTop(views.get("panel1ddd").vw.getTop()+views.get("panel1ddd").vw.getHeight());
	 // vp starts at the bar's bottom (150) and takes the rest: 1600 - 150 = 1450.
	 views.get("vp").vw.setHeight((int)(1.0d*height-(views.get("panel1ddd").vw.getTop()+views.get("panel1ddd").vw.getHeight())));
	 views.get("vp").vw.setLeft(0);
	 views.get("vp").vw.setWidth((int)(1.0d*width-0));
	 
}
}
