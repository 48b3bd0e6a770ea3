/*
 * Sets the position and size of every view in a chat screen for a given screen size. Each view is
 * looked up by name in the map and assigned left, top, width and height. Most lengths are
 * percentages of width, so the bars keep their proportions on any screen, while full-screen spans
 * and the bottom bar's vertical position use height. Many views read positions of views placed
 * earlier: the message bubbles build up from the bottom bar, and their inner labels build from the
 * bubbles. Because of this, statement order matters, and each getter runs after its target has
 * been set. A name missing from the map makes views.get return null, and the call that follows
 * throws.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_chat2 {
    /**
     * The scale argument is used only for the two reply bars, which are 2 times scale pixels wide;
     * every other value comes from width or height.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // The scale rate is set and scaleAll runs before any explicit placement, so each property
        // assigned below replaces whatever scaleAll left for that view.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        //parent
        views.get("chat_pnlparent").vw.setLeft((int)((0d) + 0d));
        // The expression 100d / 100 * width - 0 is simply the full width, for example 1080 for a
        // 1080-pixel screen.
        views.get("chat_pnlparent").vw.setWidth((int)((100d / 100 * width) - (0d)));
        views.get("chat_pnlparent").vw.setTop((int)((0d) + 0d));
        views.get("chat_pnlparent").vw.setHeight((int)((100d / 100 * height) - (0d)));
        views.get("chat_imgback").vw.setLeft((int)((0d) + 0d));
        views.get("chat_imgback").vw.setWidth((int)((100d / 100 * width) - (0d)));
        views.get("chat_imgback").vw.setTop((int)((0d) + 0d));
        views.get("chat_imgback").vw.setHeight((int)((100d / 100 * height) - (0d)));
        
        //top
        views.get("chat_pnltop").vw.setLeft((int)((0d) + 0d));
        views.get("chat_pnltop").vw.setWidth((int)((100d / 100 * width) - (0d)));
        views.get("chat_pnltop").vw.setTop((int)((0d) + 0d));
        // The top bar's height is 15% of the width, not of the height, so on a width of 1080 it is
        // 162 pixels on any screen height.
        views.get("chat_pnltop").vw.setHeight((int)((15d / 100 * width) - (0d)));
        views.get("chat_back").vw.setLeft((int)((0d) + 0d));
        views.get("chat_back").vw.setWidth((int)((15d / 100 * width) - (0d)));
        views.get("chat_back").vw.setTop((int)((0d) + 0d));
        views.get("chat_back").vw.setHeight((int)((15d / 100 * width) - (0d)));
        // The view takes the right 15% of the bar: on a width of 1080 its left is 918 and its
        // width is 1080 - 918 = 162.
        views.get("chat_menue").vw.setLeft((int)(85d / 100 * width));
        views.get("chat_menue").vw.setWidth((int)((100d / 100 * width) - (85d / 100 * width)));
        views.get("chat_menue").vw.setTop((int)((0d) + 0d));
        views.get("chat_menue").vw.setHeight((int)((15d / 100 * width) - (0d)));
        // The view's top is 1% and its height is 13% of the width, and its width (29% - 16%) is
        // also 13%, so it is square. On a width of 1080 the top is 10, the height 140, the left
        // 172 and the width 140.
        views.get("chat_profilepictop").vw.setTop((int)((1d / 100 * width) + 0d));
        views.get("chat_profilepictop").vw.setHeight((int)((14d / 100 * width) - (1d / 100 * width)));
        views.get("chat_profilepictop").vw.setLeft((int)(16d / 100 * width));
        views.get("chat_profilepictop").vw.setWidth((int)((29d / 100 * width) - (16d / 100 * width)));
        views.get("chat_profilename").vw.setLeft((int)((30d / 100 * width) + 0d));
        views.get("chat_profilename").vw.setWidth((int)((100d / 100 * width) - (30d / 100 * width)));
        views.get("chat_profilename").vw.setTop((int)((0d) + 0d));
        views.get("chat_profilename").vw.setHeight((int)((9d / 100 * width) - (0d)));
        views.get("chat_lastseen").vw.setLeft((int)((30d / 100 * width) + 0d));
        views.get("chat_lastseen").vw.setWidth((int)((100d / 100 * width) - (30d / 100 * width)));
        // The last-seen line starts at 8% of the width, while the name above it ends at 9%, so the
        // two overlap by 1% of the width.
        views.get("chat_lastseen").vw.setTop((int)((8d / 100 * width) + 0d));
        views.get("chat_lastseen").vw.setHeight((int)((15d / 100 * width) - (8d / 100 * width)));
        // The width must be set before the next line, which reads it back to centre the view. On a
        // width of 1080: width 216, left 540 - 108 = 432. Its top is not assigned in this method.
        views.get("chat_day").vw.setWidth((int)(20d / 100 * width));
        views.get("chat_day").vw.setLeft((int)((50d / 100 * width) - (views.get("chat_day").vw.getWidth() / 2) ));
        views.get("chat_day").vw.setHeight((int)(8d / 100 * width));
        //buttomnpanel
        views.get("chat_pnlbutom").vw.setLeft((int)((0d) + 0d));
        views.get("chat_pnlbutom").vw.setWidth((int)((100d / 100 * width) - (0d)));
        // The top is the screen height minus 15% of the width, and the height expression reduces
        // to that same 15%. With 1920 by 1080: top 1758, height 162.
        views.get("chat_pnlbutom").vw.setTop((int)((100d / 100 * height) - (15d / 100 * width)));
        views.get("chat_pnlbutom").vw.setHeight((int)((100d / 100 * height) - ((100d / 100 * height) - (15d / 100 * width))));
        views.get("chat_emoji").vw.setLeft((int)((0d) + 0d));
        views.get("chat_emoji").vw.setWidth((int)((15d / 100 * width) - (0d)));
        views.get("chat_emoji").vw.setTop((int)((100d / 100 * height) - (15d / 100 * width)));
        views.get("chat_emoji").vw.setHeight((int)((100d / 100 * height) - ((100d / 100 * height) - (15d / 100 * width))));
        views.get("chat_send").vw.setLeft((int)(85d / 100 * width));
        views.get("chat_send").vw.setWidth((int)((100d / 100 * width) - (85d / 100 * width)));
        views.get("chat_send").vw.setTop((int)((100d / 100 * height) - (15d / 100 * width)));
        views.get("chat_send").vw.setHeight((int)((100d / 100 * height) - ((100d / 100 * height) - (15d / 100 * width))));
        // The message field fills the gap between the emoji button's right edge and the send
        // button's left edge: left 0 + 162 = 162, width 918 - 162 = 756. It depends on both
        // buttons being placed above.
        views.get("chat_lblpm").vw.setLeft((int)(views.get("chat_emoji").vw.getLeft()+views.get("chat_emoji").vw.getWidth()));
        views.get("chat_lblpm").vw.setWidth((int)((views.get("chat_send").vw.getLeft())-(views.get("chat_emoji").vw.getLeft()+views.get("chat_emoji").vw.getWidth())));
        views.get("chat_lblpm").vw.setTop((int)((100d / 100 * height) - (15d / 100 * width)));
        views.get("chat_lblpm").vw.setHeight((int)((100d / 100 * height) - ((100d / 100 * height) - (15d / 100 * width))));
        //chatmessage
        //left
        views.get("chat_leftback").vw.setWidth((int)(50d / 100 * width));views.get("chat_leftback").vw.setHeight((int)(34d / 100 * width));views.get("chat_leftback").vw.setLeft((int)((2d / 100 * width) + 0));views.get("chat_leftback").vw.setTop((int)(views.get("chat_pnlbutom").vw.getTop() - (3d / 100 * width) - views.get("chat_leftback").vw.getHeight() ));
        // The name's left of 8% is measured from the screen edge, not from the bubble's left.
        views.get("chat_leftname").vw.setWidth((int)(47d / 100 * width));views.get("chat_leftname").vw.setHeight((int)(8d / 100 * width));views.get("chat_leftname").vw.setTop((int)(views.get("chat_leftback").vw.getTop() +0));views.get("chat_leftname").vw.setLeft((int)((8d / 100 * width) + 0));
        views.get("chat_leftreppnl").vw.setHeight((int)(14d / 100 * width));views.get("chat_leftreppnl").vw.setWidth((int)(2d * scale));views.get("chat_leftreppnl").vw.setLeft((int)((8d / 100 * width) + 0));
     // The reply bar goes below the name plus a 1% gap: 1358 + 86 + 10.8 = 1454.8, cast to 1454.
     views.get("chat_leftreppnl").vw.setTop((int)(views.get("chat_leftname").vw.getTop() +0 + views.get("chat_leftname").vw.getHeight() + 1d / 100 * width));
     views.get("chat_leftrepname").vw.setHeight((int)(7d / 100 * width));views.get("chat_leftrepname").vw.setWidth((int)(40d / 100 * width));views.get("chat_leftrepname").vw.setLeft((int)((10d / 100 * width) + 0));
     views.get("chat_leftrepname").vw.setTop((int)(views.get("chat_leftreppnl").vw.getTop() +0));
     views.get("chat_leftreppm").vw.setHeight((int)(7d / 100 * width));views.get("chat_leftreppm").vw.setWidth((int)(40d / 100 * width));views.get("chat_leftreppm").vw.setLeft((int)((10d / 100 * width) + 0));
     views.get("chat_leftreppm").vw.setTop((int)(views.get("chat_leftrepname").vw.getTop() +0 + views.get("chat_leftrepname").vw.getHeight()));


views.get("chat_leftpm").vw.setHeight((int)(10d / 100 * width));views.get("chat_leftpm").vw.setWidth((int)(40d / 100 * width));views.get("chat_leftpm").vw.setLeft((int)((8d / 100 * width) + 0));
     // The message and the time on the next lines share the same row, directly below the quoted
     // reply text.
     views.get("chat_leftpm").vw.setTop((int)(views.get("chat_leftreppm").vw.getTop() +0 + views.get("chat_leftreppm").vw.getHeight()));

views.get("chat_lefttime").vw.setHeight((int)(10d / 100 * width));
     views.get("chat_lefttime").vw.setWidth((int)(40d / 100 * width));
     // The time's right edge is placed 2% of the width inside the bubble's right edge: 21 + 540 -
     // 21.6 - 432 = 107.4, cast to 107.
     views.get("chat_lefttime").vw.setLeft((int)((views.get("chat_leftback").vw.getLeft()+views.get("chat_leftback").vw.getWidth()-(2d / 100 * width)-views.get("chat_lefttime").vw.getWidth()) + 0));
     views.get("chat_lefttime").vw.setTop((int)(views.get("chat_leftreppm").vw.getTop() +0 + views.get("chat_leftreppm").vw.getHeight()));
     //right
     
     views.get("chat_rightback").vw.setWidth((int)(70d / 100 * width));views.get("chat_rightback").vw.setHeight((int)(35d / 100 * width));views.get("chat_rightback").vw.setLeft((int)((98d / 100 * width) - (views.get("chat_rightback").vw.getWidth())));views.get("chat_rightback").vw.setTop((int)((views.get("chat_leftback").vw.getTop() - (3d / 100 * width) - views.get("chat_rightback").vw.getHeight())));
     // Unlike the left bubble's contents, the right bubble's reply parts are offset from the
     // bubble's own left and top.
     views.get("chat_rightreppnl").vw.setHeight((int)(14d / 100 * width));views.get("chat_rightreppnl").vw.setWidth((int)(2d * scale));views.get("chat_rightreppnl").vw.setLeft((int)(views.get("chat_rightback").vw.getLeft() +(4d / 100 * width)));views.get("chat_rightreppnl").vw.setTop((int)(views.get("chat_rightback").vw.getTop() +(2d / 100 * width)));
     views.get("chat_rightrepname").vw.setHeight((int)(7d / 100 * width));views.get("chat_rightrepname").vw.setWidth((int)(40d / 100 * width));views.get("chat_rightrepname").vw.setLeft((int)(views.get("chat_rightback").vw.getLeft() +(6d / 100 * width)));views.get("chat_rightrepname").vw.setTop((int)(views.get("chat_rightreppnl").vw.getTop() +0));
     views.get("chat_rightreppm").vw.setHeight((int)(7d / 100 * width));views.get("chat_rightreppm").vw.setWidth((int)(40d / 100 * width));views.get("chat_rightreppm").vw.setLeft((int)(views.get("chat_rightback").vw.getLeft() +(6d / 100 * width)));views.get("chat_rightreppm").vw.setTop((int)(views.get("chat_rightrepname").vw.getTop() +0 + views.get("chat_rightrepname").vw.getHeight()));
     // The message's right edge sits 7% of the width inside the bubble: 302 + 756 - 75.6 - 648 =
     // 334.4, cast to 334.
     views.get("chat_rightpm").vw.setHeight((int)(10d / 100 * width));views.get("chat_rightpm").vw.setWidth((int)(60d / 100 * width));views.get("chat_rightpm").vw.setLeft((int)((views.get("chat_rightback").vw.getLeft()+views.get("chat_rightback").vw.getWidth()-(7d / 100 * width) -views.get("chat_rightpm").vw.getWidth())));views.get("chat_rightpm").vw.setTop((int)(views.get("chat_rightreppm").vw.getTop() +0 + views.get("chat_rightreppm").vw.getHeight()));
     views.get("chat_rightlink").vw.setHeight((int)(7d / 100 * width));views.get("chat_rightlink").vw.setWidth((int)(60d / 100 * width));views.get("chat_rightlink").vw.setLeft((int)(views.get("chat_rightback").vw.getLeft() +(4d / 100 * width)));views.get("chat_rightlink").vw.setTop((int)(views.get("chat_rightpm").vw.getTop() +0 + views.get("chat_rightpm").vw.getHeight()));
     views.get("chat_righttime").vw.setHeight((int)(7d / 100 * width));
     views.get("chat_righttime").vw.setWidth((int)(40d / 100 * width));
     // The time's right edge sits 13% inside the bubble, which leaves room for the tick placed to
     // its right: 302 + 756 - 140.4 - 432 = 485.6, cast to 485.
     views.get("chat_righttime").vw.setLeft((int)((views.get("chat_rightback").vw.getLeft()+views.get("chat_rightback").vw.getWidth()-(13d / 100 * width)-views.get("chat_righttime").vw.getWidth()) + 0));
     views.get("chat_righttime").vw.setTop((int)(views.get("chat_rightpm").vw.getTop() +0 + views.get("chat_rightpm").vw.getHeight()));
     views.get("chat_tick").vw.setHeight((int)(6d / 100 * width));
     views.get("chat_tick").vw.setWidth((int)(6d / 100 * width));
     views.get("chat_tick").vw.setLeft((int)((views.get("chat_rightback").vw.getLeft()+views.get("chat_rightback").vw.getWidth()-(6d / 100 * width)-views.get("chat_tick").vw.getWidth()) + 0));
     views.get("chat_tick").vw.setTop((int)(views.get("chat_rightpm").vw.getTop() +0 + views.get("chat_rightpm").vw.getHeight()));
     // This line centres the tick vertically on the time label. With a time height of 75 and a
     // tick height of 64, the top is the time's top + 37.5 - 32, a 5.5-pixel offset before the
     // cast.
     views.get("chat_tick").vw.setTop((int)(views.get("chat_righttime").vw.getTop() + views.get("chat_righttime").vw.getHeight() / (double)2 - views.get("chat_tick").vw.getHeight() / 2));
     // Both reply bars shrink from 14% to 11% of the width and move down 1.5%, which is half the
     // 3% difference, so each stays centred on its original span. This runs last, so the reply
     // name and text keep the tops they took from the bar's earlier position.
     views.get("chat_leftreppnl").vw.setHeight((int)(11d / 100 * width));views.get("chat_leftreppnl").vw.setTop((int)(views.get("chat_leftreppnl").vw.getTop() +(1.5d / 100 * width)));views.get("chat_rightreppnl").vw.setHeight((int)(11d / 100 * width));views.get("chat_rightreppnl").vw.setTop((int)(views.get("chat_rightreppnl").vw.getTop() +(1.5d / 100 * width)));
    }
}
