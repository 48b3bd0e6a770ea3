/*
 * Lays out the main screen. A header row 15% of width tall holds search, filter, lbltitle and
 * menue. Below it, the pnllist area has a 25%-wide category column on its left holding btnall,
 * btnfav, svcat and btnpay. Progress and error messages are centred in the remaining 75%, and
 * sortback is a full-screen overlay holding a centred sortbacktemp box with four stacked labels.
 * Many views copy sizes from views placed earlier, so the order of these steps is part of the
 * layout.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        
        views.get("pnllist").vw.setLeft((int)(0)
 + (int)((0d / 100d) * width));
        views.get("pnllist").vw.setWidth((int)((100d / 100d) * width) - views.get("pnllist").vw.getLeft());
        views.get("pnllist").vw.setTop((int)(0)
 + (int)((15d / 100d) * width));
        // The bottom edge is 105% of height: at 1080 by 1920 the list starts at 162 and is
        // (int)(2016 - 162) = 1854 tall, ending 96 pixels below the height.
        views.get("pnllist").vw.setHeight((int)((105d / 100d) * height - (15d / 100d) * width));
        views.get("menue").vw.setWidth((int)((15d / 100d) * width));
        views.get("menue").vw.setHeight((int)((15d / 100d) * width));
        views.get("menue").vw.setTop((int)(0)
 + (int)((0d / 100d) * width));
        // At width 1080, menue is 162 square with its left at 1026 - 162 = 864.
        views.get("menue").vw.setLeft((int)((95d / 100d) * width
 - views.get("menue").vw.getWidth()));
        views.get("search").vw.setWidth((int)((15d / 100d) * width));
        views.get("search").vw.setHeight((int)((15d / 100d) * width));
        views.get("search").vw.setTop((int)(0)
 + (int)((0d / 100d) * width));
        views.get("search").vw.setLeft((int)(0)
 + (int)((5d / 100d) * width));
        views.get("filter").vw.setWidth((int)((15d / 100d) * width));
        views.get("filter").vw.setHeight((int)((15d / 100d) * width));
        views.get("filter").vw.setTop((int)(0)
 + (int)((0d / 100d) * width));
        // filter butts against search's right edge: 54 + 162 = 216.
        views.get("filter").vw.setLeft((int)(views.get("search").vw.getLeft())
 + (int)(views.get("search").vw.getWidth()));
        views.get("pnlcat").vw.setWidth((int)((25d / 100d) * width));
        views.get("pnlcat").vw.setHeight(views.get("pnllist").vw.getHeight());
        views.get("pnlcat").vw.setLeft((int)(0)
 + (int)((0d / 100d) * width));
        // pnlcat copies pnllist's height and top, so pnllist must be set first.
        views.get("pnlcat").vw.setTop(views.get("pnllist").vw.getTop());
        views.get("panel3").vw.setTop(views.get("pnlcat").vw.getTop());
        // panel3's right edge is aligned with pnlcat's: left = 270 - panel3's width.
        views.get("panel3").vw.setLeft((int)(views.get("pnlcat").vw.getLeft())
 + (int)(views.get("pnlcat").vw.getWidth())
+ (int)(- views.get("panel3").vw.getWidth()));
        views.get("imageview1").vw.setLeft((int)(views.get("pnlcat").vw.getLeft())
 + (int)(views.get("pnlcat").vw.getWidth()));
        views.get("imageview1").vw.setTop(views.get("pnlcat").vw.getTop());
        views.get("btnall").vw.setTop(views.get("pnlcat").vw.getTop());
        views.get("btnall").vw.setLeft((int)(0)
 + (int)((0d / 100d) * width));
        views.get("btnall").vw.setWidth(views.get("pnlcat").vw.getWidth());
        // btnall is a square of the column's width, 270 at width 1080; btnall must be sized before
        // btnfav and both temp buttons, which copy its width.
        views.get("btnall").vw.setHeight(views.get("btnall").vw.getWidth());
        // btnfav overlaps btnall by 2% of width: 162 + 270 - 21.6 = 410.4, which truncates to 410.
        views.get("btnfav").vw.setTop((int)(views.get("btnall").vw.getTop()
 + views.get("btnall").vw.getHeight()
 - (2d / 100d) * width));
        views.get("btnfav").vw.setLeft((int)(0)
 + (int)((0d / 100d) * width));
        views.get("btnfav").vw.setWidth(views.get("pnlcat").vw.getWidth());
        views.get("btnfav").vw.setHeight(views.get("btnall").vw.getWidth());
        views.get("btnalltemp").vw.setTop(views.get("pnlcat").vw.getTop());
        views.get("btnalltemp").vw.setLeft((int)(0)
 + (int)((0d / 100d) * width));
        views.get("btnalltemp").vw.setWidth(views.get("pnlcat").vw.getWidth());
        views.get("btnalltemp").vw.setHeight(views.get("btnall").vw.getWidth());
        views.get("btnfavtemp").vw.setTop((int)(views.get("btnall").vw.getTop()
 + views.get("btnall").vw.getHeight()
 - (2d / 100d) * width));
        views.get("btnfavtemp").vw.setLeft((int)(0)
 + (int)((0d / 100d) * width));
        views.get("btnfavtemp").vw.setWidth(views.get("pnlcat").vw.getWidth());
        views.get("btnfavtemp").vw.setHeight(views.get("btnall").vw.getWidth());
        views.get("svcat").vw.setWidth(views.get("pnlcat").vw.getWidth());
        views.get("svcat").vw.setTop((int)(views.get("btnfav").vw.getTop())
 + (int)(views.get("btnfav").vw.getHeight()));
        // svcat starts below btnfav (410 + 270 = 680) and fills the rest of the height: 1920 - 680
        // = 1240.
        views.get("svcat").vw.setHeight((int)((100d / 100d) * height) - views.get("svcat").vw.getTop());
        views.get("svcat").vw.setLeft((int)(0)
 + (int)((0d / 100d) * width));
        views.get("fade").vw.setTop(views.get("svcat").vw.getTop());
        views.get("fade").vw.setWidth(views.get("svcat").vw.getWidth());
        views.get("fade").vw.setHeight((int)((2d / 100d) * width));
        views.get("lbltitle").vw.setLeft((int)(views.get("filter").vw.getLeft())
 + (int)(views.get("filter").vw.getWidth()));
        // lbltitle fills the header between filter and menue: left 378, width 864 - 378 = 486,
        // with height equal to pnllist's top, 162.
        views.get("lbltitle").vw.setWidth(views.get("menue").vw.getLeft()
 - (views.get("filter").vw.getLeft()
 + views.get("filter").vw.getWidth()));
        views.get("lbltitle").vw.setTop((int)(0)
 + (int)(0));
        views.get("lbltitle").vw.setHeight((int)((views.get("pnllist").vw.getTop())
 + (int)(0))
 - (int)((views.get("lbltitle").vw.getTop())
 + (int)(0)));
        views.get("oksearch").vw.setTop((int)(0)
 + (int)((0d / 100d) * width));
        views.get("oksearch").vw.setWidth((int)(views.get("menue").vw.getWidth()
 - (1d / 100d) * width));
        // oksearch is (int)(162 - 10.8) = 151 wide, square, and flush with the right edge: left =
        // 1080 - 151 = 929.
        views.get("oksearch").vw.setLeft((int)(0)
 + (int)((100d / 100d) * width)
+ (int)(- views.get("oksearch").vw.getWidth()));
        views.get("oksearch").vw.setHeight(views.get("oksearch").vw.getWidth());
        views.get("edittext1").vw.setLeft((int)(views.get("search").vw.getLeft())
 + (int)(views.get("search").vw.getWidth()));
        // The two added search widths cancel, so the width is menue's left minus edittext1's left:
        // 864 - 216 = 648, spanning the filter and title area.
        views.get("edittext1").vw.setWidth((int)((views.get("menue").vw.getLeft())
 + (int)(views.get("search").vw.getWidth()))
 - (int)((views.get("edittext1").vw.getLeft())
 + (int)(views.get("search").vw.getWidth())));
        views.get("edittext1").vw.setTop(views.get("search").vw.getTop());
        views.get("edittext1").vw.setHeight(views.get("search").vw.getHeight());
        views.get("lblprogress").vw.setWidth((int)((75d / 100d) * width));
        // A 75% width centred on 62.5% starts at 675 - 405 = 270, exactly pnlcat's width, so the
        // label spans the area right of the column.
        views.get("lblprogress").vw.setLeft((int)(0)
 + (int)((62.5d / 100d) * width - views.get("lblprogress").vw.getWidth() / 2));
        views.get("lblprogress").vw.setTop((int)(0)
 + (int)((55d / 100d) * height));
        views.get("lblerror").vw.setWidth((int)((75d / 100d) * width));
        views.get("lblerror").vw.setLeft((int)(0)
 + (int)((62.5d / 100d) * width - views.get("lblerror").vw.getWidth() / 2));
        views.get("lblerror").vw.setTop((int)(0)
 + (int)((55d / 100d) * height));
        // btnerror ends 2% of width above lblerror, whose top is 55% of height, 1056; lblerror
        // must be placed first.
        views.get("btnerror").vw.setTop((int)(views.get("lblerror").vw.getTop()
 - (2d / 100d) * width
 - views.get("btnerror").vw.getHeight()));
        views.get("btnerror").vw.setLeft((int)(0)
 + (int)((62.5d / 100d) * width - views.get("btnerror").vw.getWidth() / 2));
        views.get("btnpay").vw.setWidth(views.get("svcat").vw.getWidth());
        views.get("btnpay").vw.setHeight(views.get("svcat").vw.getWidth());
        // btnpay is a square of svcat's width with its bottom on the height: top = 1920 - 270 =
        // 1650; its left is not set here.
        views.get("btnpay").vw.setTop((int)(0)
 + (int)((100d / 100d) * height)
+ (int)(- views.get("btnpay").vw.getHeight()));
        views.get("sortback").vw.setLeft((int)(0)
 + (int)((0d / 100d) * width));
        views.get("sortback").vw.setWidth((int)((100d / 100d) * width) - views.get("sortback").vw.getLeft());
        views.get("sortback").vw.setTop((int)(0)
 + (int)((0d / 100d) * height));
        views.get("sortback").vw.setHeight((int)((100d / 100d) * height) - views.get("sortback").vw.getTop());
        views.get("sortbacktemp").vw.setWidth((int)((50d / 100d) * width));
        // At 1080 by 1920 the box is 540 by (int)572.4 = 572, centred at left 270 and top 960 -
        // 286 = 674.
        views.get("sortbacktemp").vw.setHeight((int)((53d / 100d) * width));
        views.get("sortbacktemp").vw.setLeft((int)(0)
 + (int)((50d / 100d) * width - views.get("sortbacktemp").vw.getWidth() / 2));
        views.get("sortbacktemp").vw.setTop((int)(0)
 + (int)((50d / 100d) * height - views.get("sortbacktemp").vw.getHeight() / 2));
        views.get("lblsorttemp").vw.setWidth((int)((48d / 100d) * width));
        views.get("lblsorttemp").vw.setHeight((int)((12d / 100d) * width));
        views.get("lblsorttemp").vw.setTop((int)(0)
 + (int)((1d / 100d) * width));
        views.get("lblsorttemp").vw.setLeft((int)(0)
 + (int)((1d / 100d) * width));
        views.get("lblnews").vw.setWidth((int)((48d / 100d) * width));
        views.get("lblnews").vw.setHeight((int)((12d / 100d) * width));
        // Each label starts 1% of width below the previous one: 10, then (int)(10 + 129 + 10.8) =
        // 149, then 288, then 427, so each must follow the label above it.
        views.get("lblnews").vw.setTop((int)(views.get("lblsorttemp").vw.getTop()
 + views.get("lblsorttemp").vw.getHeight()
 + (1d / 100d) * width));
        views.get("lblnews").vw.setLeft((int)(0)
 + (int)((1d / 100d) * width));
        views.get("lbltop").vw.setWidth((int)((48d / 100d) * width));
        views.get("lbltop").vw.setHeight((int)((12d / 100d) * width));
        views.get("lbltop").vw.setTop((int)(views.get("lblnews").vw.getTop()
 + views.get("lblnews").vw.getHeight()
 + (1d / 100d) * width));
        views.get("lbltop").vw.setLeft((int)(0)
 + (int)((1d / 100d) * width));
        views.get("lbldons").vw.setWidth((int)((48d / 100d) * width));
        views.get("lbldons").vw.setHeight((int)((12d / 100d) * width));
        views.get("lbldons").vw.setTop((int)(views.get("lbltop").vw.getTop()
 + views.get("lbltop").vw.getHeight()
 + (1d / 100d) * width));
        // lbldons ends at 427 + 129 = 556, inside sortbacktemp's 572-pixel height.
        views.get("lbldons").vw.setLeft((int)(0)
 + (int)((1d / 100d) * width));
    }
}
