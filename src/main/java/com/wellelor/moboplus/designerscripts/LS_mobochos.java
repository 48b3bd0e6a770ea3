/*
 * Stretches a background view over the whole screen and centres a panel sized from the width. It
 * then places two pairs of equal squares side by side near the top-left corner. Automatic scaling
 * runs first and the explicit values below overwrite it. Each `views.get` throws a
 * NullPointerException if the name is absent from the map.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mobochos
{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3d);

		// The rate must be set before scaleAll. Every setter after this overrides the scaled value
		// for that property.
		LayoutBuilder.scaleAll(views);
		
		views.get("backmobotow").vw.setLeft((int)((0)+0));
		views.get("backmobotow").vw.setWidth((int)((1*width-0)));
		views.get("backmobotow").vw.setTop((int)((0)+0));
		views.get("backmobotow").vw.setHeight((int)((1*height-0)));
		
		
		
		
		// This first box is 0.65·width wide by 0.34·width tall. Only the size is kept, because top
		// and left are set again just below by centring, which needs the size already set.
		views.get("panel1").vw.setLeft((int)((0.2*width)));
		views.get("panel1").vw.setWidth((int)((0.85*width-0.2*width)));
		views.get("panel1").vw.setTop((int)((0.3*width)));
		views.get("panel1").vw.setHeight((int)((0.64*width-0.3*width)));

		// Centre panel1 using its own height and width. With width 1000 and height 2000 it is
		// 650×340 at top 1000−170 = 830 and left 500−325 = 175.
		views.get("panel1").vw.setTop((int)((0.5*height)-(views.get("panel1").vw.getHeight()/2)));
				views.get("panel1").vw.setLeft((int)((0.5*width)-(views.get("panel1").vw.getWidth()/2)));
		
		
		
		views.get("imageview1").vw.setWidth((int)((0.3*width)));
		views.get("imageview1").vw.setHeight((int)((0.3*width)));
		
		views.get("imageview2").vw.setWidth((int)((0.3*width)));
		views.get("imageview2").vw.setHeight((int)((0.3*width)));
				// The pair sits in one row with a 0.02·width margin before each square: left 20
				// and 20+300+20 = 340, top 20, for width 1000.
				views.get("imageview1").vw.setLeft((int)(0.02*width));
		views.get("imageview1").vw.setTop((int)(0.02*width));
		views.get("imageview2").vw.setLeft((int)((views.get("imageview1").vw.getLeft())+(views.get("imageview1").vw.getWidth())+0.02*width));
		views.get("imageview2").vw.setTop((int)(0.02*width));
		
		views.get("mobo1").vw.setWidth((int)((0.3*width)));
		views.get("mobo1").vw.setHeight((int)((0.3*width)));
		
		views.get("mobo2").vw.setWidth((int)((0.3*width)));
		views.get("mobo2").vw.setHeight((int)((0.3*width)));
				// mobo1 and mobo2 get exactly the same sizes and coordinates as imageview1 and
				// imageview2.
				views.get("mobo1").vw.setLeft((int)(0.02*width));
		views.get("mobo1").vw.setTop((int)(0.02*width));
		views.get("mobo2").vw.setLeft((int)((views.get("mobo1").vw.getLeft())+(views.get("mobo1").vw.getWidth())+0.02*width));
		views.get("mobo2").vw.setTop((int)(0.02*width));		
		
		
		
		
	
	}
}
