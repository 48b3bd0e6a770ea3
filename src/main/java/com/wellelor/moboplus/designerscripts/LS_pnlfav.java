/*
 * Lays out a card, pnlmoreitem, together with an image, a title, a row of buttons and status
 * views, all as percentages of width after a 0.3 scale rate and scaleAll. The card's height is set
 * three times, at 35%, then 38%, then 48% of width. Views placed against the card's bottom read
 * whichever height is current at that point, so moving these statements changes where those views
 * land. Every view name used must be in the map, or get returns null and the call throws.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnlfav {
   public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlmoreitem").vw.setTop((int)(1/(double)100*width));
views.get("pnlmoreitem").vw.setWidth((int)(98/(double)100*width));
views.get("pnlmoreitem").vw.setLeft((int)(1/(double)100*width));
views.get("pnlmoreitem").vw.setHeight((int)(35/(double)100*width));
views.get("imageview2").vw.setWidth((int)(23/(double)100*width));
views.get("imageview2").vw.setHeight((int)(23/(double)100*width));
views.get("imageview2").vw.setTop((int)(2/(double)100*width));
// imageview2 is a 23% square whose right edge sits at 98% of width: with width 1000 it spans 750
// to 980, top 20.
views.get("imageview2").vw.setLeft((int)((98/(double)100*width)-views.get("imageview2").vw.getWidth()));
views.get("lblmoretitel").vw.setLeft((int)(0*width));
// The title first fills from 0 up to 1% short of imageview2: width 750-10 = 740.
views.get("lblmoretitel").vw.setWidth((int)((views.get("imageview2").vw.getLeft()-(1/(double)100*width)-0)));
views.get("lblmoretitel").vw.setTop((int)(views.get("imageview2").vw.getTop()));
views.get("lblmoretitel").vw.setHeight((int)(10/(double)100*width));
// imgmoreitem is inset inside imageview2. With width 1000 it gets width 230-12.24 = 217, height
// 227-12.24 = 214, top 20+7.82 = 27 and left 982-7.82-217 = 757.
views.get("imgmoreitem").vw.setWidth((int)(23/(double)100*width-((18/(double)100*width/(double)100*6.8))));
views.get("imgmoreitem").vw.setHeight((int)((0.22699999999999998*width-(18/(double)100*width)/(double)100*6.8)));
views.get("imgmoreitem").vw.setTop((int)(((2/(double)100*width))+((23/(double)100*width)/(double)100*3.4)));
views.get("imgmoreitem").vw.setLeft((int)((0.982*width)-((23/(double)100*width)/(double)100*3.4)-views.get("imgmoreitem").vw.getWidth()));
views.get("button1").vw.setLeft((int)(2/(double)100*width));
views.get("button1").vw.setHeight((int)(12/(double)100*width));
views.get("button1").vw.setWidth((int)(12/(double)100*width));
// The button row is placed 1% below the title's first box, 20+100+10 = 130. It must run before the
// title is moved again further down.
views.get("button1").vw.setTop((int)(views.get("lblmoretitel").vw.getTop()+views.get("lblmoretitel").vw.getHeight()+(1/(double)100*width)));
views.get("button2").vw.setLeft((int)(14/(double)100*width));
views.get("button2").vw.setHeight((int)(12/(double)100*width));
views.get("button2").vw.setWidth((int)(12/(double)100*width));
views.get("button2").vw.setTop((int)(views.get("lblmoretitel").vw.getTop()+views.get("lblmoretitel").vw.getHeight()+(1/(double)100*width)));
// The row spans button1 from 20 to 140, button2 from 140 to 260, button3 from 265 to 495 and
// btn_eshterak from 500 to 730.
views.get("button3").vw.setLeft((int)(26.5/(double)100*width));
views.get("button3").vw.setHeight((int)(12/(double)100*width));
views.get("button3").vw.setWidth((int)(23/(double)100*width));
views.get("button3").vw.setTop((int)(views.get("lblmoretitel").vw.getTop()+views.get("lblmoretitel").vw.getHeight()+(1/(double)100*width)));
views.get("btn_eshterak").vw.setLeft((int)(50/(double)100*width));
views.get("btn_eshterak").vw.setHeight((int)(12/(double)100*width));
views.get("btn_eshterak").vw.setWidth((int)(23/(double)100*width));
views.get("btn_eshterak").vw.setTop((int)(views.get("lblmoretitel").vw.getTop()+views.get("lblmoretitel").vw.getHeight()+(1/(double)100*width)));
// The title is then re-placed at 6% of width, 66% wide, and aligned with imgmoreitem's top, 27.
// The buttons keep the top computed earlier.
views.get("lblmoretitel").vw.setLeft((int)(6/(double)100*width));
views.get("lblmoretitel").vw.setHeight((int)(10/(double)100*width));
views.get("lblmoretitel").vw.setWidth((int)(66/(double)100*width));
views.get("lblmoretitel").vw.setTop(views.get("imgmoreitem").vw.getTop());
views.get("pnlmoreitem").vw.setHeight((int)(38/(double)100*width));
views.get("btn_entesh").vw.setLeft(views.get("button1").vw.getLeft());
// btn_entesh and btn_updatee run from button1's left to 1% inside the card's right edge:
// 10+980-10-20 = 960 wide. They add the card's left and top, so they are measured in the card's
// own coordinate space.
views.get("btn_entesh").vw.setWidth((int)((views.get("pnlmoreitem").vw.getLeft()+views.get("pnlmoreitem").vw.getWidth()-(1/(double)100*width)-views.get("button1").vw.getLeft())));
views.get("btn_entesh").vw.setHeight((int)(12/(double)100*width));
// With the card at 38% height, these bottoms land at 10+380-10 = 380, giving top 260.
views.get("btn_entesh").vw.setTop((int)(views.get("pnlmoreitem").vw.getTop()+views.get("pnlmoreitem").vw.getHeight()-(1/(double)100*width)-views.get("btn_entesh").vw.getHeight()));
views.get("btn_updatee").vw.setLeft(views.get("button1").vw.getLeft());
views.get("btn_updatee").vw.setWidth((int)((views.get("pnlmoreitem").vw.getLeft()+views.get("pnlmoreitem").vw.getWidth()-(1/(double)100*width)-views.get("button1").vw.getLeft())));
views.get("btn_updatee").vw.setHeight((int)(12/(double)100*width));
views.get("btn_updatee").vw.setTop((int)(views.get("pnlmoreitem").vw.getTop()+views.get("pnlmoreitem").vw.getHeight()-(1/(double)100*width)-views.get("btn_updatee").vw.getHeight()));
// Views placed after this use the 48% height, so btn_vazeat, lblvaz and lblvazerror get top
// 10+480-10-90 = 390.
views.get("pnlmoreitem").vw.setHeight((int)(48/(double)100*width));
views.get("btn_vazeat").vw.setLeft(views.get("button1").vw.getLeft());
// btn_vazeat spans only button1 and button2: 140+120-20 = 240 wide.
views.get("btn_vazeat").vw.setWidth((int)((views.get("button2").vw.getLeft()+views.get("button2").vw.getWidth()-views.get("button1").vw.getLeft())));
views.get("btn_vazeat").vw.setHeight((int)(9/(double)100*width));
views.get("btn_vazeat").vw.setTop((int)(views.get("pnlmoreitem").vw.getTop()+views.get("pnlmoreitem").vw.getHeight()-(1/(double)100*width)-views.get("btn_vazeat").vw.getHeight()));
views.get("lblvaz").vw.setLeft(views.get("button1").vw.getLeft());
views.get("lblvaz").vw.setWidth((int)((views.get("pnlmoreitem").vw.getLeft()+views.get("pnlmoreitem").vw.getWidth()-(1/(double)100*width)-views.get("button1").vw.getLeft())));
views.get("lblvaz").vw.setHeight((int)(9/(double)100*width));
views.get("lblvaz").vw.setTop((int)(views.get("pnlmoreitem").vw.getTop()+views.get("pnlmoreitem").vw.getHeight()-(1/(double)100*width)-views.get("lblvaz").vw.getHeight()));
views.get("lblvazerror").vw.setLeft(views.get("button1").vw.getLeft());
views.get("lblvazerror").vw.setWidth((int)((views.get("pnlmoreitem").vw.getLeft()+views.get("pnlmoreitem").vw.getWidth()-(1/(double)100*width)-views.get("button1").vw.getLeft())));
views.get("lblvazerror").vw.setHeight((int)(9/(double)100*width));
views.get("lblvazerror").vw.setTop((int)(views.get("pnlmoreitem").vw.getTop()+views.get("pnlmoreitem").vw.getHeight()-(1/(double)100*width)-views.get("lblvazerror").vw.getHeight()));
views.get("vazprogressbar1").vw.setWidth((int)(7/(double)100*width));
views.get("vazprogressbar1").vw.setHeight((int)(7/(double)100*width));
// The progress bar is a 7% square, 2% of width above the card's bottom, at top 490-20-70 = 400. It
// is centred on half the width: left 500-35 = 465.
views.get("vazprogressbar1").vw.setTop((int)(views.get("pnlmoreitem").vw.getTop()+views.get("pnlmoreitem").vw.getHeight()-(2/(double)100*width)-views.get("vazprogressbar1").vw.getHeight()));
views.get("vazprogressbar1").vw.setLeft((int)((50/(double)100*width)-(views.get("vazprogressbar1").vw.getWidth()/2)));
}
}
