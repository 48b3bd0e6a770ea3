/*
 * Lays out one screen's views by name, mutating the view objects held in the supplied map, from
 * the screen width, height and a scale factor. A single static method first scales every view and
 * then sizes and positions the views in a fixed order. That order matters because many later steps
 * read back a size or position set by an earlier step. Any name looked up that is absent from the
 * map makes `get` return null, and the following `.vw` access throws a NullPointerException.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_them {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Scaling runs first, so the explicit sizes set below replace the scaled ones. Views that
        // this method never resizes keep their scaled sizes.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        // Width 1000 and height 1600 are used as the worked example throughout. Here pnlshow gets
        // left 80 and width 840.
        views.get("pnlshow").vw.setLeft((int) (((double) width) * 0.08d));
        views.get("pnlshow").vw.setWidth((int) ((((double) width) * 0.92d) - (((double) width) * 0.08d)));
        // Top is 60 and height is 1600 - 60 - 60 = 1480. Both margins come from the width, not the
        // height.
        views.get("pnlshow").vw.setTop((int) (((double) width) * 0.06d));
        views.get("pnlshow").vw.setHeight((int) (((((double) height) * 1.0d) - (((double) width) * 0.06d)) - (((double) width) * 0.06d)));
        // The back panel reaches 10% past every screen edge: left -100, width 1200, top -160,
        // height 1920.
        views.get("pnlshowback").vw.setLeft((int) (0.0d - (((double) width) * 0.1d)));
        views.get("pnlshowback").vw.setWidth((int) ((((double) width) * 1.1d) - (0.0d - (((double) width) * 0.1d))));
        views.get("pnlshowback").vw.setTop((int) (0.0d - (((double) height) * 0.1d)));
        views.get("pnlshowback").vw.setHeight((int) ((((double) height) * 1.1d) - (0.0d - (((double) height) * 0.1d))));
        // This step replaces the top and left set above by centering pnlshow in the back panel:
        // top 960 - 740 = 220, left 600 - 420 = 180. The child's half size uses integer division
        // before the subtraction.
        views.get("pnlshow").vw.setTop((int) ((((double) views.get("pnlshowback").vw.getHeight()) / 2.0d) - ((double) (views.get("pnlshow").vw.getHeight() / 2))));
        views.get("pnlshow").vw.setLeft((int) ((((double) views.get("pnlshowback").vw.getWidth()) / 2.0d) - ((double) (views.get("pnlshow").vw.getWidth() / 2))));
        // This is a full-screen panel centered in the back panel: top 960 - 800 = 160, left 600 -
        // 500 = 100.
        views.get("pnlstylewie").vw.setWidth((int) (((double) width) * 1.0d));
        views.get("pnlstylewie").vw.setHeight((int) (((double) height) * 1.0d));
        views.get("pnlstylewie").vw.setTop((int) ((((double) views.get("pnlshowback").vw.getHeight()) / 2.0d) - ((double) (views.get("pnlstylewie").vw.getHeight() / 2))));
        views.get("pnlstylewie").vw.setLeft((int) ((((double) views.get("pnlshowback").vw.getWidth()) / 2.0d) - ((double) (views.get("pnlstylewie").vw.getWidth() / 2))));
        // The three items are equal squares with side 840 / 3.5 = 240.
        views.get("itemdown").vw.setWidth((int) (((double) views.get("pnlshow").vw.getWidth()) / 3.5d));
        views.get("itemfav").vw.setWidth((int) (((double) views.get("pnlshow").vw.getWidth()) / 3.5d));
        views.get("itemshare").vw.setWidth((int) (((double) views.get("pnlshow").vw.getWidth()) / 3.5d));
        views.get("itemdown").vw.setHeight((int) (((double) views.get("pnlshow").vw.getWidth()) / 3.5d));
        views.get("itemfav").vw.setHeight((int) (((double) views.get("pnlshow").vw.getWidth()) / 3.5d));
        views.get("itemshare").vw.setHeight((int) (((double) views.get("pnlshow").vw.getWidth()) / 3.5d));
        // itemdown is centered at 420 - 120 = 300. itemfav sits 20 to its right at 560, and
        // itemshare sits 20 to its left at 300 - 20 - 240 = 40.
        views.get("itemdown").vw.setLeft((int) ((((double) views.get("pnlshow").vw.getWidth()) / 2.0d) - ((double) (views.get("itemdown").vw.getWidth() / 2))));
        views.get("itemfav").vw.setLeft((int) (((double) (views.get("itemdown").vw.getLeft() + views.get("itemdown").vw.getWidth())) + (((double) width) * 0.02d)));
        views.get("itemshare").vw.setLeft((int) ((((double) views.get("itemdown").vw.getLeft()) - (((double) width) * 0.02d)) - ((double) views.get("itemshare").vw.getWidth())));
        // All three items share a bottom margin of 0.02 * width: top 1480 - 20 - 240 = 1220.
        views.get("itemdown").vw.setTop((int) ((((double) views.get("pnlshow").vw.getHeight()) - (((double) width) * 0.02d)) - ((double) views.get("itemdown").vw.getHeight())));
        views.get("itemfav").vw.setTop((int) ((((double) views.get("pnlshow").vw.getHeight()) - (((double) width) * 0.02d)) - ((double) views.get("itemfav").vw.getHeight())));
        views.get("itemshare").vw.setTop((int) ((((double) views.get("pnlshow").vw.getHeight()) - (((double) width) * 0.02d)) - ((double) views.get("itemshare").vw.getHeight())));
        // pish is as wide as an item but half as tall (240 by 120). It is bottom-aligned at top
        // 1340 and centered at left 300.
        views.get("pish").vw.setHeight((int) ((((double) views.get("pnlshow").vw.getWidth()) / 3.5d) / 2.0d));
        views.get("pish").vw.setWidth((int) (((double) views.get("pnlshow").vw.getWidth()) / 3.5d));
        views.get("pish").vw.setTop((int) ((((double) views.get("pnlshow").vw.getHeight()) - (((double) width) * 0.02d)) - ((double) views.get("pish").vw.getHeight())));
        views.get("pish").vw.setLeft((int) ((((double) views.get("pnlshow").vw.getWidth()) / 2.0d) - ((double) (views.get("pish").vw.getWidth() / 2))));
        // The pager spans from itemshare's left edge (40) to itemfav's right edge (800), giving
        // width 760. Its height is 1220 - 10 - 30 = 1180, so it ends just above the item row.
        views.get("pnlpager").vw.setLeft(views.get("itemshare").vw.getLeft());
        views.get("pnlpager").vw.setWidth((views.get("itemfav").vw.getLeft() + views.get("itemfav").vw.getWidth()) - views.get("itemshare").vw.getLeft());
        views.get("pnlpager").vw.setTop((int) (((double) width) * 0.03d));
        views.get("pnlpager").vw.setHeight((int) ((((double) views.get("itemdown").vw.getTop()) - (((double) width) * 0.01d)) - (((double) width) * 0.03d)));
        // Bar height is 30 dp scaled. With scale 2 it is 60.
        views.get("temp1").vw.setHeight((int) (30.0d * ((double) scale)));
        views.get("temp2").vw.setHeight((int) (30.0d * ((double) scale)));
        views.get("temp1").vw.setLeft(0);
        views.get("temp1").vw.setWidth((int) (((double) views.get("pnlpager").vw.getWidth()) - 0.0d));
        views.get("temp2").vw.setLeft(0);
        views.get("temp2").vw.setWidth((int) (((double) views.get("pnlpager").vw.getWidth()) - 0.0d));
        views.get("temp1").vw.setTop(0);
        // temp2 is placed 0.02 * width above the pager bottom: 1180 - 20 - 60 = 1100. It is then
        // grown by that same margin to height 80, so its bottom meets the pager bottom at 1180.
        views.get("temp2").vw.setTop((int) ((((double) views.get("pnlpager").vw.getHeight()) - (((double) width) * 0.02d)) - ((double) views.get("temp2").vw.getHeight())));
        views.get("temp2").vw.setHeight((int) (((double) views.get("temp2").vw.getHeight()) + (((double) width) * 0.02d)));
        views.get("lblitemname").vw.setHeight((int) (30.0d * ((double) scale)));
        views.get("lblitemname").vw.setLeft(0);
        views.get("lblitemname").vw.setWidth((int) (((double) views.get("pnlpager").vw.getWidth()) - 0.0d));
        views.get("lblitemname").vw.setTop(0);
        // likeshow and downshow keep their current widths. Each label is placed next to its icon,
        // on the inner side, and shifted 0.01 * width lower.
        views.get("likeshow").vw.setLeft(views.get("temp2").vw.getLeft());
        views.get("lbllikeshow").vw.setLeft(views.get("likeshow").vw.getLeft() + views.get("likeshow").vw.getWidth());
        views.get("likeshow").vw.setTop(views.get("temp2").vw.getTop());
        views.get("lbllikeshow").vw.setTop((int) (((double) views.get("temp2").vw.getTop()) + (((double) width) * 0.01d)));
        views.get("downshow").vw.setLeft((views.get("temp2").vw.getLeft() + views.get("temp2").vw.getWidth()) - views.get("downshow").vw.getWidth());
        views.get("lbldownshow").vw.setLeft(views.get("downshow").vw.getLeft() - views.get("lbldownshow").vw.getWidth());
        views.get("downshow").vw.setTop(views.get("temp2").vw.getTop());
        views.get("lbldownshow").vw.setTop((int) (((double) views.get("temp2").vw.getTop()) + (((double) width) * 0.01d)));
        // biglike is a square of 550 centered in the pager: left 380 - 275 = 105, top 590 - 275 =
        // 315.
        views.get("biglike").vw.setWidth((int) (((double) width) * 0.55d));
        views.get("biglike").vw.setHeight((int) (((double) width) * 0.55d));
        views.get("biglike").vw.setLeft((int) ((((double) views.get("pnlpager").vw.getWidth()) / 2.0d) - ((double) (views.get("biglike").vw.getWidth() / 2))));
        views.get("biglike").vw.setTop((int) ((((double) views.get("pnlpager").vw.getHeight()) / 2.0d) - ((double) (views.get("biglike").vw.getHeight() / 2))));
        views.get("lblviiiiiiiijeh").vw.setHeight(views.get("lbldownshow").vw.getHeight());
        views.get("lblviiiiiiiijeh").vw.setTop(views.get("lbldownshow").vw.getTop());
        views.get("lblviiiiiiiijeh").vw.setWidth(views.get("pnlpager").vw.getWidth());
        views.get("lblviiiiiiiijeh").vw.setLeft((int) ((((double) width) * 0.5d) - ((double) (views.get("lblviiiiiiiijeh").vw.getWidth() / 2))));
        // The left ends up at likeshow's left edge, replacing the centered value from the previous
        // step.
        views.get("lblviiiiiiiijeh").vw.setLeft(views.get("likeshow").vw.getLeft());
        views.get("pnlpager2").vw.setWidth(views.get("pnlpager").vw.getWidth());
        views.get("pnlpager2").vw.setHeight(views.get("pnlpager").vw.getHeight());
        // pnlpager2 matches the pager's size and is centered in pnlstylewie. Its top is then
        // overridden to 0.08 * width = 80.
        views.get("pnlpager2").vw.setLeft((int) ((((double) views.get("pnlstylewie").vw.getWidth()) / 2.0d) - ((double) (views.get("pnlpager2").vw.getWidth() / 2))));
        views.get("pnlpager2").vw.setTop((int) ((((double) views.get("pnlstylewie").vw.getHeight()) / 2.0d) - ((double) (views.get("pnlpager2").vw.getHeight() / 2))));
        views.get("pnlpager2").vw.setTop((int) (((double) width) * 0.08d));
        views.get("btnzoom").vw.setLeft((int) (((double) width) * 0.02d));
        // Both buttons sit 0.02 * width above likeshow's top. btnzoom is inset from the left, and
        // btnedite's right edge is inset 20 from downshow's right edge.
        views.get("btnzoom").vw.setTop((int) ((((double) views.get("likeshow").vw.getTop()) - (((double) width) * 0.02d)) - ((double) views.get("btnzoom").vw.getHeight())));
        views.get("btnedite").vw.setLeft((int) ((((double) (views.get("downshow").vw.getLeft() + views.get("downshow").vw.getWidth())) - (((double) width) * 0.02d)) - ((double) views.get("btnedite").vw.getWidth())));
        views.get("btnedite").vw.setTop((int) ((((double) views.get("likeshow").vw.getTop()) - (((double) width) * 0.02d)) - ((double) views.get("btnedite").vw.getHeight())));
        views.get("imgup").vw.setWidth((int) (((double) width) * 0.35d));
        views.get("imgup").vw.setHeight((int) (((double) width) * 0.07d));
        // imgup (350 by 70) rests directly on temp2's top edge and is centered in the pager at 380
        // - 175 = 205.
        views.get("imgup").vw.setTop(views.get("temp2").vw.getTop() - views.get("imgup").vw.getHeight());
        views.get("imgup").vw.setLeft((int) ((((double) views.get("pnlpager").vw.getWidth()) / 2.0d) - ((double) (views.get("imgup").vw.getWidth() / 2))));
        views.get("lblitemusername").vw.setHeight((int) (30.0d * ((double) scale)));
        views.get("lblitemusername").vw.setLeft(0);
        // Width is 760 / 3.5, truncated to 217.
        views.get("lblitemusername").vw.setWidth((int) ((((double) views.get("pnlpager").vw.getWidth()) / 3.5d) - 0.0d));
        // The label's bottom edge lines up with btnzoom's bottom edge.
        views.get("lblitemusername").vw.setTop((views.get("btnzoom").vw.getTop() + views.get("btnzoom").vw.getHeight()) - views.get("lblitemusername").vw.getHeight());
        // The label is centered on lblviiiiiiiijeh's width rather than the screen: 380 - 108 =
        // 272.
        views.get("lblitemusername").vw.setLeft((int) ((((double) views.get("lblviiiiiiiijeh").vw.getWidth()) / 2.0d) - ((double) (views.get("lblitemusername").vw.getWidth() / 2))));
    }
}
