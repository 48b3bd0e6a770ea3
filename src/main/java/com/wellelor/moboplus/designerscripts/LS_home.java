/*
 * Lays out the home screen's views for a given screen size. It first scales every view from its
 * design size, then sets each view's position and size either as a percentage of Width or Height
 * or relative to views already placed. Views are looked up by lowercase key in the passed map, so
 * every key used here must be present, or the access on the null result throws
 * NullPointerException. The statements run top to bottom, and many of them read geometry set a few
 * lines earlier, so moving a line can change the result even when its own expression is untouched.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds the layout as one static method and keeps no state between calls.
 */
public class LS_home {

	/**
	 * Works by mutating the views in the map and returns nothing. Scale only multiplies the 1-unit
	 * thickness of the two line views. The worked numbers below assume Width = 1000.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) {
		// The rate is set before scaleAll so that it applies to every view's scaling. Sizes not
		// set below keep these scaled values, such as sayeh's height, the menue and search sizes,
		// and pnlcatback's top.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnlparent").vw.setLeft(0);
		// The expression (100)*Width / 100d - (0) is just 100% of Width, truncated to int. The
		// same pattern recurs for full-width and full-height views.
		views.get("pnlparent").vw.setWidth((int)((100)*Width / 100d - (0)));
		views.get("pnlparent").vw.setTop(0);
		views.get("pnlparent").vw.setHeight((int)((100)*Height / 100d - (0)));
		views.get("homeback").vw.setLeft(0);
		views.get("homeback").vw.setWidth((int)((100)*Width / 100d - (0)));
		views.get("homeback").vw.setTop(0);
		views.get("homeback").vw.setHeight((int)((100)*Height / 100d - (0)));
		views.get("pnlcatback").vw.setLeft(0);
		views.get("pnlcatback").vw.setWidth((int)((100)*Width / 100d - (0)));
		// The band's height follows Width, not Height: 25% of 1000 gives 250.
		views.get("pnlcatback").vw.setHeight((int)((25)*Width / 100d));
		views.get("imgcats1").vw.setLeft(0);
		views.get("imgcats1").vw.setWidth((int)((100)*Width / 100d - (0)));
		views.get("imgcats2").vw.setLeft(0);
		views.get("imgcats2").vw.setWidth((int)((100)*Width / 100d - (0)));
		views.get("imgcats1").vw.setHeight((int)((views.get("imgcats1").vw.getWidth()) / 10d));
		views.get("imgcats2").vw.setHeight((int)((views.get("imgcats1").vw.getWidth()) / 10d));
		// Bottom-aligns the strip at pnlcatback's height: 250 - 100 puts its top at 150.
		views.get("imgcats1").vw.setTop((int)((views.get("pnlcatback").vw.getHeight()) - (views.get("imgcats1").vw.getHeight())));
		views.get("imgcats2").vw.setTop((int)((views.get("pnlcatback").vw.getHeight()) - (views.get("imgcats2").vw.getHeight())));
		views.get("pnlcat").vw.setLeft(0);
		views.get("pnlcat").vw.setWidth((int)((100)*Width / 100d - (0)));
		views.get("pnlcat").vw.setHeight((int)((views.get("imgcats1").vw.getWidth()) / 10d));
		views.get("sayeh").vw.setLeft(0);
		views.get("sayeh").vw.setWidth((int)((100)*Width / 100d - (0)));
		// Stacks sayeh directly above the strip, using sayeh's scaled height sh, so its top is 150
		// - sh.
		views.get("sayeh").vw.setTop((int)((views.get("imgcats1").vw.getTop()) - (views.get("sayeh").vw.getHeight())));
		views.get("pnlcat").vw.setTop(views.get("sayeh").vw.getTop());
		// Stretches pnlcat from sayeh's top down to the strip's bottom: 250 - (150 - sh) = 100 +
		// sh.
		views.get("pnlcat").vw.setHeight((int)((views.get("imgcats2").vw.getTop() + views.get("imgcats2").vw.getHeight()) - (views.get("sayeh").vw.getTop())));
		views.get("menue").vw.setLeft(((int)(3d / 100 * Width)));
		views.get("search").vw.setLeft(((int)(97d / 100 * Width - (views.get("search").vw.getWidth()))));
		views.get("menue").vw.setTop(((int)((views.get("pnlcatback").vw.getHeight() - (views.get("imgcats2").vw.getHeight())) / 2d - views.get("menue").vw.getHeight() / 2d)));
		views.get("search").vw.setTop(((int)((views.get("pnlcatback").vw.getHeight() - (views.get("imgcats2").vw.getHeight())) / 2d - views.get("search").vw.getHeight() / 2d)));
		views.get("lblbtitle").vw.setLeft((int)(((views.get("menue").vw.getLeft() + views.get("menue").vw.getWidth()) + 2d / 100 * Width)));
		// The title fills the gap from 2% past menue's right edge up to search's left edge, which
		// search got from 97% of Width minus its width.
		views.get("lblbtitle").vw.setWidth((int)((views.get("search").vw.getLeft() - ((views.get("menue").vw.getLeft() + views.get("menue").vw.getWidth()) + 2d / 100 * Width))));
		views.get("lblbtitle").vw.setTop(0);
		views.get("lblbtitle").vw.setHeight((int)((views.get("sayeh").vw.getTop()) - (0)));
		views.get("imgitem1").vw.setWidth((int)(17d / 100 * Width));
		views.get("imgitem1").vw.setHeight((int)(17d / 100 * Width));
		views.get("imgitem2").vw.setWidth((int)(17d / 100 * Width));
		views.get("imgitem2").vw.setHeight((int)(17d / 100 * Width));
		views.get("imgitem1").vw.setTop((int)((views.get("imgcats1").vw.getTop() + views.get("imgcats1").vw.getHeight() + 2d / 100 * Width)));
		views.get("imgitem1").vw.setLeft((int)((98d / 100 * Width - views.get("imgitem1").vw.getWidth())));
		// The second image sits a further 3% gap below the first: 270 + 170 + 30 = 470.
		views.get("imgitem2").vw.setTop((int)((views.get("imgitem1").vw.getTop() + views.get("imgitem1").vw.getHeight() + 3d / 100 * Width)));
		views.get("imgitem2").vw.setLeft((int)((98d / 100 * Width - views.get("imgitem2").vw.getWidth())));
		views.get("lblitemtitr1").vw.setHeight((int)((views.get("imgitem1").vw.getHeight() / 2.5)));
		views.get("lblitemtozih1").vw.setHeight((int)((views.get("imgitem1").vw.getHeight() / 2.5)));
		views.get("lblitemtitr1").vw.setLeft((int)((15d / 100 * Width)));
		// Leaves room right of the title for a square icon as tall as the title: 960 - 170 - 68 -
		// 150 = 572. Here 68 is (int)(170 / 2.5).
		views.get("lblitemtitr1").vw.setWidth((int)((96d / 100 * Width - views.get("imgitem1").vw.getWidth() - views.get("imgitem2").vw.getHeight() / 2.5d - 15d / 100 * Width)));
		views.get("lblitemtozih1").vw.setLeft((int)((15d / 100 * Width)));
		// Without the icon allowance the description is wider: 950 - 170 - 150 = 630.
		views.get("lblitemtozih1").vw.setWidth((int)((95d / 100 * Width - views.get("imgitem1").vw.getWidth() - 15d / 100 * Width)));
		views.get("lblitemtozih1").vw.setTop((int)((views.get("imgitem1").vw.getTop() + views.get("imgitem1").vw.getHeight() - views.get("lblitemtozih1").vw.getHeight())));
		views.get("lblitemtitr1").vw.setTop((int)((views.get("lblitemtozih1").vw.getTop() - views.get("lblitemtitr1").vw.getHeight())));
		views.get("lblitemtime1").vw.setHeight((int)((views.get("lblitemtitr1").vw.getHeight())));
		views.get("lblitemtime1").vw.setLeft((int)((2d / 100 * Width)));
		// The time label spans from 2% to 14% of Width: left 20, width 120. Its top of 304 puts it
		// level with the title.
		views.get("lblitemtime1").vw.setWidth((int)((14d / 100 * Width - 2d / 100 * Width)));
		views.get("lblitemtime1").vw.setTop((int)((views.get("lblitemtozih1").vw.getTop() - views.get("lblitemtime1").vw.getHeight())));
		views.get("tedad1").vw.setWidth((int)((views.get("lblitemtime1").vw.getHeight())));
		views.get("tedad1").vw.setHeight((int)((views.get("lblitemtime1").vw.getHeight())));
		// Centres the counter horizontally under the time label: 20 + 120/2 - 68/2 = 46. Its top,
		// 304 + 68 = 372, puts it right below the label.
		views.get("tedad1").vw.setLeft((int)(2d / 100 * Width + views.get("lblitemtime1").vw.getWidth() / 2d - views.get("tedad1").vw.getWidth() / 2d));
		views.get("tedad1").vw.setTop((int)((views.get("lblitemtime1").vw.getTop() + views.get("lblitemtime1").vw.getHeight())));
		views.get("tedad11").vw.setWidth((int)((views.get("lblitemtime1").vw.getHeight())));
		views.get("tedad11").vw.setHeight((int)((views.get("lblitemtime1").vw.getHeight())));
		// Uses tedad1's width, which equals tedad11's own width because both come from the same
		// label height, so the two counters overlap exactly.
		views.get("tedad11").vw.setLeft((int)(2d / 100 * Width + views.get("lblitemtime1").vw.getWidth() / 2d - views.get("tedad1").vw.getWidth() / 2d));
		views.get("tedad11").vw.setTop((int)((views.get("lblitemtime1").vw.getTop() + views.get("lblitemtime1").vw.getHeight())));
		views.get("lblitemtitr2").vw.setHeight((int)((views.get("imgitem2").vw.getHeight() / 2.5)));
		views.get("lblitemtozih2").vw.setHeight((int)((views.get("imgitem2").vw.getHeight() / 2.5)));
		views.get("lblitemtitr2").vw.setLeft((int)((15d / 100 * Width)));
		// Repeats the first row's rule using the first image's width. Both images are the same
		// size, so the second row gets the same widths as the first.
		views.get("lblitemtitr2").vw.setWidth((int)((96d / 100 * Width - views.get("imgitem1").vw.getWidth() - views.get("imgitem2").vw.getHeight() / 2.5d - 15d / 100 * Width)));
		views.get("lblitemtozih2").vw.setLeft((int)((15d / 100 * Width)));
		views.get("lblitemtozih2").vw.setWidth((int)((95d / 100 * Width - views.get("imgitem1").vw.getWidth() - 15d / 100 * Width)));
		views.get("lblitemtozih2").vw.setTop((int)((views.get("imgitem2").vw.getTop() + views.get("imgitem2").vw.getHeight() - views.get("lblitemtozih2").vw.getHeight())));
		views.get("lblitemtitr2").vw.setTop((int)((views.get("lblitemtozih2").vw.getTop() - views.get("lblitemtitr2").vw.getHeight())));
		// Takes its height from the first row's title. The two titles have equal heights at this
		// point, since both images measure 170.
		views.get("lblitemtime2").vw.setHeight((int)((views.get("lblitemtitr1").vw.getHeight())));
		views.get("lblitemtime2").vw.setLeft((int)((2d / 100 * Width)));
		views.get("lblitemtime2").vw.setWidth((int)((14d / 100 * Width - 2d / 100 * Width)));
		views.get("lblitemtime2").vw.setTop((int)((views.get("lblitemtozih2").vw.getTop() - views.get("lblitemtime2").vw.getHeight())));
		views.get("tedad2").vw.setWidth((int)((views.get("lblitemtime1").vw.getHeight())));
		views.get("tedad2").vw.setHeight((int)((views.get("lblitemtime1").vw.getHeight())));
		views.get("tedad2").vw.setLeft((int)(2d / 100 * Width + views.get("lblitemtime2").vw.getWidth() / 2d - views.get("tedad2").vw.getWidth() / 2d));
		views.get("tedad2").vw.setTop((int)((views.get("lblitemtime2").vw.getTop() + views.get("lblitemtime2").vw.getHeight())));
		views.get("tedad22").vw.setWidth((int)((views.get("lblitemtime1").vw.getHeight())));
		views.get("tedad22").vw.setHeight((int)((views.get("lblitemtime1").vw.getHeight())));
		views.get("tedad22").vw.setLeft((int)(2d / 100 * Width + views.get("lblitemtime2").vw.getWidth() / 2d - views.get("tedad2").vw.getWidth() / 2d));
		views.get("tedad22").vw.setTop((int)((views.get("lblitemtime2").vw.getTop() + views.get("lblitemtime2").vw.getHeight())));
		views.get("devider").vw.setHeight((int)((1)*Scale));
		views.get("devider").vw.setTop((int)((views.get("imgitem1").vw.getTop() + views.get("imgitem1").vw.getHeight() + 1.5d / 100 * Width)));
		views.get("devider").vw.setLeft((int)((0)));
		// The line runs from 0 to the description's right edge: 150 + 630 = 780.
		views.get("devider").vw.setWidth((int)((views.get("lblitemtozih1").vw.getLeft() + views.get("lblitemtozih1").vw.getWidth()) - (0)));
		views.get("imgghalam").vw.setWidth((int)(18d / 100 * Width));
		views.get("imgghalam").vw.setHeight((int)(18d / 100 * Width));
		views.get("imgghalam2").vw.setWidth((int)(18d / 100 * Width));
		views.get("imgghalam2").vw.setHeight((int)(18d / 100 * Width));
		views.get("imgghalam").vw.setTop((int)((100*Height / 100d - 5d / 100 * Width - views.get("imgghalam").vw.getHeight())));
		views.get("imgghalam").vw.setLeft((int)((5d / 100 * Width)));
		views.get("imgghalam2").vw.setTop((int)((100*Height / 100d - 5d / 100 * Width - views.get("imgghalam2").vw.getHeight())));
		views.get("imgghalam2").vw.setLeft((int)((5d / 100 * Width)));
		// Badges are half the strip's height: 100 / 2 = 50.
		views.get("tedadbala").vw.setWidth((int)((views.get("imgcats1").vw.getHeight() / 2d)));
		views.get("tedadbala").vw.setHeight((int)((views.get("imgcats1").vw.getHeight() / 2d)));
		views.get("tedadbala2").vw.setWidth((int)((views.get("imgcats1").vw.getHeight() / 2d)));
		views.get("tedadbala2").vw.setHeight((int)((views.get("imgcats1").vw.getHeight() / 2d)));
		// Aligns each badge's bottom with pnlcatback's bottom, once its height is set.
		views.get("tedadbala").vw.setTop((int)((views.get("pnlcatback").vw.getTop() + views.get("pnlcatback").vw.getHeight() - views.get("tedadbala").vw.getHeight())));
		views.get("tedadbala2").vw.setTop((int)((views.get("pnlcatback").vw.getTop() + views.get("pnlcatback").vw.getHeight() - views.get("tedadbala2").vw.getHeight())));
		views.get("tedadbala").vw.setLeft((int)((65d / 100 * Width)));
		views.get("tedadbala2").vw.setLeft((int)((65d / 100 * Width)));
		views.get("tedadbalabiseda").vw.setWidth((int)((views.get("imgcats1").vw.getHeight() / 2d)));
		views.get("tedadbalabiseda").vw.setHeight((int)((views.get("imgcats1").vw.getHeight() / 2d)));
		views.get("tedadbalabiseda2").vw.setWidth((int)((views.get("imgcats1").vw.getHeight() / 2d)));
		views.get("tedadbalabiseda2").vw.setHeight((int)((views.get("imgcats1").vw.getHeight() / 2d)));
		views.get("tedadbalabiseda").vw.setTop((int)((views.get("pnlcatback").vw.getTop() + views.get("pnlcatback").vw.getHeight() - views.get("tedadbalabiseda").vw.getHeight())));
		views.get("tedadbalabiseda2").vw.setTop((int)((views.get("pnlcatback").vw.getTop() + views.get("pnlcatback").vw.getHeight() - views.get("tedadbalabiseda2").vw.getHeight())));
		views.get("tedadbalabiseda").vw.setLeft((int)((52d / 100 * Width)));
		views.get("tedadbalabiseda2").vw.setLeft((int)((52d / 100 * Width)));
		views.get("tick1").vw.setWidth((int)((views.get("lblitemtime1").vw.getHeight())));
		views.get("tick1").vw.setHeight((int)((views.get("lblitemtime1").vw.getHeight())));
		// Puts the tick right after the time label, at 20 + 120 = 140, on the same row.
		views.get("tick1").vw.setLeft((int)((views.get("lblitemtime1").vw.getLeft() + views.get("lblitemtime1").vw.getWidth())));
		views.get("tick1").vw.setTop((int)((views.get("lblitemtime1").vw.getTop())));
		views.get("tick2").vw.setWidth((int)((views.get("lblitemtime2").vw.getHeight())));
		views.get("tick2").vw.setHeight((int)((views.get("lblitemtime2").vw.getHeight())));
		views.get("tick2").vw.setLeft((int)((views.get("lblitemtime2").vw.getLeft() + views.get("lblitemtime2").vw.getWidth())));
		views.get("tick2").vw.setTop((int)((views.get("lblitemtime2").vw.getTop())));
		views.get("chanelic").vw.setWidth((int)((views.get("lblitemtime1").vw.getHeight())));
		views.get("chanelic").vw.setHeight((int)((views.get("lblitemtime1").vw.getHeight())));
		views.get("chanelic").vw.setLeft((int)((views.get("lblitemtitr1").vw.getLeft() + views.get("lblitemtitr1").vw.getWidth())));
		views.get("chanelic").vw.setTop((int)((views.get("lblitemtime1").vw.getTop())));
		views.get("groupic").vw.setWidth((int)((views.get("lblitemtime2").vw.getHeight())));
		views.get("groupic").vw.setHeight((int)((views.get("lblitemtime2").vw.getHeight())));
		// Uses the first row's title for the horizontal position. This matches the second row
		// because the titles have equal widths.
		views.get("groupic").vw.setLeft((int)((views.get("lblitemtitr1").vw.getLeft() + views.get("lblitemtitr1").vw.getWidth())));
		views.get("groupic").vw.setTop((int)((views.get("lblitemtime2").vw.getTop())));
		views.get("pnlchat").vw.setLeft((int)((views.get("lblitemtime1").vw.getLeft())));
		// The panel covers both rows, from the time label's left (20) to the image's right edge
		// (980), so width 960.
		views.get("pnlchat").vw.setWidth((int)((views.get("imgitem1").vw.getLeft() + views.get("imgitem1").vw.getWidth()) - (views.get("lblitemtime1").vw.getLeft())));
		views.get("pnlchat").vw.setTop((int)((views.get("lblitemtitr1").vw.getTop())));
		views.get("pnlchat").vw.setHeight((int)((views.get("lblitemtozih2").vw.getTop() + views.get("lblitemtozih2").vw.getHeight()) - (views.get("lblitemtitr1").vw.getTop())));
		// Shifts pnlcat by pnlcatback's top, so that its earlier top, which was measured within
		// the band, becomes a position in the band's parent.
		views.get("pnlcat").vw.setTop((int)((views.get("pnlcatback").vw.getTop() + views.get("sayeh").vw.getTop())));
		// Top was just set to this same sum, so the expression equals pnlcat's current height and
		// the height stays at 100 + sh.
		views.get("pnlcat").vw.setHeight((int)((views.get("pnlcat").vw.getTop() + views.get("pnlcat").vw.getHeight()) - (views.get("pnlcatback").vw.getTop() + views.get("sayeh").vw.getTop())));
		views.get("pnlcats").vw.setTop((int)((0)));
		views.get("pnlcats").vw.setHeight((int)((views.get("pnlcat").vw.getTop()) - (0)));
		views.get("pnlcats").vw.setLeft((int)((0)));
		views.get("pnlcats").vw.setWidth((int)((100)*Width / 100d - (0)));
		views.get("khattezirtabha").vw.setHeight((int)((1)*Scale));
		// Draws the thin tab underline at the strip's bottom edge: 150 + 100 = 250.
		views.get("khattezirtabha").vw.setTop((int)((views.get("imgcats1").vw.getTop() + views.get("imgcats1").vw.getHeight())));
		views.get("khattezirtabha").vw.setLeft((int)((0)));
		views.get("khattezirtabha").vw.setWidth((int)((100)*Width / 100d - (0)));
		// Enlarges each title by 3% of Width (68 to 98) and raises it by 1% (304 to 294), so its
		// bottom moves from 372 to 392, 20 pixels over the description. This runs last, so the
		// icons and panel placed earlier keep the unadjusted values.
		views.get("lblitemtitr1").vw.setHeight((int)((views.get("lblitemtitr1").vw.getHeight() + 3d / 100 * Width)));
		views.get("lblitemtitr2").vw.setHeight((int)((views.get("lblitemtitr2").vw.getHeight() + 3d / 100 * Width)));
		views.get("lblitemtitr1").vw.setTop((int)((views.get("lblitemtitr1").vw.getTop() - 1d / 100 * Width)));
		views.get("lblitemtitr2").vw.setTop((int)((views.get("lblitemtitr2").vw.getTop() - 1d / 100 * Width)));
	}
}
