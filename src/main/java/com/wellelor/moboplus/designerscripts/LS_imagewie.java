/*
 * Lays out a full-screen display with three buttons in a row near the bottom, given the screen's
 * width and height in pixels. pnlshowback and pnlpager both cover the whole area, and button1 and
 * button3 are placed off button2's edges, so button2 must be placed first.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_imagewie {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
        // Scaling runs before any explicit placement, so the button sizes read below are the
        // scaled ones, which these lines never change.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        
        views.get("pnlshowback").vw.setLeft((int)((0d / 100d) * width));
        views.get("pnlshowback").vw.setWidth((int)((100d / 100d) * width) - views.get("pnlshowback").vw.getLeft());
        views.get("pnlshowback").vw.setTop((int)((0d / 100d) * height));
        views.get("pnlshowback").vw.setHeight((int)((100d / 100d) * height) - views.get("pnlshowback").vw.getTop());
        views.get("pnlpager").vw.setLeft((int)((0d / 100d) * width));
        views.get("pnlpager").vw.setWidth((int)((100d / 100d) * width) - views.get("pnlpager").vw.getLeft());
        views.get("pnlpager").vw.setTop((int)((0d / 100d) * height));
        views.get("pnlpager").vw.setHeight((int)((100d / 100d) * height) - views.get("pnlpager").vw.getTop());
        // getWidth() / 2 is integer division: with width 1080 and a 101-pixel button, left = 540 -
        // 50 = 490.
        views.get("button2").vw.setLeft((int)(0)
 + (int)((50d / 100d) * width - views.get("button2").vw.getWidth() / 2));
        // The gap is 2% of width: with button2 at 490 and a 100-pixel button1, left = 490 - 21.6 -
        // 100 = 368.4, which the cast truncates to 368.
        views.get("button1").vw.setLeft((int)(views.get("button2").vw.getLeft()
 - (2d / 100d) * width
 - views.get("button1").vw.getWidth()));
        views.get("button3").vw.setLeft((int)(views.get("button2").vw.getLeft()
 + views.get("button2").vw.getWidth()
 + (2d / 100d) * width));
        // The buttons' bottoms sit at 97% of height, so on a 1920-pixel screen a 100-pixel button
        // gets top (int)(1862.4 - 100) = 1762.
        views.get("button1").vw.setTop((int)(0)
 + (int)((97d / 100d) * height - views.get("button1").vw.getHeight()));
        views.get("button2").vw.setTop((int)(0)
 + (int)((97d / 100d) * height - views.get("button2").vw.getHeight()));
        views.get("button3").vw.setTop((int)(0)
 + (int)((97d / 100d) * height - views.get("button3").vw.getHeight()));
    }
}
