/*
 * Lays out a vertical menu whose every size and offset is a fraction of the screen width.
 * LayoutBuilder's automatic scaling runs first, then explicit values overwrite it. A centred top
 * image comes first. Paired 0.6·width strips follow, each row starting where an earlier row ends,
 * with half-width buttons over them. A bottom image and a thin centre line spanning the gap come
 * next. Views are placed in dependency order because later positions read earlier views' top and
 * height. LinkedHashMap.get returns null for a missing key, so any absent view name throws a
 * NullPointerException on `.vw`.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menue
{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
		// Set the rate before scaleAll, which scales every view in the map. The explicit sizes and
		// positions below are applied afterwards, so they replace the scaled values for the
		// properties they set.
		LayoutBuilder.setScaleRate(0.3d);

		LayoutBuilder.scaleAll(views);
		
		// imageview1 is a square 0.35·width wide, centred by subtracting half its width from the
		// midpoint. With width 1000 it becomes 350×350 at left 325, top 10.
		views.get("imageview1").vw.setWidth((int)((0.35*width)));
		views.get("imageview1").vw.setHeight((int)((0.35*width-0)));
				views.get("imageview1").vw.setLeft((int)((0.5*width)-(views.get("imageview1").vw.getWidth()/2)));
					views.get("imageview1").vw.setTop((int)(0.01*width));

		// The 0.6·width by 0.3·width strips are centred the same way, at left 200 for width 1000.
		views.get("delete2").vw.setWidth((int)((0.6*width-0)));
		views.get("delete2").vw.setHeight((int)((0.3*width-0)));
				views.get("delete2").vw.setLeft((int)((0.5*width)-(views.get("delete2").vw.getWidth()/2)));
				
		// delete2 starts at imageview1's bottom minus 0.03·width, overlapping the image by that
		// amount: 10+350−30 = 330 for width 1000. poste below gets the same top.
		views.get("delete2").vw.setTop((int)((0)+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()-(0.03*width)));	

		views.get("poste").vw.setWidth((int)((0.6*width-0)));
		views.get("poste").vw.setHeight((int)((0.3*width-0)));
				views.get("poste").vw.setLeft((int)((0.5*width)-(views.get("poste").vw.getWidth()/2)));
		views.get("poste").vw.setTop((int)((0)+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()-(0.03*width)));	

		views.get("newposste").vw.setWidth((int)((0.6*width-0)));
		views.get("newposste").vw.setHeight((int)((0.3*width-0)));
				views.get("newposste").vw.setLeft((int)((0.5*width)-(views.get("newposste").vw.getWidth()/2)));
		// Each later row starts at the bottom of the view it reads, so that view must already be
		// placed. newposste lands at 330+300 = 630 and photoshop at 630+300 = 930.
		views.get("newposste").vw.setTop((int)((0)+views.get("poste").vw.getTop()+views.get("poste").vw.getHeight()));	
		
		
		views.get("photoshop").vw.setWidth((int)((0.6*width-0)));
		views.get("photoshop").vw.setHeight((int)((0.3*width-0)));
				views.get("photoshop").vw.setLeft((int)((0.5*width)-(views.get("photoshop").vw.getWidth()/2)));
		views.get("photoshop").vw.setTop((int)((0)+views.get("newposste").vw.getTop()+views.get("newposste").vw.getHeight()));	
				
		views.get("galeri").vw.setWidth((int)((0.6*width-0)));
		views.get("galeri").vw.setHeight((int)((0.3*width-0)));
				views.get("galeri").vw.setLeft((int)((0.5*width)-(views.get("galeri").vw.getWidth()/2)));
		
		// galeri follows delete2, which starts at 330 like poste, so galeri also lands at 630 and
		// font at 930.
		views.get("galeri").vw.setTop((int)((0)+views.get("delete2").vw.getTop()+views.get("delete2").vw.getHeight()));
		views.get("galeri").vw.setTop((int)((0)+views.get("delete2").vw.getTop()+views.get("delete2").vw.getHeight()));
		
		views.get("font").vw.setWidth((int)((0.6*width)));
		views.get("font").vw.setHeight((int)((0.3*width-0)));
				views.get("font").vw.setLeft((int)((0.5*width)-(views.get("font").vw.getWidth()/2)));
				
		views.get("font").vw.setTop((int)((0)+views.get("galeri").vw.getTop()+views.get("galeri").vw.getHeight()));

		views.get("imageview8").vw.setWidth((int)((0.25*width)));
		views.get("imageview8").vw.setHeight((int)((0.25*width-0)));
		
		// imageview8 reads font's final top and height, giving 930+300 = 1230, and is centred at
		// left 375.
		views.get("imageview8").vw.setTop((int)((0)+views.get("font").vw.getTop()+views.get("font").vw.getHeight()));
				views.get("imageview8").vw.setLeft((int)((0.5*width)-(views.get("imageview8").vw.getWidth()/2)));



		// panel1 is a 0.003·width wide vertical line centred on the screen. Its height spans from
		// imageview1's bottom (360) to imageview8's top (1230), i.e. 870, so both images must be
		// placed first.
		views.get("panel1").vw.setWidth((int)((0.003*width)));
		views.get("panel1").vw.setLeft((int)((0.5*width)-(views.get("panel1").vw.getWidth()/2)));
		views.get("panel1").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()));
				views.get("panel1").vw.setHeight((int) ((views.get("imageview8").vw.getTop())-(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())));
				
		
		
		// Each 0.3·width square button covers half of a 0.6·width strip and takes that strip's
		// top. btndel, btngaleri and btnfont align with their strip's left edge (200 for width
		// 1000).
		views.get("btndel").vw.setWidth((int)((0.3*width)));
		views.get("btndel").vw.setHeight((int)((0.3*width-0)));
		views.get("btndel").vw.setLeft((int)(views.get("delete2").vw.getLeft()-0));
		views.get("btndel").vw.setTop((int)(views.get("delete2").vw.getTop()));
		
		views.get("btnpoosteh").vw.setWidth((int)((0.3*width)));
		views.get("btnpoosteh").vw.setHeight((int)((0.3*width-0)));
		// btnpoosteh, btnnewpoosteh and btnphoto align their right edge with their strip's right
		// edge: left = 200+600−300 = 500 for width 1000.
		views.get("btnpoosteh").vw.setLeft((int)((views.get("poste").vw.getLeft()+views.get("poste").vw.getWidth())-views.get("btnpoosteh").vw.getWidth()));
		views.get("btnpoosteh").vw.setTop((int)(views.get("poste").vw.getTop()));
		
		
		views.get("btngaleri").vw.setWidth((int)((0.3*width)));
		views.get("btngaleri").vw.setHeight((int)((0.3*width-0)));
		views.get("btngaleri").vw.setLeft((int)(views.get("galeri").vw.getLeft()-0));
		views.get("btngaleri").vw.setTop((int)(views.get("galeri").vw.getTop()));
		
		views.get("btnnewpoosteh").vw.setWidth((int)((0.3*width)));
		views.get("btnnewpoosteh").vw.setHeight((int)((0.3*width-0)));
		views.get("btnnewpoosteh").vw.setLeft((int)((views.get("newposste").vw.getLeft()+views.get("newposste").vw.getWidth())-views.get("btnnewpoosteh").vw.getWidth()));
		views.get("btnnewpoosteh").vw.setTop((int)(views.get("newposste").vw.getTop()));		
			
		views.get("btnfont").vw.setWidth((int)((0.3*width)));
		views.get("btnfont").vw.setHeight((int)((0.3*width-0)));
		views.get("btnfont").vw.setLeft((int)(views.get("font").vw.getLeft()-0));
		views.get("btnfont").vw.setTop((int)(views.get("font").vw.getTop()));
				
		views.get("btnphoto").vw.setWidth((int)((0.3*width)));
		views.get("btnphoto").vw.setHeight((int)((0.3*width-0)));
		views.get("btnphoto").vw.setLeft((int)((views.get("photoshop").vw.getLeft()+views.get("photoshop").vw.getWidth())-views.get("btnphoto").vw.getWidth()));
		views.get("btnphoto").vw.setTop((int)(views.get("photoshop").vw.getTop()));
				
		
		
	}
}
