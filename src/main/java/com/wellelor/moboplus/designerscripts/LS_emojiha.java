/*
 * Lays out the views of one screen in pixels from the given width and height, after scaling every
 * view in the map. Most heights are fractions of width rather than height, so panels keep their
 * proportions when only the screen height changes. Several views are placed relative to others,
 * and a view's position is read only after the statements that set it, so the steps must keep this
 * order. Every named view must be in the map: a missing key makes get return null and the next
 * call throws a NullPointerException.
 */
package com.wellelor.moboplus.designerscripts;

public class LS_emojiha
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale)
{
    // The rate is set before scaleAll runs, and the explicit bounds that follow replace whatever
    // scaling gave the views they name.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("em_pnlparent").vw.setLeft(0);
views.get("em_pnlparent").vw.setWidth((int)(1d * width - 0d));
views.get("em_pnlparent").vw.setTop(0);
views.get("em_pnlparent").vw.setHeight((int)(1d * height - 0d));
views.get("panel1").vw.setLeft(0);
views.get("panel1").vw.setWidth((int)(1d * width - 0d));
views.get("panel1").vw.setTop(0);
views.get("panel1").vw.setHeight((int)(1d * height - 0d));
views.get("em_pnltop").vw.setLeft(0);
views.get("em_pnltop").vw.setWidth((int)(1d * width - 0d));
views.get("em_pnltop").vw.setTop(0);
views.get("em_pnltop").vw.setHeight((int)(0.15d * width - 0d));
views.get("tdr_drawer").vw.setLeft(0);
views.get("tdr_drawer").vw.setWidth((int)(1d * width - 0d));
views.get("tdr_drawer").vw.setHeight((int)(0.72d * width));
// Anchors the drawer to the bottom edge, so its height must be set before its top is computed from
// it; with width 1000 and height 2000 the height is 720 and the top 1280.
views.get("tdr_drawer").vw.setTop((int)(1d * height - views.get("tdr_drawer").vw.getHeight()));
views.get("em_emtopback").vw.setLeft(0);
views.get("em_emtopback").vw.setWidth((int)(1d * width - 0d));
views.get("em_emtopback").vw.setHeight((int)(0.12d * width));
views.get("em_emtopback").vw.setTop(0);
views.get("em_emojihatop").vw.setLeft(0);
views.get("em_emojihatop").vw.setWidth((int)(1d * width - 0d));
views.get("em_emojihatop").vw.setHeight((int)(0.12d * width));
views.get("em_emojihatop").vw.setTop(0);
views.get("em_emojiha").vw.setLeft(0);
views.get("em_emojiha").vw.setWidth((int)(1d * width - 0d));
views.get("em_emojiha").vw.setHeight((int)(0.65d * width));
// Places em_emojiha directly under em_emojihatop, reading the top and height set just above.
views.get("em_emojiha").vw.setTop(views.get("em_emojihatop").vw.getTop() + views.get("em_emojihatop").vw.getHeight());
views.get("chat_pnlparent").vw.setLeft(0);
views.get("chat_pnlparent").vw.setWidth((int)(1d * width - 0d));
views.get("chat_pnlparent").vw.setHeight((int)(0.72d * width));
views.get("chat_pnlparent").vw.setTop((int)(1d * height - views.get("chat_pnlparent").vw.getHeight()));
views.get("at_img").vw.setLeft(0);
views.get("at_img").vw.setWidth((int)(1d * width - 0d));
views.get("at_img").vw.setTop(0);
views.get("at_img").vw.setHeight((int)(0.72d * width - 0d));
views.get("at_img2").vw.setLeft(0);
views.get("at_img2").vw.setWidth((int)(1d * width - 0d));
views.get("at_img2").vw.setTop(0);
views.get("at_img2").vw.setHeight((int)(0.72d * width - 0d));
// Runs only after tdr_drawer is placed and em_pnlparent has its full height, so that
// em_pnlparent's bottom meets the drawer's top; in the example above its top becomes 1280 - 2000 =
// -720.
views.get("em_pnlparent").vw.setTop(views.get("tdr_drawer").vw.getTop() - views.get("em_pnlparent").vw.getHeight());
views.get("btnattach").vw.setLeft((int)(0.66d * width));
views.get("btnattach").vw.setWidth((int)(0.95d * width - 0.66d * width));
views.get("btnattach").vw.setHeight((int)(0.11d * width));
// Stacks the two buttons above chat_pnlparent at fixed fractions of width: with width 1000, a chat
// top of 1280 and a button height of 110, btnattach's top is 980 and btnemoji's top is 860.
views.get("btnattach").vw.setTop((int)(views.get("chat_pnlparent").vw.getTop() - 0.19d * width - views.get("btnattach").vw.getHeight()));
views.get("btnemoji").vw.setLeft((int)(0.66d * width));
views.get("btnemoji").vw.setWidth((int)(0.95d * width - 0.66d * width));
views.get("btnemoji").vw.setHeight((int)(0.11d * width));
views.get("btnemoji").vw.setTop((int)(views.get("chat_pnlparent").vw.getTop() - 0.31d * width - views.get("btnemoji").vw.getHeight()));
// panel2drawer wraps both buttons with a 0.02*width margin and extends to 1.1*width, past the
// right edge; in the example it has left 640, width 460, top 840 and height 270.
views.get("panel2drawer").vw.setLeft((int)(views.get("btnattach").vw.getLeft() - 0.02d * width));
views.get("panel2drawer").vw.setWidth((int)(1.1d * width - (views.get("btnattach").vw.getLeft() - 0.02d * width)));
views.get("panel2drawer").vw.setTop((int)(views.get("btnemoji").vw.getTop() - 0.02d * width));
views.get("panel2drawer").vw.setHeight((int)(views.get("btnattach").vw.getTop() + views.get("btnattach").vw.getHeight() + 0.02d * width - (views.get("btnemoji").vw.getTop() - 0.02d * width)));
}
}
