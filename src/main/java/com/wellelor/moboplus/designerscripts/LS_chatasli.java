/*
 * Lays out the views of a chat screen through the B4A layout builder for a given screen width and
 * height in pixels. The one method first scales every view, then sets left, top, width and height
 * of each named view, mostly as fractions of the width, so heights and vertical offsets follow the
 * width rather than the height. Many later views read back bounds already set on earlier ones
 * (bottom bar, emoji, send, the two bubbles), so statement order matters: a block moved above the
 * view it reads would use old bounds. Each view is fetched by name from the map, and a name absent
 * from it gives null and a NullPointerException.
 */
package com.wellelor.moboplus.designerscripts;

/** Designer script layout for the chat screen; sizes and positions are fractions of the screen width. */
public class LS_chatasli {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width ,int height, float scale) {
		// The scale rate is set before scaleAll so that call uses it; the explicit setters below
		// then replace the scaled bounds of every view they touch.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
			// Each "(0)*width" term is zero, so this panel and the background image start at the
			// top-left corner and cover the full width × height.
			views.get("chat_pnlparent0").vw.setLeft((int)((0)*width));
			views.get("chat_pnlparent0").vw.setWidth((int)((width)-((0)*width)));
			views.get("chat_pnlparent0").vw.setTop((int)((0)*width));
			views.get("chat_pnlparent0").vw.setHeight((int)((height)-((0)*width)));
			views.get("chat_imgback").vw.setLeft((int)((0)*width));
			views.get("chat_imgback").vw.setWidth((int)((width)-((0)*width)));
			views.get("chat_imgback").vw.setTop((int)((0)*width));
			views.get("chat_imgback").vw.setHeight((int)((height)-((0)*width)));
			views.get("chat_pnltop").vw.setLeft((int)((0)*width));
			views.get("chat_pnltop").vw.setWidth((int)((width)-((0)*width)));
			views.get("chat_pnltop").vw.setTop((int)((0)*width));
			// Top bar height is 0.15 of the width; at width 1080 that is 162 px, and the back and
			// menu buttons below are 162 px squares at each end.
			views.get("chat_pnltop").vw.setHeight((int)((0.15*width)-((0)*width)));
			views.get("chat_back").vw.setLeft((int)((0)*width));
			views.get("chat_back").vw.setWidth((int)((0.15*width)-((0)*width)));
			views.get("chat_back").vw.setTop((int)((0)*width));
			views.get("chat_back").vw.setHeight((int)((0.15*width)-((0)*width)));
			// Right-aligned by setting left first and taking width as the remainder: at 1080, left
			// 918 and width 162.
			views.get("chat_menue").vw.setLeft((int)(0.85*width));
			views.get("chat_menue").vw.setWidth((int)((width)-((0.85*width))));
			views.get("chat_menue").vw.setTop((int)((0)*width));
			views.get("chat_menue").vw.setHeight((int)((0.15*width)-((0)*width)));
			// Width and height are differences of two fractions, each truncated only once: at
			// 1080, top (int)10.8 = 10 and height (int)(151.2 − 10.8) = 140.
			views.get("chat_profilepictop").vw.setTop((int)(0.01*width));
			views.get("chat_profilepictop").vw.setHeight((int)(0.14*width-((0.01*width))));
			views.get("chat_profilepictop").vw.setLeft((int)(0.16*width));
			views.get("chat_profilepictop").vw.setWidth((int)(0.29*width-((0.16*width))));
			views.get("chat_profilename").vw.setLeft((int)(0.3*width));
			views.get("chat_profilename").vw.setWidth((int)((width)-((0.3*width))));
			views.get("chat_profilename").vw.setTop((int)((0)*width));
			views.get("chat_profilename").vw.setHeight((int)(0.09*width-((0)*width)));
			views.get("chat_lastseen").vw.setLeft((int)(0.3*width));
			views.get("chat_lastseen").vw.setWidth((int)((width)-((0.3*width))));
			// The last-seen line starts at 0.08 of the width while the name above is 0.09 tall, so
			// the two overlap by 0.01 of the width.
			views.get("chat_lastseen").vw.setTop((int)(0.08*width));
			views.get("chat_lastseen").vw.setHeight((int)(0.15*width-((0.08*width))));
			views.get("chat_day").vw.setWidth((int)(0.2*width));
			views.get("chat_day").vw.setHeight((int)(0.08*width));
			// Centred horizontally by reading the width just set: at 1080, width 216 and left 540
			// − 108 = 432; getWidth()/2 is integer division.
			views.get("chat_day").vw.setLeft((int)(0.5*width-(views.get("chat_day").vw.getWidth()/2)));
			views.get("chat_day").vw.setTop((int)(0.24*width));
			views.get("chat_dayback").vw.setWidth((int)(0.2*width));
			views.get("chat_dayback").vw.setHeight((int)(0.08*width));
			views.get("chat_dayback").vw.setLeft((int)(0.5*width-(views.get("chat_dayback").vw.getWidth()/2)));
			views.get("chat_dayback").vw.setTop((int)(0.24*width));
			views.get("chat_pnlbutom").vw.setLeft((int)((0)*width));
			views.get("chat_pnlbutom").vw.setWidth((int)((width)-((0)*width)));
			// The bar is pinned to the bottom edge and its height expression reduces to 0.15 of
			// the width: at 1080 × 1920, top 1758 and height 162.
			views.get("chat_pnlbutom").vw.setTop((int)((height)-((0.15*width))));
			views.get("chat_pnlbutom").vw.setHeight((int)((height)-((height)-(0.15*width))));
			views.get("chat_emoji").vw.setLeft((int)((0)*width));
			views.get("chat_emoji").vw.setWidth((int)((0.15*width)-((0)*width)));
			views.get("chat_emoji").vw.setTop((int)((height)-((0.15*width))));
			views.get("chat_emoji").vw.setHeight((int)((height)-((height)-(0.15*width))));
			views.get("chat_send").vw.setLeft((int)(0.85*width));
			views.get("chat_send").vw.setWidth((int)((width)-((0.85*width))));
			views.get("chat_send").vw.setTop((int)((height)-((0.15*width))));
			views.get("chat_send").vw.setHeight((int)((height)-((height)-(0.15*width))));
			// The message field fills the gap between the emoji button's right edge and the send
			// button's left, so both must be placed first: at 1080, left 162 and width 918 − 162 =
			// 756.
			views.get("chat_lblpm").vw.setLeft((int)(views.get("chat_emoji").vw.getLeft()+views.get("chat_emoji").vw.getWidth()));
			views.get("chat_lblpm").vw.setWidth((int)(views.get("chat_send").vw.getLeft()-(views.get("chat_emoji").vw.getLeft()+views.get("chat_emoji").vw.getWidth())));
			views.get("chat_lblpm").vw.setTop((int)((height)-((0.15*width))));
			views.get("chat_lblpm").vw.setHeight((int)((height)-((height)-(0.15*width))));
			views.get("chat_leftback").vw.setWidth((int)(0.6*width));
			views.get("chat_leftback").vw.setHeight((int)(0.24*width));
			views.get("chat_leftback").vw.setLeft((int)(0.02*width));
			// The left bubble sits 0.03 of the width above the bottom bar: at 1080 × 1920, 1758 −
			// 32.4 − 259 = 1466.6, truncated to 1466.
			views.get("chat_leftback").vw.setTop((int)(views.get("chat_pnlbutom").vw.getTop()-(0.03*width)-(views.get("chat_leftback").vw.getHeight())));
			views.get("chat_leftname").vw.setWidth((int)(0.47*width));
			views.get("chat_leftname").vw.setHeight((int)(0.08*width));
			views.get("chat_leftname").vw.setTop((int)(views.get("chat_leftback").vw.getTop()));
			views.get("chat_leftname").vw.setLeft((int)(0.08*width));
			views.get("chat_leftlink").vw.setHeight((int)(0.08*width));
			views.get("chat_leftlink").vw.setWidth((int)(0.5*width));
			views.get("chat_leftlink").vw.setLeft((int)(0.08*width));
			// The link's bottom sits 0.01 of the width above the left bubble's bottom edge.
			views.get("chat_leftlink").vw.setTop((int)(views.get("chat_leftback").vw.getTop()+views.get("chat_leftback").vw.getHeight()-(0.01*width)-(views.get("chat_leftlink").vw.getHeight())));
			views.get("chat_leftpm").vw.setHeight((int)(0.08*width));
			views.get("chat_leftpm").vw.setWidth((int)(0.4*width));
			// Right-aligned inside the left bubble with a 0.02-width inset, and placed directly
			// above the link row.
			views.get("chat_leftpm").vw.setLeft((int)(views.get("chat_leftback").vw.getLeft()+views.get("chat_leftback").vw.getWidth()-(0.02*width)-(views.get("chat_leftpm").vw.getWidth())));
			views.get("chat_leftpm").vw.setTop((int)(views.get("chat_leftlink").vw.getTop()-views.get("chat_leftpm").vw.getHeight()));
			views.get("chat_lefttime").vw.setHeight((int)(0.08*width));
			views.get("chat_lefttime").vw.setWidth((int)(0.4*width));
			views.get("chat_lefttime").vw.setLeft((int)(views.get("chat_leftback").vw.getLeft()+views.get("chat_leftback").vw.getWidth()-(0.02*width)-(views.get("chat_lefttime").vw.getWidth())));
			// The time shares the link's bottom line but is right-aligned like the message above
			// it.
			views.get("chat_lefttime").vw.setTop((int)(views.get("chat_leftback").vw.getTop()+views.get("chat_leftback").vw.getHeight()-(0.01*width)-(views.get("chat_lefttime").vw.getHeight())));
			views.get("chat_rightback").vw.setWidth((int)(0.75*width));
			views.get("chat_rightback").vw.setHeight((int)(0.2*width));
			// The right bubble's right edge is at 0.98 of the width: at 1080, width 810 and left
			// (int)(1058.4 − 810) = 248.
			views.get("chat_rightback").vw.setLeft((int)(0.98*width-(views.get("chat_rightback").vw.getWidth())));
			// Stacked 0.03 of the width above the left bubble, so it depends on the left bubble's
			// top already being set.
			views.get("chat_rightback").vw.setTop((int)(views.get("chat_leftback").vw.getTop()-(0.03*width)-(views.get("chat_rightback").vw.getHeight())));
			views.get("chat_rightpm").vw.setHeight((int)(0.1*width));
			views.get("chat_rightpm").vw.setWidth((int)(0.75*width));
			// This text is as wide as the bubble, so its left lands 0.07 of the width left of the
			// bubble's left: at 1080, 248 + 810 − 75.6 − 810 = 172.4, truncated to 172.
			views.get("chat_rightpm").vw.setLeft((int)(views.get("chat_rightback").vw.getLeft()+views.get("chat_rightback").vw.getWidth()-(0.07*width)-(views.get("chat_rightpm").vw.getWidth())));
			views.get("chat_rightpm").vw.setTop((int)(views.get("chat_rightback").vw.getTop()+(0.01*width)));
			views.get("chat_rightlink").vw.setHeight((int)(0.07*width));
			views.get("chat_rightlink").vw.setWidth((int)(0.6*width));
			views.get("chat_rightlink").vw.setLeft((int)(views.get("chat_rightback").vw.getLeft()+(0.04*width)));
			// The link and the time share one row directly below the message text.
			views.get("chat_rightlink").vw.setTop((int)(views.get("chat_rightpm").vw.getTop()+views.get("chat_rightpm").vw.getHeight()));
			views.get("chat_righttime").vw.setHeight((int)(0.07*width));
			views.get("chat_righttime").vw.setWidth((int)(0.4*width));
			views.get("chat_righttime").vw.setLeft((int)(views.get("chat_rightback").vw.getLeft()+views.get("chat_rightback").vw.getWidth()-(0.13*width)-(views.get("chat_righttime").vw.getWidth())));
			views.get("chat_righttime").vw.setTop((int)(views.get("chat_rightpm").vw.getTop()+views.get("chat_rightpm").vw.getHeight()));
			views.get("chat_tick").vw.setHeight((int)(0.06*width));
			views.get("chat_tick").vw.setWidth((int)(0.06*width));
			// The tick sits 0.06 of the width inside the bubble's right edge; the top set on the
			// next line is replaced by the centred value that follows.
			views.get("chat_tick").vw.setLeft((int)(views.get("chat_rightback").vw.getLeft()+views.get("chat_rightback").vw.getWidth()-(0.06*width)-(views.get("chat_tick").vw.getWidth())));
			views.get("chat_tick").vw.setTop((int)(views.get("chat_rightpm").vw.getTop()+views.get("chat_rightpm").vw.getHeight()));
			// center the tick vertically on the time label
			views.get("chat_tick").vw.setTop((int)(views.get("chat_righttime").vw.getTop()+(views.get("chat_righttime").vw.getHeight()/2.0)-(views.get("chat_tick").vw.getHeight()/2)));
	}
}
