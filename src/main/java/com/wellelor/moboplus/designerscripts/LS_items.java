/*
 * Lays out an item card whose main picture, imageview1, spans the full width with a height of 70%
 * of the width. Every other view is then placed from imageview1's measured top and height or from
 * width, so imageview1 must be sized before them. img2 is centred and img1 and img3 flank it.
 * Labels and the like and down icons form a band along the picture's bottom. label1 is re-placed
 * at the end from lbldown and lbllike, so those two must come first.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_items {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        
        // Height comes from width, not from height, so the picture keeps a 10:7 shape on any
        // screen; with width 1080 it is 756 tall.
        views.get("imageview1").vw.setHeight((int)((70d / 100d) * width));
        views.get("imageview1").vw.setWidth((int)((100d / 100d) * width));
        views.get("imageview1").vw.setLeft((int)(0)
 + (int)((0d / 100d) * width));
        views.get("img2").vw.setWidth((int)((26d / 100d) * width));
        // With a 756-pixel imageview1, the three images start 90.72 pixels below its top and are
        // (int)491.4 = 491 tall.
        views.get("img2").vw.setTop((int)(views.get("imageview1").vw.getTop()
 + views.get("imageview1").vw.getHeight() / 100d * 12d));
        views.get("img2").vw.setHeight((int)(views.get("imageview1").vw.getHeight() / 100d * 65d));
        // img2 is 280 wide at width 1080, so its left is 540 - 140 = 400.
        views.get("img2").vw.setLeft((int)(0)
 + (int)((50d / 100d) * width - views.get("img2").vw.getWidth() / 2));
        views.get("img3").vw.setWidth((int)((26d / 100d) * width));
        views.get("img3").vw.setTop((int)(views.get("imageview1").vw.getTop()
 + views.get("imageview1").vw.getHeight() / 100d * 12d));
        views.get("img3").vw.setHeight((int)(views.get("imageview1").vw.getHeight() / 100d * 65d));
        // The 5.5% gap is 59.4 at width 1080, so img3's left = 400 + 280 + 59.4, which truncates
        // to 739.
        views.get("img3").vw.setLeft((int)(views.get("img2").vw.getLeft()
 + views.get("img2").vw.getWidth()
 + (5.5d / 100d) * width));
        views.get("img1").vw.setWidth((int)((26d / 100d) * width));
        views.get("img1").vw.setTop((int)(views.get("imageview1").vw.getTop()
 + views.get("imageview1").vw.getHeight() / 100d * 12d));
        views.get("img1").vw.setHeight((int)(views.get("imageview1").vw.getHeight() / 100d * 65d));
        // img1 mirrors img3: 400 - 59.4 - 280 = 60.6, which truncates to 60.
        views.get("img1").vw.setLeft((int)(views.get("img2").vw.getLeft()
 - (5.5d / 100d) * width
 - views.get("img1").vw.getWidth()));
        views.get("label1").vw.setHeight((int)(views.get("imageview1").vw.getHeight() / 100d * 13d));
        // The top sits 15.5% of imageview1's height above its bottom edge: 756 - 117.18 = 638.82
        // below imageview1's top.
        views.get("label1").vw.setTop((int)(views.get("imageview1").vw.getTop()
 + views.get("imageview1").vw.getHeight()
 - views.get("imageview1").vw.getHeight() / 100d * 15.5d));
        views.get("label1").vw.setLeft((int)(0)
 + (int)((50d / 100d) * width - views.get("label1").vw.getWidth() / 2));
        views.get("like").vw.setHeight((int)(views.get("imageview1").vw.getHeight() / 100d * 12d));
        // Both sides come from the picture's height, so the icon is square: 90 by 90 for a
        // 756-pixel picture.
        views.get("like").vw.setWidth((int)(views.get("imageview1").vw.getHeight() / 100d * 12d));
        views.get("like").vw.setTop((int)(views.get("imageview1").vw.getTop()
 + views.get("imageview1").vw.getHeight()
 - views.get("imageview1").vw.getHeight() / 100d * 15d));
        // The right edge lands near 95% of width: 1026 - 90.72 = 935.28, which truncates to 935.
        views.get("like").vw.setLeft((int)((95d / 100d) * width
 - views.get("imageview1").vw.getHeight() / 100d * 12d));
        views.get("lbllike").vw.setHeight((int)(views.get("imageview1").vw.getHeight() / 100d * 12d));
        views.get("lbllike").vw.setWidth((int)((15d / 100d) * width));
        views.get("lbllike").vw.setTop((int)(views.get("imageview1").vw.getTop()
 + views.get("imageview1").vw.getHeight()
 - views.get("imageview1").vw.getHeight() / 100d * 14.6d));
        // lbllike ends where the like icon starts: 1026 - 90.72 - 162 = 773.28, which truncates to
        // 773.
        views.get("lbllike").vw.setLeft((int)((95d / 100d) * width
 - views.get("imageview1").vw.getHeight() / 100d * 12d
 - (15d / 100d) * width));
        views.get("down").vw.setHeight((int)(views.get("imageview1").vw.getHeight() / 100d * 12d));
        views.get("down").vw.setWidth((int)(views.get("imageview1").vw.getHeight() / 100d * 12d));
        views.get("down").vw.setTop((int)(views.get("imageview1").vw.getTop()
 + views.get("imageview1").vw.getHeight()
 - views.get("imageview1").vw.getHeight() / 100d * 15d));
        views.get("down").vw.setLeft((int)(0)
 + (int)((5d / 100d) * width));
        views.get("lbldown").vw.setHeight((int)(views.get("imageview1").vw.getHeight() / 100d * 12d));
        views.get("lbldown").vw.setWidth((int)((15d / 100d) * width));
        views.get("lbldown").vw.setTop((int)(views.get("imageview1").vw.getTop()
 + views.get("imageview1").vw.getHeight()
 - views.get("imageview1").vw.getHeight() / 100d * 14.6d));
        // lbldown starts at the down icon's right edge: 54 + 90.72, which truncates to 144.
        views.get("lbldown").vw.setLeft((int)((5d / 100d) * width
 + views.get("imageview1").vw.getHeight() / 100d * 12d));
        // This replaces the centred left given earlier and puts label1's left at lbldown's
        // midpoint: 144 + 162 - 81 = 225.
        views.get("label1").vw.setLeft((int)(views.get("lbldown").vw.getLeft()
 + views.get("lbldown").vw.getWidth()
 - views.get("lbldown").vw.getWidth() / 2d));
        // The right end is lbllike's left plus half of lbldown's width, which is lbllike's
        // midpoint only because both labels are 15% of width: 773 + 81 - 225 = 629.
        views.get("label1").vw.setWidth((int)((views.get("lbllike").vw.getLeft()
 + views.get("lbldown").vw.getWidth() / 2d)
 - (views.get("lbldown").vw.getLeft()
 + views.get("lbldown").vw.getWidth()
 - views.get("lbldown").vw.getWidth() / 2d)));
        views.get("imgvijeh").vw.setWidth((int)((65d / 100d) * width));
        views.get("imgvijeh").vw.setLeft((int)(0)
 + (int)((50d / 100d) * width - views.get("imgvijeh").vw.getWidth() / 2));
        views.get("imgvijeh").vw.setHeight((int)((11d / 100d) * width));
        // The top is imageview1's width divided by 43: 1080 / 43 = 25.1, which truncates to 25.
        views.get("imgvijeh").vw.setTop((int)(0)
 + (int)(views.get("imageview1").vw.getWidth() / 43d * 1d));
        views.get("lbltarrah").vw.setWidth((int)((65d / 100d) * width));
        views.get("lbltarrah").vw.setLeft((int)(0)
 + (int)((50d / 100d) * width - views.get("lbltarrah").vw.getWidth() / 2));
        views.get("lbltarrah").vw.setHeight((int)((8d / 100d) * width));
        views.get("lbltarrah").vw.setTop((int)(0)
 + (int)(views.get("imageview1").vw.getWidth() / 43d * 1d));
        views.get("imgup").vw.setWidth((int)((35d / 100d) * width));
        views.get("imgup").vw.setHeight((int)((7d / 100d) * width));
        // imgup's bottom overlaps label1's top by 0.5% of width, so label1 must be placed before
        // this line.
        views.get("imgup").vw.setTop((int)(views.get("label1").vw.getTop()
 + (0.5d / 100d) * width
 - views.get("imgup").vw.getHeight()));
        views.get("imgup").vw.setLeft((int)(0)
 + (int)((50d / 100d) * width - views.get("imgup").vw.getWidth() / 2));
    }
}
