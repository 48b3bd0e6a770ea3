/*
 * Lays out the settings screen as a vertical stack, with a header bar and then sections of titled
 * items. Sizes are fractions of the screen width, with only the parent using the height. Each
 * row's top is read back from the bottom edge of the row placed before it. Because of this, the
 * order of the blocks is the order on screen, and a row moved above its anchor would read stale
 * coordinates. Every name looked up here must exist in the map.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_seting{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) {
//scale all dimensions
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views );
views.get("set_pnltop").vw.setLeft(0);
views.get("set_pnltop").vw.setWidth((int)((width*1d)-0));
views.get("set_pnltop").vw.setTop(0);
// For width 720 the bar is 108 pixels tall, and the back button and title below share this height.
views.get("set_pnltop").vw.setHeight((int)((width*0.15d)-0));
views.get("sayeh").vw.setLeft(0);
views.get("sayeh").vw.setWidth((int)((width*1d)-0));
// This strip straddles the bar's bottom edge by 1% of the width each way; for width 720 that is
// 108 minus 7.2, giving a top of 100 and a height of 14.
views.get("sayeh").vw.setTop((int)((views.get("set_pnltop").vw.getTop()+views.get("set_pnltop").vw.getHeight()-width*0.01d)));
views.get("sayeh").vw.setHeight((int)((views.get("set_pnltop").vw.getTop()+views.get("set_pnltop").vw.getHeight()+width*0.01d)-(views.get("set_pnltop").vw.getTop()+views.get("set_pnltop").vw.getHeight()-width*0.01d)));
views.get("set_parent").vw.setLeft(0);
views.get("set_parent").vw.setWidth((int)((width*1d)-0));
views.get("set_parent").vw.setTop(0);
views.get("set_parent").vw.setHeight((int)((height*1d)-0));
views.get("set_back").vw.setLeft(0);
views.get("set_back").vw.setWidth((int)((width*0.15d)-0));
views.get("set_back").vw.setTop(0);
views.get("set_back").vw.setHeight((int)((width*0.15d)-0));
// The title begins where the back button ends, so the back button must be placed first; for width
// 720 that gives a left edge of 108 and a width of 612.
views.get("set_titel").vw.setLeft((int)(views.get("set_back").vw.getLeft()+views.get("set_back").vw.getWidth()));
views.get("set_titel").vw.setWidth((int)((width*1d)-(views.get("set_back").vw.getLeft()+views.get("set_back").vw.getWidth())));
views.get("set_titel").vw.setTop(0);
views.get("set_titel").vw.setHeight((int)((width*0.15d)-0));
views.get("set_section1").vw.setLeft(0);
views.get("set_section1").vw.setWidth((int)((width*0.95d)-0));
views.get("set_section1").vw.setTop((int)((views.get("set_pnltop").vw.getTop()+views.get("set_pnltop").vw.getHeight())));
// Each height here is written as a bottom edge minus a top edge, which reduces to a fraction of
// the width truncated once; for width 720 this section is 72 pixels tall.
views.get("set_section1").vw.setHeight((int)((views.get("set_pnltop").vw.getTop()+views.get("set_pnltop").vw.getHeight()+width*0.1d)-(views.get("set_pnltop").vw.getTop()+views.get("set_pnltop").vw.getHeight())));
views.get("set_item1").vw.setLeft(0);
views.get("set_item1").vw.setWidth((int)((width*0.93d)-0));
views.get("set_item1").vw.setTop((int)((views.get("set_section1").vw.getTop()+views.get("set_section1").vw.getHeight())));
// For width 720 this item's top is 180 and its height is 57.6 truncated to 57.
views.get("set_item1").vw.setHeight((int)((views.get("set_section1").vw.getTop()+views.get("set_section1").vw.getHeight()+width*0.08d)-(views.get("set_section1").vw.getTop()+views.get("set_section1").vw.getHeight())));
views.get("set_item1des").vw.setLeft(0);
views.get("set_item1des").vw.setWidth((int)((width*0.93d)-0));
views.get("set_item1des").vw.setTop((int)((views.get("set_item1").vw.getTop()+views.get("set_item1").vw.getHeight())));
views.get("set_item1des").vw.setHeight((int)((views.get("set_item1").vw.getTop()+views.get("set_item1").vw.getHeight()+width*0.08d)-(views.get("set_item1").vw.getTop()+views.get("set_item1").vw.getHeight())));
views.get("set_div").vw.setTop((int)((views.get("set_item1des").vw.getTop()+views.get("set_item1des").vw.getHeight())));
views.get("set_div").vw.setLeft(0);
views.get("set_div").vw.setWidth((int)((width*0.93d)-0));
// The line is as tall as the scale factor, truncated to an int.
views.get("set_div").vw.setHeight((int)((scale*1d)));
views.get("set_item2").vw.setLeft(0);
views.get("set_item2").vw.setWidth((int)((width*0.93d)-0));
// This item shares its top with the divider above, since both are anchored to the bottom edge of
// the first item's description.
views.get("set_item2").vw.setTop((int)((views.get("set_item1des").vw.getTop()+views.get("set_item1des").vw.getHeight())));
views.get("set_item2").vw.setHeight((int)((views.get("set_item1des").vw.getTop()+views.get("set_item1des").vw.getHeight()+width*0.08d)-(views.get("set_item1des").vw.getTop()+views.get("set_item1des").vw.getHeight())));
views.get("set_item2des").vw.setLeft(0);
views.get("set_item2des").vw.setWidth((int)((width*0.93d)-0));
views.get("set_item2des").vw.setTop((int)((views.get("set_item2").vw.getTop()+views.get("set_item2").vw.getHeight())));
views.get("set_item2des").vw.setHeight((int)((views.get("set_item2").vw.getTop()+views.get("set_item2").vw.getHeight()+width*0.08d)-(views.get("set_item2").vw.getTop()+views.get("set_item2").vw.getHeight())));
views.get("set_devsayeh").vw.setTop((int)((views.get("set_item2des").vw.getTop()+views.get("set_item2des").vw.getHeight())));
views.get("set_devsayeh").vw.setLeft(0);
views.get("set_devsayeh").vw.setWidth((int)((width*1d)-0));
// This gap row is 3% of the width tall, 21 pixels for width 720.
views.get("set_devsayeh").vw.setHeight((int)((width*0.03d)));
views.get("set_section2").vw.setLeft(0);
views.get("set_section2").vw.setWidth((int)((width*0.95d)-0));
// Section two is anchored below the gap row; for width 720 its top is 408 plus 21, giving 429.
views.get("set_section2").vw.setTop((int)((views.get("set_devsayeh").vw.getTop()+views.get("set_devsayeh").vw.getHeight())));
views.get("set_section2").vw.setHeight((int)((views.get("set_devsayeh").vw.getTop()+views.get("set_devsayeh").vw.getHeight()+width*0.1d)-(views.get("set_devsayeh").vw.getTop()+views.get("set_devsayeh").vw.getHeight())));
views.get("set_item3").vw.setLeft(0);
views.get("set_item3").vw.setWidth((int)((width*0.93d)-0));
views.get("set_item3").vw.setTop((int)((views.get("set_section2").vw.getTop()+views.get("set_section2").vw.getHeight())));
views.get("set_item3").vw.setHeight((int)((views.get("set_section2").vw.getTop()+views.get("set_section2").vw.getHeight()+width*0.08d)-(views.get("set_section2").vw.getTop()+views.get("set_section2").vw.getHeight())));
views.get("set_item3des").vw.setLeft((int)((width*0.1d)));
views.get("set_item3des").vw.setWidth((int)((width*0.93d)-(width*0.1d)));
// For width 720, item 3 ends at 558, so this description starts at 565 (558 plus 7.2), indented by
// 72 pixels.
views.get("set_item3des").vw.setTop((int)((views.get("set_item3").vw.getTop()+views.get("set_item3").vw.getHeight()+width*0.01d)));
// Height is 23% of the width, 165 pixels for width 720.
views.get("set_item3des").vw.setHeight((int)((views.get("set_item3").vw.getTop()+views.get("set_item3").vw.getHeight()+width*0.24d)-(views.get("set_item3").vw.getTop()+views.get("set_item3").vw.getHeight()+width*0.01d)));
views.get("set_item3desb").vw.setLeft(0);
views.get("set_item3desb").vw.setWidth((int)((width*1d)-0));
// This full-width row spans the whole 24% band under item 3, and item 4 is anchored to its bottom
// edge instead of the indented description's.
views.get("set_item3desb").vw.setTop((int)((views.get("set_item3").vw.getTop()+views.get("set_item3").vw.getHeight())));
views.get("set_item3desb").vw.setHeight((int)((views.get("set_item3").vw.getTop()+views.get("set_item3").vw.getHeight()+width*0.24d)-(views.get("set_item3").vw.getTop()+views.get("set_item3").vw.getHeight())));
views.get("set_item4").vw.setLeft(0);
views.get("set_item4").vw.setWidth((int)((width*0.93d)-0));
// For width 720 this is 558 plus 172, giving a top of 730.
views.get("set_item4").vw.setTop((int)((views.get("set_item3desb").vw.getTop()+views.get("set_item3desb").vw.getHeight())));
views.get("set_item4").vw.setHeight((int)((views.get("set_item3desb").vw.getTop()+views.get("set_item3desb").vw.getHeight()+width*0.08d)-(views.get("set_item3desb").vw.getTop()+views.get("set_item3desb").vw.getHeight())));
views.get("set_item4des").vw.setLeft((int)((width*0.1d)));
views.get("set_item4des").vw.setWidth((int)((width*0.93d)-(width*0.1d)));
views.get("set_item4des").vw.setTop((int)((views.get("set_item4").vw.getTop()+views.get("set_item4").vw.getHeight()+width*0.01d)));
// The height reduces to 37% of the width, 266 pixels for width 720; this is the lowest row in the
// stack.
views.get("set_item4des").vw.setHeight((int)((views.get("set_item4").vw.getTop()+views.get("set_item4").vw.getHeight()+width*0.38d)-(views.get("set_item4").vw.getTop()+views.get("set_item4").vw.getHeight()+width*0.01d)));
}
}
