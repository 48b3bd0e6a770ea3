/*
 * Lays out a home screen from the screen's width and height. It first scales every view in the
 * map, then sets pixel bounds on views looked up by name, mostly as fractions of the width. Most
 * views take their bounds from views placed earlier, so the order of statements follows those
 * dependencies. Top to bottom it places a category strip with tab images and buttons, two list
 * rows of image, labels and badges, bottom-corner icons, a chat box sized against p2, and panels
 * that fill around the strip. A key missing from the map makes get return null and throws
 * NullPointerException. Examples below use width 1000 and height 1600.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_homebackup {
public static  void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float Scale) {

	// Scaling runs before any bounds are set, so the explicit values below replace the scaled
	// ones. Views whose size is never set here, such as sayeh's height and menue's and search's
	// sizes, keep their scaled size and are read back by later steps.
	LayoutBuilder.setScaleRate(0.3d);
	LayoutBuilder.scaleAll(views);
		 
       //layout

	    views.get("pnlparent").vw.setLeft(0);
 	    views.get("pnlparent").vw.setWidth((int)(1.0d*width-0));
 	    views.get("pnlparent").vw.setTop(0);
 	    views.get("pnlparent").vw.setHeight((int)(1.0d*height-0));
       
       
      //Panel Background layout
		
		 views.get("colorparent22").vw.setLeft(0);
		    views.get("colorparent22").vw.setWidth((int)(1.0d*width-0));
		    views.get("colorparent22").vw.setTop(0);
		    views.get("colorparent22").vw.setHeight((int)(1.0d*height-0));
       
       //p2 panel layout
       
         views.get("p2").vw.setLeft((int)(0.03d*width));
		 // The width is 0.97w - 0.03w = 0.94w, so with left at 0.03w the panel spans 3% to 97% of
		 // the screen: left 30, width 940, height 0.8w = 800.
		 views.get("p2").vw.setWidth((int)(0.97d*width-0.03*width));
		 views.get("p2").vw.setTop(0);
		 views.get("p2").vw.setHeight((int)(0.8d*width-0));
		 // This second top assignment replaces the 0 set above, so p2 starts 30% down the screen:
		 // 480 at height 1600.
		 views.get("p2").vw.setTop((int)(0.3d*height));
		 
	   //Category bar layout
		 
		 views.get("pnlcatback").vw.setLeft(0);
	   	 views.get("pnlcatback").vw.setWidth((int)(1.0d*width));
	   	 // The strip is a quarter of the width tall: 250.
	   	 views.get("pnlcatback").vw.setHeight((int)(0.25d*width));
	   	 
	   	 views.get("imgcats1").vw.setLeft(0);
	   	 views.get("imgcats1").vw.setWidth((int)(1.0d*width));
	   	 views.get("imgcats2").vw.setLeft(0);
	   	 views.get("imgcats2").vw.setWidth((int)(1.0d*width));
	   	 // The tab image height is one tenth of a width read back after it was set, so the width
	   	 // must be set first: 1000 / 10 = 100. imgcats2 also takes its height from imgcats1's
	   	 // width.
	   	 views.get("imgcats1").vw.setHeight((int)(views.get("imgcats1").vw.getWidth()/10d));
		 views.get("imgcats2").vw.setHeight((int)(views.get("imgcats1").vw.getWidth()/10d));
		 // Both tab images are bottom-aligned in the strip: 250 - 100 = 150.
		 views.get("imgcats1").vw.setTop(views.get("pnlcatback").vw.getHeight()-views.get("imgcats1").vw.getHeight());
		 views.get("imgcats2").vw.setTop(views.get("pnlcatback").vw.getHeight()-views.get("imgcats2").vw.getHeight());
		 
	   	 views.get("pnlcat").vw.setLeft(0);
	   	 views.get("pnlcat").vw.setWidth((int)(1.0d*width));
	   	 views.get("pnlcat").vw.setHeight((int)(views.get("imgcats1").vw.getWidth()/10d));
	   		 
 	    views.get("sayeh").vw.setLeft(0);
 	    views.get("sayeh").vw.setWidth((int)(1.0d*width));
		// sayeh keeps its scaled height and is stacked directly above the tab images, with its
		// bottom touching imgcats1's top.
		views.get("sayeh").vw.setTop(views.get("imgcats1").vw.getTop()-views.get("sayeh").vw.getHeight());
		
		views.get("pnlcat").vw.setTop(views.get("sayeh").vw.getTop());
		// pnlcat is stretched from sayeh's top to the bottom of imgcats2, which replaces the
		// one-tenth-width height set just above.
		views.get("pnlcat").vw.setHeight(views.get("imgcats2").vw.getTop()+views.get("imgcats2").vw.getHeight()-views.get("sayeh").vw.getTop());
		
		views.get("menue").vw.setLeft((int)(0.03d*width));
		views.get("search").vw.setLeft((int)(0.97d*width-views.get("search").vw.getWidth()));
		 // menue is centred vertically in the part of the strip above the tabs: (250 - 100) / 2 =
		 // 75, minus half of menue's own scaled height. search uses the same formula.
		 views.get("menue").vw.setTop((int)((views.get("pnlcatback").vw.getHeight()-views.get("imgcats2").vw.getHeight())/2d-views.get("menue").vw.getHeight()/2d));
		 views.get("search").vw.setTop((int)((views.get("pnlcatback").vw.getHeight()-views.get("imgcats2").vw.getHeight())/2d-views.get("search").vw.getHeight()/2d));
		 // The title label runs from 0.02w right of menue to search's left edge, and its height
		 // reaches down to sayeh's top.
		 views.get("lblbtitle").vw.setLeft((int)(views.get("menue").vw.getLeft()+views.get("menue").vw.getWidth()+0.02*width));
		 views.get("lblbtitle").vw.setWidth((int)(views.get("search").vw.getLeft()-(views.get("menue").vw.getLeft()+views.get("menue").vw.getWidth()+0.02*width)));
	     views.get("lblbtitle").vw.setTop(0);
	     views.get("lblbtitle").vw.setHeight((int)(views.get("sayeh").vw.getTop()-0));
	      
	     
	  // content layout
	     
	     views.get("imgitem1").vw.setWidth((int)(0.17d*width));
		 // Item images are squares of 0.17w, 170 px.
		 views.get("imgitem1").vw.setHeight((int)(0.17d*width));
		 
		 views.get("imgitem2").vw.setWidth((int)(0.17d*width));
		 views.get("imgitem2").vw.setHeight((int)(0.17d*width));
		 
		 // The first row starts 0.02w below the tab images, 150 + 100 + 20 = 270. It is
		 // right-aligned at 0.98w, so left is 980 - 170 = 810.
		 views.get("imgitem1").vw.setTop((int)(views.get("imgcats1").vw.getTop()+views.get("imgcats1").vw.getHeight()+0.02*width));
		 views.get("imgitem1").vw.setLeft((int)(0.98d*width-views.get("imgitem1").vw.getWidth()));
		 
		 // The second row sits 0.03w under the first: 270 + 170 + 30 = 470.
		 views.get("imgitem2").vw.setTop((int)(views.get("imgitem1").vw.getTop()+views.get("imgitem1").vw.getHeight()+0.03*width));
		 views.get("imgitem2").vw.setLeft((int)(0.98d*width-views.get("imgitem2").vw.getWidth()));

		 // The title and description labels are each the image height divided by 2.5: 170 / 2.5 =
		 // 68.
		 views.get("lblitemtitr1").vw.setHeight((int)(views.get("imgitem1").vw.getHeight()/2.5d));
		 views.get("lblitemtozih1").vw.setHeight((int)(views.get("imgitem1").vw.getHeight()/2.5d));
		 
		 views.get("lblitemtitr1").vw.setLeft((int)(0.15d*width));
		 // The title width leaves room for one label-height square (68) on its right: 960 - 170 -
		 // 68 - 150 = 572. The description, without that square, gets 950 - 170 - 150 = 630.
		 views.get("lblitemtitr1").vw.setWidth((int)(0.96d*width-views.get("imgitem1").vw.getWidth()-views.get("imgitem2").vw.getHeight()/2.5d-0.15d*width));
		 
		 views.get("lblitemtozih1").vw.setLeft((int)(0.15d*width));
		 views.get("lblitemtozih1").vw.setWidth((int)(0.95d*width-views.get("imgitem1").vw.getWidth()-0.15d*width));

		 // The description is bottom-aligned with the image (270 + 170 - 68 = 372), and the title
		 // is stacked directly above it (304).
		 views.get("lblitemtozih1").vw.setTop((int)(views.get("imgitem1").vw.getTop()+views.get("imgitem1").vw.getHeight()-views.get("lblitemtozih1").vw.getHeight()));
		 views.get("lblitemtitr1").vw.setTop((int)(views.get("lblitemtozih1").vw.getTop()-views.get("lblitemtitr1").vw.getHeight()));
		 
		 // The time label matches the title row: 68 tall, spanning 0.02w to 0.14w (left 20, width
		 // 120), with top 372 - 68 = 304.
		 views.get("lblitemtime1").vw.setHeight(views.get("lblitemtitr1").vw.getHeight());
		 views.get("lblitemtime1").vw.setLeft((int)(0.02d*width));
		 views.get("lblitemtime1").vw.setWidth((int)(0.14d*width-0.02d*width));
		 views.get("lblitemtime1").vw.setTop(views.get("lblitemtozih1").vw.getTop()-views.get("lblitemtime1").vw.getHeight());
		 views.get("tedad1").vw.setWidth((int)(views.get("lblitemtime1").vw.getHeight()));
		 views.get("tedad1").vw.setHeight((int)(views.get("lblitemtime1").vw.getHeight()));
		 // The badge is centred under the time label: 20 + 120 / 2 - 68 / 2 = 46. Its top is the
		 // time label's bottom, 372.
		 views.get("tedad1").vw.setLeft((int)(0.02d*width+views.get("lblitemtime1").vw.getWidth()/2d-views.get("tedad1").vw.getWidth()/2d));
		 views.get("tedad1").vw.setTop(views.get("lblitemtime1").vw.getTop()+views.get("lblitemtime1").vw.getHeight());
		 // tedad11 gets the same square and position as tedad1, so the two occupy one spot.
		 views.get("tedad11").vw.setWidth(views.get("lblitemtime1").vw.getHeight());
		 views.get("tedad11").vw.setHeight(views.get("lblitemtime1").vw.getHeight());
		 views.get("tedad11").vw.setLeft((int)(0.02d*width+views.get("lblitemtime1").vw.getWidth()/2d-views.get("tedad1").vw.getWidth()/2d));
		 views.get("tedad11").vw.setTop(views.get("lblitemtime1").vw.getTop()+views.get("lblitemtime1").vw.getHeight());

	     // The second row repeats the first row's formulas against imgitem2. The title width still
	     // reads imgitem1's width, which equals imgitem2's because both are 0.17w.
	     views.get("lblitemtitr2").vw.setHeight((int)(views.get("imgitem2").vw.getHeight()/2.5d));
		 views.get("lblitemtozih2").vw.setHeight((int)(views.get("imgitem2").vw.getHeight()/2.5d));
		 
		 views.get("lblitemtitr2").vw.setLeft((int)(0.15d*width));
		 views.get("lblitemtitr2").vw.setWidth((int)(0.96d*width-views.get("imgitem1").vw.getWidth()-views.get("imgitem2").vw.getHeight()/2.5d-0.15d*width));
		 
		 views.get("lblitemtozih2").vw.setLeft((int)(0.15d*width));
		 views.get("lblitemtozih2").vw.setWidth((int)(0.95d*width-views.get("imgitem1").vw.getWidth()-0.15d*width));
		 views.get("lblitemtozih2").vw.setTop((int)(views.get("imgitem2").vw.getTop()+views.get("imgitem2").vw.getHeight()-views.get("lblitemtozih2").vw.getHeight()));
		 views.get("lblitemtitr2").vw.setTop((int)(views.get("lblitemtozih2").vw.getTop()-views.get("lblitemtitr2").vw.getHeight()));
		 
		 // The height comes from the first row's title, which is the same 68 because both images
		 // are the same size.
		 views.get("lblitemtime2").vw.setHeight(views.get("lblitemtitr1").vw.getHeight());
		 views.get("lblitemtime2").vw.setLeft((int)(0.02d*width));
		 views.get("lblitemtime2").vw.setWidth((int)(0.14d*width-0.02d*width));
		 views.get("lblitemtime2").vw.setTop((int)(views.get("lblitemtozih2").vw.getTop()-views.get("lblitemtime2").vw.getHeight()));
		 
		 // Row-two badges take their size from lblitemtime1 and their centring from lblitemtime2,
		 // whose heights and widths are equal. The top is 504 + 68 = 572.
		 views.get("tedad2").vw.setWidth((int)(views.get("lblitemtime1").vw.getHeight()));
		 views.get("tedad2").vw.setHeight((int)(views.get("lblitemtime1").vw.getHeight()));
		 views.get("tedad2").vw.setLeft((int)(0.02d*width+views.get("lblitemtime2").vw.getWidth()/2d-views.get("tedad2").vw.getWidth()/2d));
		 views.get("tedad2").vw.setTop(views.get("lblitemtime2").vw.getTop()+views.get("lblitemtime2").vw.getHeight());
		 
		 views.get("tedad22").vw.setWidth(views.get("lblitemtime1").vw.getHeight());
		 views.get("tedad22").vw.setHeight(views.get("lblitemtime1").vw.getHeight());
		 views.get("tedad22").vw.setLeft((int)(0.02d*width+views.get("lblitemtime2").vw.getWidth()/2d-views.get("tedad2").vw.getWidth()/2d));
		 views.get("tedad22").vw.setTop(views.get("lblitemtime2").vw.getTop()+views.get("lblitemtime2").vw.getHeight());
		   

	     // This line is one unit scaled by Scale. It sits 0.015w below the first image (270 + 170
	     // + 15 = 455) and runs from the left edge to the description's right edge, 150 + 630 =
	     // 780.
	     views.get("devider").vw.setHeight((int)(1.0d*Scale));
	  	 views.get("devider").vw.setTop((int)(views.get("imgitem1").vw.getTop()+views.get("imgitem1").vw.getHeight()+0.015*width));
	  	 views.get("devider").vw.setLeft((int)(0));
	  	 views.get("devider").vw.setWidth((int)(views.get("lblitemtozih1").vw.getLeft()+views.get("lblitemtozih1").vw.getWidth()-0));
	  	 
	  	 views.get("imgghalam").vw.setWidth((int)(0.18d*width));
		 views.get("imgghalam").vw.setHeight((int)(0.18d*width));
		 
		 views.get("imgghalam2").vw.setWidth((int)(0.18d*width));
		 views.get("imgghalam2").vw.setHeight((int)(0.18d*width));

		 // Both corner icons are 0.18w squares set 0.05w from the left and bottom, sharing one
		 // position: top 1600 - 50 - 180 = 1370, left 50.
		 views.get("imgghalam").vw.setTop((int)(1.0d*height-0.05d*width-views.get("imgghalam").vw.getHeight()));
		 views.get("imgghalam").vw.setLeft((int)(0.05d*width));
		 views.get("imgghalam2").vw.setTop((int)(1.0d*height-0.05d*width-views.get("imgghalam2").vw.getHeight()));
		 views.get("imgghalam2").vw.setLeft((int)(0.05d*width));

		 // The small badges are half a tab image high (50). They are bottom-aligned in pnlcatback
		 // by adding its top, which is never set here, so it keeps its scaled value. They sit at
		 // 0.65w, and the biseda pair sits at 0.52w.
		 views.get("tedadbala").vw.setWidth((int)(views.get("imgcats1").vw.getHeight()/2d));
		 views.get("tedadbala").vw.setHeight((int)(views.get("imgcats1").vw.getHeight()/2d));
		 views.get("tedadbala2").vw.setWidth((int)(views.get("imgcats1").vw.getHeight()/2d));
		 views.get("tedadbala2").vw.setHeight((int)(views.get("imgcats1").vw.getHeight()/2d));
		 views.get("tedadbala").vw.setTop((int)(views.get("pnlcatback").vw.getTop()+views.get("pnlcatback").vw.getHeight()-views.get("tedadbala").vw.getHeight()));
		 views.get("tedadbala2").vw.setTop((int)(views.get("pnlcatback").vw.getTop()+views.get("pnlcatback").vw.getHeight()-views.get("tedadbala2").vw.getHeight()));
		 
		 views.get("tedadbala").vw.setLeft((int)(0.65d*width));
		 views.get("tedadbala2").vw.setLeft((int)(0.65d*width));
		 
		 views.get("tedadbalabiseda").vw.setWidth((int)(views.get("imgcats1").vw.getHeight()/2d));
		 views.get("tedadbalabiseda").vw.setHeight((int)(views.get("imgcats1").vw.getHeight()/2d));
		 views.get("tedadbalabiseda2").vw.setWidth((int)(views.get("imgcats1").vw.getHeight()/2d));
		 views.get("tedadbalabiseda2").vw.setHeight((int)(views.get("imgcats1").vw.getHeight()/2d));
		 views.get("tedadbalabiseda").vw.setTop((int)(views.get("pnlcatback").vw.getTop()+views.get("pnlcatback").vw.getHeight()-views.get("tedadbalabiseda").vw.getHeight()));
		 views.get("tedadbalabiseda2").vw.setTop((int)(views.get("pnlcatback").vw.getTop()+views.get("pnlcatback").vw.getHeight()-views.get("tedadbalabiseda2").vw.getHeight()));
		 
		 views.get("tedadbalabiseda").vw.setLeft((int)(0.52d*width));
		 views.get("tedadbalabiseda2").vw.setLeft((int)(0.52d*width));

		 views.get("tick1").vw.setWidth((int)(views.get("lblitemtime1").vw.getHeight()));
		 views.get("tick1").vw.setHeight((int)(views.get("lblitemtime1").vw.getHeight()));
		 // The tick sits just right of the time label, at 20 + 120 = 140, in a square as tall as
		 // that label.
		 views.get("tick1").vw.setLeft((int)(views.get("lblitemtime1").vw.getLeft()+views.get("lblitemtime1").vw.getWidth()));
		 views.get("tick1").vw.setTop(views.get("lblitemtime1").vw.getTop());
		 
		 views.get("tick2").vw.setWidth((int)(views.get("lblitemtime2").vw.getHeight()));
		 views.get("tick2").vw.setHeight((int)(views.get("lblitemtime2").vw.getHeight()));
		 views.get("tick2").vw.setLeft((int)(views.get("lblitemtime2").vw.getLeft()+views.get("lblitemtime2").vw.getWidth()));
		 views.get("tick2").vw.setTop(views.get("lblitemtime2").vw.getTop());
		 
		 views.get("chanelic").vw.setWidth((int)(views.get("lblitemtime1").vw.getHeight()));
		 views.get("chanelic").vw.setHeight((int)(views.get("lblitemtime1").vw.getHeight()));		 
		 // chanelic fills the gap the title width left, starting at 150 + 572 = 722 and ending at
		 // 790, before the image at 810. groupic does the same on row two, still measured from
		 // lblitemtitr1, whose left and width equal lblitemtitr2's.
		 views.get("chanelic").vw.setLeft((int)(views.get("lblitemtitr1").vw.getLeft()+views.get("lblitemtitr1").vw.getWidth()));
		 views.get("chanelic").vw.setTop(views.get("lblitemtime1").vw.getTop());
		 
		 views.get("groupic").vw.setWidth((int)(views.get("lblitemtime2").vw.getHeight()));
		 views.get("groupic").vw.setHeight((int)(views.get("lblitemtime2").vw.getHeight()));
		 views.get("groupic").vw.setLeft((int)(views.get("lblitemtitr1").vw.getLeft()+views.get("lblitemtitr1").vw.getWidth()));
		 views.get("groupic").vw.setTop(views.get("lblitemtime2").vw.getTop());

		 
		 // Chat layout
	     
	     views.get("jjk").vw.setWidth((int)(0.15d*width));
		 // The header squares are 0.15w. close's left is p2's width minus its own, 940 - 150 =
		 // 790, so its right edge lands at p2's width.
		 views.get("jjk").vw.setHeight((int)(0.15d*width));
		 views.get("jjk").vw.setTop((int)(0));
		 views.get("jjk").vw.setLeft((int)(0));
		 
		 views.get("close").vw.setWidth((int)(0.15d*width));
		 views.get("close").vw.setHeight((int)(0.15d*width));
		 views.get("close").vw.setTop((int)(0));
		 views.get("close").vw.setLeft((int)((views.get("p2").vw.getWidth())-(0.15d*width)));
		
		 views.get("titlecolor").vw.setLeft((int)(views.get("jjk").vw.getLeft()+views.get("jjk").vw.getWidth()));
		 // titlecolor fills the gap between jjk and close, from 150 to 790 (width 640), and is
		 // 0.12w = 120 tall.
		 views.get("titlecolor").vw.setWidth((int)(views.get("close").vw.getLeft()-(views.get("jjk").vw.getLeft()+views.get("jjk").vw.getWidth())));
		 views.get("titlecolor").vw.setHeight((int)(0.12d*width));
		 views.get("titlecolor").vw.setTop((int)(0));

		 views.get("div2").vw.setHeight((int)(1.0d*Scale));
	  	 views.get("div2").vw.setLeft((int)(0));
	  	 views.get("div2").vw.setWidth((int)(1.0d*width-0));
	  	 // The divider top is 0.015w above titlecolor's bottom: 120 - 15 = 105.
	  	 views.get("div2").vw.setTop((int)(views.get("titlecolor").vw.getTop()+views.get("titlecolor").vw.getHeight()-0.015*width));
		 
		 // pnlchat covers both item rows. Horizontally it runs from the time label's left (20) to
		 // the image's right (980), width 960. Vertically it runs from the first title's top (304)
		 // to the second description's bottom (640), height 336.
		 views.get("pnlchat").vw.setLeft((views.get("lblitemtime1").vw.getLeft()));
		 views.get("pnlchat").vw.setWidth((views.get("imgitem1").vw.getLeft()+views.get("imgitem1").vw.getWidth()-views.get("lblitemtime1").vw.getLeft()));
		 views.get("pnlchat").vw.setTop((views.get("lblitemtitr1").vw.getTop()));
		 views.get("pnlchat").vw.setHeight((views.get("lblitemtozih2").vw.getTop()+views.get("lblitemtozih2").vw.getHeight()-views.get("lblitemtitr1").vw.getTop()));

	   	 // This shifts pnlcat down by pnlcatback's top. The next line subtracts the same sum that
	   	 // sets the new top, so it leaves the height set earlier unchanged.
	   	 views.get("pnlcat").vw.setTop(views.get("pnlcatback").vw.getTop()+views.get("sayeh").vw.getTop());
	   	 views.get("pnlcat").vw.setHeight((views.get("pnlcat").vw.getTop()+views.get("pnlcat").vw.getHeight())-(views.get("pnlcatback").vw.getTop()+views.get("sayeh").vw.getTop()));
	   	 
	   	 views.get("pnlcats").vw.setTop((int)(0));
	   	 // pnlcats spans the full width from the top down to pnlcat's top.
	   	 views.get("pnlcats").vw.setHeight((int)(views.get("pnlcat").vw.getTop()-0));
	   	 views.get("pnlcats").vw.setLeft((int)(0));
	   	 views.get("pnlcats").vw.setWidth((int)(1.0d*width-0));
	   	 
	   	 
	   	 views.get("khattezirtabha").vw.setHeight((int)(1.0d*Scale));
	   	 // A thin line runs under the tab images, full width, at 150 + 100 = 250.
	   	 views.get("khattezirtabha").vw.setTop((int)(views.get("imgcats1").vw.getTop()+views.get("imgcats1").vw.getHeight()));
	   	 views.get("khattezirtabha").vw.setLeft((int)(0));
	   	 views.get("khattezirtabha").vw.setWidth((int)(1.0d*width-0));
 	   	
}
}
