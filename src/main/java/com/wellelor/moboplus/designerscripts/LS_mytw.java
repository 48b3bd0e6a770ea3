/*
 * Lays out one screen's views as fractions of the given width and height, after setting a 0.3
 * scale rate and calling LayoutBuilder.scaleAll on every view. Each statement looks up a view by
 * name and sets one of its left, top, width or height. Many statements read values set by earlier
 * ones, so the order matters. The oversized pnlshowback is sized first, then pnlshow and
 * pnlstylewie are centred on its size, the item row sits along pnlshow's bottom, pnlpager spans
 * that row, and the remaining views are placed from pnlpager's box. Every name used must be a key
 * in the map; a missing key makes get return null and the call throws.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mytw {
   /**
    * Scale only feeds the fixed 30-unit heights of temp1, temp2, lblitemname and lblitemusername;
    * every other size comes from width or height.
    */
   public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlshow").vw.setLeft((int)(0.08*width));
views.get("pnlshow").vw.setWidth((int)(0.92*width-(0.08*width)));
views.get("pnlshow").vw.setTop((int)(0.06*width));
views.get("pnlshow").vw.setHeight((int)(1*height-(0.06*width)-(0.06*width)));
// pnlshowback reaches 10% past every edge, so it is 1.2 times each dimension: with width 1000 and
// height 1600 it is left -100, width 1200, top -160, height 1920.
views.get("pnlshowback").vw.setLeft((int)(0*width-(0.1*width)));
views.get("pnlshowback").vw.setWidth((int)(1.1*width-(0*width-(0.1*width))));
views.get("pnlshowback").vw.setTop((int)(0*height-(0.1*height)));
views.get("pnlshowback").vw.setHeight((int)(1.1*height-(0*height-(0.1*height))));
// These two lines use only pnlshowback's size, not its left or top. With the numbers above,
// pnlshow (840 by 1480) gets top 960-740=220 and left 600-420=180.
views.get("pnlshow").vw.setTop((int)((views.get("pnlshowback").vw.getHeight()/2.0-(views.get("pnlshow").vw.getHeight()/2))));
views.get("pnlshow").vw.setLeft((int)((views.get("pnlshowback").vw.getWidth()/2.0-(views.get("pnlshow").vw.getWidth()/2))));
views.get("pnlstylewie").vw.setWidth((int)(1*width));
views.get("pnlstylewie").vw.setHeight((int)(1*height));
// pnlstylewie is screen-sized and centred the same way: top 960-800=160, left 600-500=100.
views.get("pnlstylewie").vw.setTop((int)((views.get("pnlshowback").vw.getHeight()/2.0-(views.get("pnlstylewie").vw.getHeight()/2))));
views.get("pnlstylewie").vw.setLeft((int)((views.get("pnlshowback").vw.getWidth()/2.0-(views.get("pnlstylewie").vw.getWidth()/2))));
// The three items are square, each 1/3.5 of pnlshow's width, which is 240 for an 840-wide pnlshow.
views.get("itemdown").vw.setWidth((int)((views.get("pnlshow").vw.getWidth()/3.5)));
views.get("itemfav").vw.setWidth((int)((views.get("pnlshow").vw.getWidth()/3.5)));
views.get("itemshare").vw.setWidth((int)((views.get("pnlshow").vw.getWidth()/3.5)));
views.get("itemdown").vw.setHeight((int)((views.get("pnlshow").vw.getWidth()/3.5)));
views.get("itemfav").vw.setHeight((int)((views.get("pnlshow").vw.getWidth()/3.5)));
views.get("itemshare").vw.setHeight((int)((views.get("pnlshow").vw.getWidth()/3.5)));
// itemdown is centred at 300, itemfav sits 2% of width to its right at 560, and itemshare sits 2%
// to its left at 40.
views.get("itemdown").vw.setLeft((int)((views.get("pnlshow").vw.getWidth()/2.0-(views.get("itemdown").vw.getWidth()/2))));
views.get("itemfav").vw.setLeft((int)(views.get("itemdown").vw.getLeft()+views.get("itemdown").vw.getWidth()+(0.02*width)));
views.get("itemshare").vw.setLeft((int)(views.get("itemdown").vw.getLeft()-(0.02*width)-views.get("itemshare").vw.getWidth()));
// The row's bottom is 2% of width above pnlshow's bottom: 1480-20-240 = 1220.
views.get("itemdown").vw.setTop((int)(views.get("pnlshow").vw.getHeight()-(0.02*width)-views.get("itemdown").vw.getHeight()));
views.get("itemfav").vw.setTop((int)(views.get("pnlshow").vw.getHeight()-(0.02*width)-views.get("itemfav").vw.getHeight()));
views.get("itemshare").vw.setTop((int)(views.get("pnlshow").vw.getHeight()-(0.02*width)-views.get("itemshare").vw.getHeight()));
// pish is as wide as itemdown but half as tall, so it covers itemdown's lower half: top 1340, left
// 300.
views.get("pish").vw.setHeight((int)((views.get("pnlshow").vw.getWidth()/3.5/2.0)));
views.get("pish").vw.setWidth((int)((views.get("pnlshow").vw.getWidth()/3.5)));
views.get("pish").vw.setTop((int)(views.get("pnlshow").vw.getHeight()-(0.02*width)-views.get("pish").vw.getHeight()));
views.get("pish").vw.setLeft((int)((views.get("pnlshow").vw.getWidth()/2.0-(views.get("pish").vw.getWidth()/2))));
views.get("pnlpager").vw.setLeft((int)(views.get("itemshare").vw.getLeft()));
// pnlpager runs from itemshare's left to itemfav's right edge: 560+240-40 = 760. Its height,
// 1220-10-30 = 1180, starts at 3% of width and stops 1% above the item row.
views.get("pnlpager").vw.setWidth((int)((views.get("itemfav").vw.getLeft()+views.get("itemfav").vw.getWidth())-views.get("itemshare").vw.getLeft()));
views.get("pnlpager").vw.setTop((int)(3/(double)100*width));
views.get("pnlpager").vw.setHeight((int)((views.get("itemdown").vw.getTop()-(1/(double)100*width)-(3/(double)100*width))));
views.get("temp1").vw.setHeight((int)(30.0*Scale));
views.get("temp2").vw.setHeight((int)(30.0*Scale));
views.get("temp1").vw.setLeft((int)(0));
views.get("temp1").vw.setWidth((int)((views.get("pnlpager").vw.getWidth()-0)));
views.get("temp2").vw.setLeft((int)(0));
views.get("temp2").vw.setWidth((int)((views.get("pnlpager").vw.getWidth()-0)));
views.get("temp1").vw.setTop((int)(0));
// temp2's bottom is first placed 2% of width above pnlpager's bottom. With Scale 2 that gives top
// 1180-20-60 = 1100.
views.get("temp2").vw.setTop((int)(views.get("pnlpager").vw.getHeight()-(0.02*width)-views.get("temp2").vw.getHeight()));
// Growing temp2 by that same 2% after its top is fixed stretches its bottom down to pnlpager's
// bottom, 1180.
views.get("temp2").vw.setHeight((int)((views.get("temp2").vw.getHeight()+(0.02*width))));
views.get("lblitemname").vw.setHeight((int)(30.0*Scale));
views.get("lblitemname").vw.setLeft((int)(0));
views.get("lblitemname").vw.setWidth((int)((views.get("pnlpager").vw.getWidth()-0)));
views.get("lblitemname").vw.setTop((int)(0));
// likeshow and its label hug temp2's left edge, and downshow and its label hug its right edge;
// both labels sit 1% of width lower than their icons.
views.get("likeshow").vw.setLeft((int)(views.get("temp2").vw.getLeft()));
views.get("lbllikeshow").vw.setLeft((int)(views.get("likeshow").vw.getLeft()+views.get("likeshow").vw.getWidth()));
views.get("likeshow").vw.setTop((int)(views.get("temp2").vw.getTop()));
views.get("lbllikeshow").vw.setTop((int)(views.get("temp2").vw.getTop()+(1/(double)100*width)));
views.get("downshow").vw.setLeft((int)(views.get("temp2").vw.getLeft()+views.get("temp2").vw.getWidth()-views.get("downshow").vw.getWidth()));
views.get("lbldownshow").vw.setLeft((int)(views.get("downshow").vw.getLeft()-views.get("lbldownshow").vw.getWidth()));
views.get("downshow").vw.setTop((int)(views.get("temp2").vw.getTop()));
views.get("lbldownshow").vw.setTop((int)(views.get("temp2").vw.getTop()+(1/(double)100*width)));
views.get("biglike").vw.setWidth((int)(0.55*width));
views.get("biglike").vw.setHeight((int)(0.55*width));
// biglike is a square 55% of width wide, centred on pnlpager's size: left 380-275 = 105, top
// 590-275 = 315.
views.get("biglike").vw.setLeft((int)((views.get("pnlpager").vw.getWidth()/2.0-(views.get("biglike").vw.getWidth()/2))));
views.get("biglike").vw.setTop((int)((views.get("pnlpager").vw.getHeight()/2.0-(views.get("biglike").vw.getHeight()/2))));
views.get("lblviiiiiiiijeh").vw.setHeight((int)(views.get("lbldownshow").vw.getHeight()));
views.get("lblviiiiiiiijeh").vw.setTop((int)(views.get("lbldownshow").vw.getTop()));
views.get("lblviiiiiiiijeh").vw.setWidth((int)(views.get("pnlpager").vw.getWidth()));
views.get("lblviiiiiiiijeh").vw.setLeft((int)((0.5*width-(views.get("lblviiiiiiiijeh").vw.getWidth()/2))));
views.get("lblviiiiiiiijeh").vw.setLeft((int)(views.get("likeshow").vw.getLeft()));
views.get("pnlpager2").vw.setWidth((int)(views.get("pnlpager").vw.getWidth()));
views.get("pnlpager2").vw.setHeight((int)(views.get("pnlpager").vw.getHeight()));
// pnlpager2 copies pnlpager's size and is centred horizontally on pnlstylewie's width, then placed
// 8% of width from the top.
views.get("pnlpager2").vw.setLeft((int)((views.get("pnlstylewie").vw.getWidth()/2.0-(views.get("pnlpager2").vw.getWidth()/2))));
views.get("pnlpager2").vw.setTop((int)((views.get("pnlstylewie").vw.getHeight()/2.0-(views.get("pnlpager2").vw.getHeight()/2))));
views.get("pnlpager2").vw.setTop((int)(0.08*width));
views.get("btnzoom").vw.setLeft((int)(0.02*width));
// btnzoom and btnedite sit 2% of width above likeshow's top, with btnedite's right edge 2% inside
// downshow's right edge.
views.get("btnzoom").vw.setTop((int)(views.get("likeshow").vw.getTop()-(0.02*width)-views.get("btnzoom").vw.getHeight()));
views.get("btnedite").vw.setLeft((int)(views.get("downshow").vw.getLeft()+views.get("downshow").vw.getWidth()-(0.02*width)-views.get("btnedite").vw.getWidth()));
views.get("btnedite").vw.setTop((int)(views.get("likeshow").vw.getTop()-(0.02*width)-views.get("btnedite").vw.getHeight()));
views.get("imgup").vw.setWidth((int)(0.35*width));
views.get("imgup").vw.setHeight((int)(0.07*width));
// imgup is placed directly above temp2 and centred on pnlpager's width.
views.get("imgup").vw.setTop((int)(views.get("temp2").vw.getTop()-views.get("imgup").vw.getHeight()));
views.get("imgup").vw.setLeft((int)((views.get("pnlpager").vw.getWidth()/2.0-(views.get("imgup").vw.getWidth()/2))));
views.get("lblitemusername").vw.setHeight((int)(30.0*Scale));
views.get("lblitemusername").vw.setLeft((int)(0));
views.get("lblitemusername").vw.setWidth((int)((views.get("pnlpager").vw.getWidth()/2.0-0)));
// lblitemusername's bottom lines up with btnzoom's bottom.
views.get("lblitemusername").vw.setTop((int)(views.get("btnzoom").vw.getTop()+views.get("btnzoom").vw.getHeight()-views.get("lblitemusername").vw.getHeight()));
// lblviiiiiiiijeh has pnlpager's width, so this centres the half-width lblitemusername across
// pnlpager's width.
views.get("lblitemusername").vw.setLeft((int)((views.get("lblviiiiiiiijeh").vw.getWidth()/2.0-(views.get("lblitemusername").vw.getWidth()/2))));
}
}
