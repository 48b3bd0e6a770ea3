/*
 * Lays out the profile screen's views as fractions of the screen width, with only the parent panel
 * also using the height. Each entry in the map is looked up by name, so every name used here must
 * be present or the lookup returns null and the call fails. The method runs top to bottom, and
 * many views read the position of one placed earlier. Moving a block therefore changes what later
 * views see, and the header panel and chat button must be placed before the views below them.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_profile{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) {
//scale all dimensions
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views );
views.get("prof_pnlparent").vw.setLeft(0);
views.get("prof_pnlparent").vw.setWidth((int)((width*1d)-0));
views.get("prof_pnlparent").vw.setTop(0);
views.get("prof_pnlparent").vw.setHeight((int)((height*1d)-0));
views.get("prof_pnltop0").vw.setLeft(0);
views.get("prof_pnltop0").vw.setWidth((int)((width*1d)-0));
views.get("prof_pnltop0").vw.setTop(0);
// The header's height follows the width, not the height, so its proportions stay fixed across
// screens; for example, width 720 gives 302 (302.4 truncated by the int cast).
views.get("prof_pnltop0").vw.setHeight((int)((width*0.42d)-0));
views.get("prof_pnltop").vw.setLeft(0);
views.get("prof_pnltop").vw.setWidth((int)((width*1d)-0));
views.get("prof_pnltop").vw.setTop(0);
views.get("prof_pnltop").vw.setHeight((int)((width*0.15d)-0));
views.get("prof_back").vw.setLeft(0);
views.get("prof_back").vw.setWidth((int)((width*0.15d)-0));
views.get("prof_back").vw.setTop(0);
views.get("prof_back").vw.setHeight((int)((width*0.15d)-0));
// The left edge plus this width always reaches the right edge of the screen; for width 720, left
// is 612 and width is 108.
views.get("prof_menue").vw.setLeft((int)((width*0.85d)));
views.get("prof_menue").vw.setWidth((int)((width*1d)-(width*0.85d)));
views.get("prof_menue").vw.setTop(0);
views.get("prof_menue").vw.setHeight((int)((width*0.15d)-0));
views.get("prof_profilepictop").vw.setTop((int)((width*0.21d)));
// Height is the gap between two edges; for width 720 that is 288 minus 151, giving 136.
views.get("prof_profilepictop").vw.setHeight((int)((width*0.4d)-(width*0.21d)));
views.get("prof_profilepictop").vw.setLeft((int)((width*0.06d)));
views.get("prof_profilepictop").vw.setWidth((int)((width*0.25d)-(width*0.06d)));
views.get("prof_profilepictop").vw.setTop((int)((width*0.17d)));
views.get("prof_profilename").vw.setLeft((int)((width*0.28d)));
views.get("prof_profilename").vw.setWidth((int)((width*1d)-(width*0.28d)));
views.get("prof_profilename").vw.setTop((int)((width*0.17d)));
views.get("prof_profilename").vw.setHeight((int)((width*0.27d)-(width*0.17d)));
views.get("prof_lastseen").vw.setLeft((int)((width*0.28d)));
views.get("prof_lastseen").vw.setWidth((int)((width*1d)-(width*0.28d)));
views.get("prof_lastseen").vw.setTop((int)((width*0.27d)));
views.get("prof_lastseen").vw.setHeight((int)((width*0.36d)-(width*0.27d)));
views.get("prof_btnchat").vw.setWidth((int)((width*0.17d)));
views.get("prof_btnchat").vw.setHeight((int)((width*0.17d)));
// This reads back the width set just above, so the button's right edge sits at 95% of the width;
// for width 720 that is 684 minus 122, giving 562.
views.get("prof_btnchat").vw.setLeft((int)((width*0.95d)-(views.get("prof_btnchat").vw.getWidth())));
// This centres the button vertically on the header's bottom edge; for width 720 that is 0 plus 302
// minus 61, giving 241.
views.get("prof_btnchat").vw.setTop((int)((views.get("prof_pnltop0").vw.getTop()+views.get("prof_pnltop0").vw.getHeight()-views.get("prof_btnchat").vw.getHeight()/2d)));
views.get("prof_btnchat2").vw.setWidth((int)((width*0.17d)));
views.get("prof_btnchat2").vw.setHeight((int)((width*0.17d)));
views.get("prof_btnchat2").vw.setLeft((int)((width*0.95d)-(views.get("prof_btnchat2").vw.getWidth())));
views.get("prof_btnchat2").vw.setTop((int)((views.get("prof_pnltop0").vw.getTop()+views.get("prof_pnltop0").vw.getHeight()-views.get("prof_btnchat").vw.getHeight()/2d)));
views.get("prof_btnchat0").vw.setWidth((int)((width*0.17d)));
views.get("prof_btnchat0").vw.setHeight((int)((width*0.17d)));
views.get("prof_btnchat0").vw.setLeft((int)((width*0.95d)-(views.get("prof_btnchat0").vw.getWidth())));
views.get("prof_btnchat0").vw.setTop((int)((views.get("prof_pnltop0").vw.getTop()+views.get("prof_pnltop0").vw.getHeight()-views.get("prof_btnchat").vw.getHeight()/2d)));
views.get("prof_icon").vw.setWidth((int)((width*0.2d)));
views.get("prof_icon").vw.setHeight((int)((width*0.2d)));
// The icon is right-aligned; for width 720, its width is 144 and its left edge is 576.
views.get("prof_icon").vw.setLeft((int)((width*1d)-(views.get("prof_icon").vw.getWidth())));
// The icon sits 2% of the width below the chat button; for width 720 that is 241 plus 122 plus
// 14.4, giving 377.
views.get("prof_icon").vw.setTop((int)((views.get("prof_btnchat").vw.getTop()+views.get("prof_btnchat").vw.getHeight()+width*0.02d)));
views.get("prof_item1name").vw.setWidth((int)((width*0.5d)));
views.get("prof_item1name").vw.setHeight((int)((width*0.1d)));
views.get("prof_item1name").vw.setTop((int)((views.get("prof_btnchat").vw.getTop()+views.get("prof_btnchat").vw.getHeight()+width*0.02d)));
// Each name and number label ends at the icon's left edge, so the icon must be placed first; for
// width 720, the left edge is 576 minus 360, giving 216.
views.get("prof_item1name").vw.setLeft((int)(views.get("prof_icon").vw.getLeft()-views.get("prof_item1name").vw.getWidth()));
views.get("prof_item1num").vw.setWidth((int)((width*0.5d)));
views.get("prof_item1num").vw.setHeight((int)((width*0.1d)));
views.get("prof_item1num").vw.setTop((int)((views.get("prof_item1name").vw.getTop()+views.get("prof_item1name").vw.getHeight())));
views.get("prof_item1num").vw.setLeft((int)(views.get("prof_icon").vw.getLeft()-views.get("prof_item1num").vw.getWidth()));
views.get("prof_item2name").vw.setWidth((int)((width*0.5d)));
views.get("prof_item2name").vw.setHeight((int)((width*0.1d)));
views.get("prof_item2name").vw.setTop((int)((views.get("prof_item1num").vw.getTop()+views.get("prof_item1num").vw.getHeight()+width*0.02d)));
views.get("prof_item2name").vw.setLeft((int)(views.get("prof_icon").vw.getLeft()-views.get("prof_item2name").vw.getWidth()));
views.get("prof_item2num").vw.setWidth((int)((width*0.5d)));
views.get("prof_item2num").vw.setHeight((int)((width*0.1d)));
views.get("prof_item2num").vw.setTop((int)((views.get("prof_item2name").vw.getTop()+views.get("prof_item2name").vw.getHeight())));
views.get("prof_item2num").vw.setLeft((int)(views.get("prof_icon").vw.getLeft()-views.get("prof_item2num").vw.getWidth()));
views.get("prof_div").vw.setLeft((int)((width*0.1d)));
views.get("prof_div").vw.setWidth((int)((width*1d)-(width*0.1d)));
views.get("prof_div").vw.setHeight((int)((scale*1d)));
views.get("prof_div").vw.setTop((int)((views.get("prof_item2num").vw.getTop()+views.get("prof_item2num").vw.getHeight()+width*0.02d)));
views.get("sayeh").vw.setLeft(0);
views.get("sayeh").vw.setWidth((int)((width*1d)-0));
// This strip is centred on the header's bottom edge, extending 1% of the width above and below it.
views.get("sayeh").vw.setTop((int)((views.get("prof_pnltop0").vw.getTop()+views.get("prof_pnltop0").vw.getHeight()-width*0.01d)));
// For width 720 this is 309.2 minus 294.8, giving 14.
views.get("sayeh").vw.setHeight((int)((views.get("prof_pnltop0").vw.getTop()+views.get("prof_pnltop0").vw.getHeight()+width*0.01d)-(views.get("prof_pnltop0").vw.getTop()+views.get("prof_pnltop0").vw.getHeight()-width*0.01d)));
}
}
