/*
 * Lays out a list screen. A top bar of square controls and a title sits above a full-width list
 * area with a category column down its left side. Centred progress and error labels sit
 * mid-screen, and a full-screen backdrop holds a centred box stacked with four label rows.
 * Automatic scaling runs first, then explicit values overwrite it. Views are set in dependency
 * order because many positions read the top, left, width or height of views placed earlier. A few
 * views keep scaled size or position values because those properties are not set here. Any name
 * missing from the map makes `views.get(...).vw` throw a NullPointerException.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mylist
{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3d);

		// The rate must be set before scaleAll, and every explicit setter below overrides the
		// scaled value for that property.
		LayoutBuilder.scaleAll(views);
		
		// pnllist starts below a 0.15·width top bar. With width 1000 and height 2000 its top is
		// 150 and its height 1.05·2000−150 = 1950, so its bottom is at 2100.
		views.get("pnllist").vw.setLeft((int)((0)+0));
		views.get("pnllist").vw.setWidth((int)((1*width-0)));
		views.get("pnllist").vw.setTop((int)((0)+0.15*width));
		views.get("pnllist").vw.setHeight((int)((1.05*height-0)-0.15*width));
		
		views.get("menue").vw.setWidth((int)((0.15*width)));
		views.get("menue").vw.setHeight((int)((0.15*width)));

		views.get("menue").vw.setTop((int)((0)+0));
		// menue is right-aligned to 0.95·width, occupying 800–950 for width 1000. search sits at
		// 50–200 and filter directly after it at 200–350.
		views.get("menue").vw.setLeft((int)((0.95*width)-(views.get("menue").vw.getWidth())));
		
		views.get("search").vw.setWidth((int)((0.15*width)));
		views.get("search").vw.setHeight((int)((0.15*width)));

		views.get("search").vw.setTop((int)((0)+0));
		views.get("search").vw.setLeft((int)((0)+0.05*width));
		
		views.get("filter").vw.setWidth((int)((0.15*width)));
		views.get("filter").vw.setHeight((int)((0.15*width)));

		views.get("filter").vw.setTop((int)((0)+0));
		views.get("filter").vw.setLeft((int)((views.get("search").vw.getLeft())+(views.get("search").vw.getWidth())));
		
		// pnlcat is a 0.25·width column matching pnllist's top and height, so pnllist must be laid
		// out before it.
		views.get("pnlcat").vw.setWidth((int)((0.25*width)));
		views.get("pnlcat").vw.setHeight((int)((views.get("pnllist").vw.getHeight())-0));
		
		views.get("pnlcat").vw.setLeft((int)((0)+0));
		views.get("pnlcat").vw.setTop((int)((views.get("pnllist").vw.getTop())+0));
		views.get("panel3").vw.setTop((int)((views.get("pnlcat").vw.getTop())+0));
		// panel3's width is not set here, so its scaled width is used to align its right edge with
		// pnlcat's right edge. imageview1 starts just right of pnlcat at left 250, top 150.
		views.get("panel3").vw.setLeft((int)((views.get("pnlcat").vw.getLeft())+(views.get("pnlcat").vw.getWidth())-(views.get("panel3").vw.getWidth())-0));
		views.get("imageview1").vw.setLeft((int)((views.get("pnlcat").vw.getLeft())+(views.get("pnlcat").vw.getWidth())));
		views.get("imageview1").vw.setTop((int)(views.get("pnlcat").vw.getTop()));
		
		
		views.get("btnall").vw.setTop((int)((views.get("pnlcat").vw.getTop())));
		views.get("btnall").vw.setLeft((int)((0)+0));
		views.get("btnall").vw.setWidth((int)(views.get("pnlcat").vw.getWidth()));
		// btnall is square, its height copied from its width (250). btnfav starts 0.02·width above
		// btnall's bottom, so they overlap: 150+250−20 = 380.
		views.get("btnall").vw.setHeight((int)((views.get("btnall").vw.getWidth())-0));
		views.get("btnfav").vw.setTop((int)((views.get("btnall").vw.getTop())+(views.get("btnall").vw.getHeight())-0.02*width));
		views.get("btnfav").vw.setLeft((int)((0)+0));
		views.get("btnfav").vw.setWidth((int)(views.get("pnlcat").vw.getWidth()));
		views.get("btnfav").vw.setHeight((int)((views.get("btnall").vw.getWidth())-0));
		
		// btnalltemp and btnfavtemp copy btnall's and btnfav's geometry by reading btnall, which
		// therefore must be placed first.
		views.get("btnalltemp").vw.setTop((int)((views.get("pnlcat").vw.getTop())));
		views.get("btnalltemp").vw.setLeft((int)((0)+0));
		views.get("btnalltemp").vw.setWidth((int)(views.get("pnlcat").vw.getWidth()));
		views.get("btnalltemp").vw.setHeight((int)((views.get("btnall").vw.getWidth())-0));
		views.get("btnfavtemp").vw.setTop((int)((views.get("btnall").vw.getTop())+(views.get("btnall").vw.getHeight())-0.02*width));
		views.get("btnfavtemp").vw.setLeft((int)((0)+0));
		views.get("btnfavtemp").vw.setWidth((int)(views.get("pnlcat").vw.getWidth()));
		views.get("btnfavtemp").vw.setHeight((int)((views.get("btnall").vw.getWidth())-0));
		
		views.get("svcat").vw.setWidth((int)((views.get("pnlcat").vw.getWidth())));
		
		// svcat runs from btnfav's bottom to the screen bottom: top 380+250 = 630 and height
		// 2000−380−250 = 1370 for width 1000, height 2000.
		views.get("svcat").vw.setTop((int)((views.get("btnfav").vw.getTop())+(views.get("btnfav").vw.getHeight())+0));
		views.get("svcat").vw.setHeight((int)(1*height-(views.get("btnfav").vw.getTop())-(views.get("btnfav").vw.getHeight())-0));
		views.get("svcat").vw.setLeft((int)((0)+0));
		
		// fade is a 0.02·width strip across svcat's top edge, 250×20 for width 1000.
		views.get("fade").vw.setTop((int)(views.get("svcat").vw.getTop()));
		views.get("fade").vw.setWidth((int)((views.get("svcat").vw.getWidth())));
		views.get("fade").vw.setHeight((int)((0.02*width-0)));
		
		// lbltitle fills the bar between filter and menue: left 350, width 800−200−150 = 450,
		// height equal to pnllist's top (150).
		views.get("lbltitle").vw.setLeft((int)((views.get("filter").vw.getLeft())+(views.get("filter").vw.getWidth())));
		views.get("lbltitle").vw.setWidth((int)((views.get("menue").vw.getLeft())-(views.get("filter").vw.getLeft())-(views.get("filter").vw.getWidth())));
		views.get("lbltitle").vw.setTop((int)((0)+0));
		views.get("lbltitle").vw.setHeight((int)(views.get("pnllist").vw.getTop())-0);
		
		
		views.get("oksearch").vw.setTop((int)((0)+0));
		// oksearch is a square 0.01·width narrower than menue, flush with the right screen edge:
		// 140×140 at left 1000−140 = 860.
		views.get("oksearch").vw.setWidth((int)((views.get("menue").vw.getWidth())-(0.01*width)));
		views.get("oksearch").vw.setLeft((int)((1*width)-(views.get("oksearch").vw.getWidth())-0));
		views.get("oksearch").vw.setHeight((int)((views.get("oksearch").vw.getWidth())-0));
		
		
		// edittext1 spans from search's right edge to menue's left edge in search's band: left
		// 200, width 800−50−150 = 600, height 150.
		views.get("edittext1").vw.setLeft((int)((views.get("search").vw.getLeft())+(views.get("search").vw.getWidth())));
		views.get("edittext1").vw.setWidth((int)((views.get("menue").vw.getLeft())-(views.get("search").vw.getLeft())-(views.get("search").vw.getWidth())));
		views.get("edittext1").vw.setTop((int)((views.get("search").vw.getTop())+0));
		views.get("edittext1").vw.setHeight((int)((views.get("search").vw.getHeight())-0));
		
		// lblprogress and lblerror get the same box: 750 wide, centred at left 125, top 0.55·2000
		// = 1100.
		views.get("lblprogress").vw.setWidth((int)((0.75*width)));
		views.get("lblprogress").vw.setLeft((int)((0.5*width)-(views.get("lblprogress").vw.getWidth()/2)));
		views.get("lblprogress").vw.setTop((int)((0.55*height)));
		views.get("lblerror").vw.setWidth((int)((0.75*width)));
		views.get("lblerror").vw.setLeft((int)((0.5*width)-(views.get("lblerror").vw.getWidth()/2)));
		views.get("lblerror").vw.setTop((int)((0.55*height)));
		// btnerror keeps its scaled height and sits above lblerror with a 0.02·width gap: top
		// 1100−20−height.
		views.get("btnerror").vw.setTop((int)((views.get("lblerror").vw.getTop())-0.02*width-(views.get("btnerror").vw.getHeight())));
		views.get("btnerror").vw.setLeft((int)((0.5*width)-(views.get("btnerror").vw.getWidth()/2)));
		
		// btnpay is a square as wide as svcat (250). Its bottom meets the screen bottom at top
		// 2000−250 = 1750, and its left is not set here.
		views.get("btnpay").vw.setWidth((int)(views.get("svcat").vw.getWidth()));
		views.get("btnpay").vw.setHeight((int)(views.get("svcat").vw.getWidth()));
		views.get("btnpay").vw.setTop((int)(1*height-(views.get("btnpay").vw.getHeight())));

		views.get("sortback").vw.setLeft((int)((0)+0));
		views.get("sortback").vw.setWidth((int)((1*width-0)));
		views.get("sortback").vw.setTop((int)((0)+0));
		views.get("sortback").vw.setHeight((int)((1*height-0)));
		
		// sortbacktemp is 500×530 for width 1000, centred at left 250 and top 1000−265 = 735.
		views.get("sortbacktemp").vw.setWidth((int)((0.5*width)));
		views.get("sortbacktemp").vw.setHeight((int)((0.53*width-0)));
		
		views.get("sortbacktemp").vw.setLeft((int)((0.5*width)-(views.get("sortbacktemp").vw.getWidth()/2)));
		views.get("sortbacktemp").vw.setTop((int)((0.5*height)-(views.get("sortbacktemp").vw.getHeight()/2)));
		
		views.get("lblsorttemp").vw.setWidth((int)((0.48*width)));
		views.get("lblsorttemp").vw.setHeight((int)((0.12*width)));
		
		views.get("lblsorttemp").vw.setTop((int)((0.01*width)));
		views.get("lblsorttemp").vw.setLeft((int)((0.01*width)));
		views.get("lblnews").vw.setWidth((int)((0.48*width)));
		views.get("lblnews").vw.setHeight((int)((0.12*width)));
		// Each row of the stack starts 0.01·width below the previous one, so rows are set in
		// order. With width 1000 the tops are 10, 140, 270 and 400, and the last row ends at 520.
		views.get("lblnews").vw.setTop((int)((views.get("lblsorttemp").vw.getTop())+(views.get("lblsorttemp").vw.getHeight())+0.01*width));
		views.get("lblnews").vw.setLeft((int)((0.01*width)));
		views.get("lbltop").vw.setWidth((int)((0.48*width)));
		views.get("lbltop").vw.setHeight((int)((0.12*width)));
		views.get("lbltop").vw.setTop((int)((views.get("lblnews").vw.getTop())+(views.get("lblnews").vw.getHeight())+0.01*width));
		views.get("lbltop").vw.setLeft((int)((0.01*width)));
		views.get("lbldons").vw.setWidth((int)((0.48*width)));
		views.get("lbldons").vw.setHeight((int)((0.12*width)));
		views.get("lbldons").vw.setTop((int)((views.get("lbltop").vw.getTop())+(views.get("lbltop").vw.getHeight())+0.01*width));
		views.get("lbldons").vw.setLeft((int)((0.01*width)));
	
	}
}
