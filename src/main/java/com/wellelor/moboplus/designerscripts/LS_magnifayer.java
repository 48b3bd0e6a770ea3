/*
 * Places a tall magnifyer frame centred on 30% of the height, and a second frame, magnifyer2,
 * centred on 50%. Three square panels per set are stacked inside the first frame at offsets
 * measured from its left and top, and two rotate buttons sit on its two sides. Every offset is a
 * fraction of width, so the layout scales with width while only the frames' vertical centres
 * follow height. magnifyer must be placed before everything that reads its position.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_magnifayer {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        
        views.get("magnifyer").vw.setWidth((int)((20d / 100d) * width));
        // Height is 66% of width, not of height; at width 1080 the frame is 216 by (int)712.8 =
        // 712.
        views.get("magnifyer").vw.setHeight((int)((66d / 100d) * width));
        views.get("magnifyer").vw.setLeft((int)(0)
 + (int)((50d / 100d) * width - views.get("magnifyer").vw.getWidth() / 2));
        // The frame is centred on 30% of height: at height 1920, top = 576 - 356 = 220.
        views.get("magnifyer").vw.setTop((int)(0)
 + (int)((30d / 100d) * height - views.get("magnifyer").vw.getHeight() / 2));
        views.get("pnlscreen2").vw.setWidth((int)((10d / 100d) * width));
        views.get("pnlscreen2").vw.setHeight((int)((10d / 100d) * width));
        // The panels are inset by 5% of width, so a 10%-wide panel is centred in the 20%-wide
        // frame: 432 + 54 = 486.
        views.get("pnlscreen2").vw.setLeft((int)(views.get("magnifyer").vw.getLeft()
 + (5d / 100d) * width));
        views.get("pnlscreen2").vw.setTop((int)(views.get("magnifyer").vw.getTop()
 + (14d / 100d) * width));
        views.get("pnlscrinok").vw.setWidth((int)((10d / 100d) * width));
        views.get("pnlscrinok").vw.setHeight((int)((10d / 100d) * width));
        views.get("pnlscrinok").vw.setLeft((int)(views.get("magnifyer").vw.getLeft()
 + (5d / 100d) * width));
        // The offsets 14%, 42.4% and 54.2% of width stack the three panels down the frame: at
        // width 1080 they sit 151, 457 and 585 below its top.
        views.get("pnlscrinok").vw.setTop((int)(views.get("magnifyer").vw.getTop()
 + 0.424d * width));
        views.get("pnlscreenclose").vw.setWidth((int)((10d / 100d) * width));
        views.get("pnlscreenclose").vw.setHeight((int)((10d / 100d) * width));
        views.get("pnlscreenclose").vw.setLeft((int)(views.get("magnifyer").vw.getLeft()
 + (5d / 100d) * width));
        views.get("pnlscreenclose").vw.setTop((int)(views.get("magnifyer").vw.getTop()
 + 0.542d * width));
        views.get("magnifyer2").vw.setWidth((int)((20d / 100d) * width));
        views.get("magnifyer2").vw.setHeight((int)((66d / 100d) * width));
        views.get("magnifyer2").vw.setLeft((int)(0)
 + (int)((50d / 100d) * width - views.get("magnifyer2").vw.getWidth() / 2));
        views.get("magnifyer2").vw.setTop((int)(0)
 + (int)((50d / 100d) * height - views.get("magnifyer2").vw.getHeight() / 2));
        views.get("pnlscreen2_2").vw.setWidth((int)((10d / 100d) * width));
        views.get("pnlscreen2_2").vw.setHeight((int)((10d / 100d) * width));
        // The second set is anchored to magnifyer's left and top, not to magnifyer2's, and uses
        // the offsets 42.4%, 14% and 2.1% of width.
        views.get("pnlscreen2_2").vw.setLeft((int)(views.get("magnifyer").vw.getLeft()
 + (5d / 100d) * width));
        views.get("pnlscreen2_2").vw.setTop((int)(views.get("magnifyer").vw.getTop()
 + 0.424d * width));
        views.get("pnlscrinok2").vw.setWidth((int)((10d / 100d) * width));
        views.get("pnlscrinok2").vw.setHeight((int)((10d / 100d) * width));
        views.get("pnlscrinok2").vw.setLeft((int)(views.get("magnifyer").vw.getLeft()
 + (5d / 100d) * width));
        views.get("pnlscrinok2").vw.setTop((int)(views.get("magnifyer").vw.getTop()
 + (14d / 100d) * width));
        views.get("pnlscreenclose2").vw.setWidth((int)((10d / 100d) * width));
        views.get("pnlscreenclose2").vw.setHeight((int)((10d / 100d) * width));
        views.get("pnlscreenclose2").vw.setLeft((int)(views.get("magnifyer").vw.getLeft()
 + (5d / 100d) * width));
        views.get("pnlscreenclose2").vw.setTop((int)(views.get("magnifyer").vw.getTop()
 + 0.021d * width));
        views.get("btnscrotate1").vw.setWidth((int)((10d / 100d) * width));
        views.get("btnscrotate1").vw.setHeight((int)((10d / 100d) * width));
        // The right rotate button starts at the frame's right edge: 432 + 216 = 648.
        views.get("btnscrotate1").vw.setLeft((int)(views.get("magnifyer").vw.getLeft())
 + (int)(views.get("magnifyer").vw.getWidth()));
        views.get("btnscrotate1").vw.setTop((int)(0)
 + (int)((30d / 100d) * height - views.get("btnscrotate1").vw.getHeight() / 2));
        views.get("btnscrotate2").vw.setWidth((int)((10d / 100d) * width));
        views.get("btnscrotate2").vw.setHeight((int)((10d / 100d) * width));
        // The left rotate button ends at the frame's left edge: 432 - 108 = 324.
        views.get("btnscrotate2").vw.setLeft(views.get("magnifyer").vw.getLeft()
 - views.get("btnscrotate2").vw.getWidth());
        // Both rotate buttons are centred on 30% of height, the same line as magnifyer's centre.
        views.get("btnscrotate2").vw.setTop((int)(0)
 + (int)((30d / 100d) * height - views.get("btnscrotate2").vw.getHeight() / 2));
    }
}
