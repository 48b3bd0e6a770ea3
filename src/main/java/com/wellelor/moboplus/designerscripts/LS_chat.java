/*
 * Lays out a chat screen. It has a full-screen parent and background, a top bar 0.15·width tall
 * holding back, menu, profile picture, name and last-seen views, and a centred day label. It also
 * has a bottom bar with emoji, message and send views, and left-hand and right-hand bubble groups
 * stacked upward from that bar. Almost every size is a fraction of width, so height only places
 * the parent, the background and the bottom bar. Later views read positions of earlier ones, so
 * the order matters.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("all")
    public class LS_chat {

        /**
         * Every name read here must be a key in views; otherwise get returns null and the field
         * access throws NullPointerException.
         */
        public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
            LayoutBuilder.setScaleRate(0.3d);
            LayoutBuilder.scaleAll(views);

            views.get("chat_pnlparent").vw.setLeft((int)(0d));
            views.get("chat_pnlparent").vw.setWidth((int)((1*width)-(0d)));
            views.get("chat_pnlparent").vw.setTop((int)(0d));
            views.get("chat_pnlparent").vw.setHeight((int)((1*height)-(0d)));

        views.get("chat_imgback").vw.setLeft((int)(0d));
        views.get("chat_imgback").vw.setWidth((int)((1*width)-(0d)));
        views.get("chat_imgback").vw.setTop((int)(0d));
        views.get("chat_imgback").vw.setHeight((int)((1*height)-(0d)));

        // For width 1000 the top bar is 150 tall, with back (0–150) and menu (850–1000) filling
        // its two ends.
        views.get("chat_pnltop").vw.setLeft((int)(0d));
        views.get("chat_pnltop").vw.setWidth((int)((1*width)-(0d)));
        views.get("chat_pnltop").vw.setTop((int)(0d));
        views.get("chat_pnltop").vw.setHeight((int)((0.15d*width)-(0d)));

        views.get("chat_back").vw.setLeft((int)(0d));
        views.get("chat_back").vw.setWidth((int)((0.15d*width)-(0d)));
        views.get("chat_back").vw.setTop((int)(0d));
        views.get("chat_back").vw.setHeight((int)((0.15*width)-(0d)));

        views.get("chat_menue").vw.setLeft((int)(0.85d*width));
        views.get("chat_menue").vw.setWidth((int)((1*width)-(0.85d*width)));
        views.get("chat_menue").vw.setTop((int)(0d));
        views.get("chat_menue").vw.setHeight((int)((0.15d*width)-(0d)));

        // Square inset of 0.13·width, from 0.01 to 0.14 down and 0.16 to 0.29 across, between the
        // back view and the name column.
        views.get("chat_profilepictop").vw.setTop((int)(0.01d*width));
        views.get("chat_profilepictop").vw.setHeight((int)((0.14d*width)-(0.01d*width)));
        views.get("chat_profilepictop").vw.setLeft((int)(0.16d*width));
        views.get("chat_profilepictop").vw.setWidth((int)((0.29d*width)-(0.16d*width)));

        // Name and last-seen share the column from 0.3·width to the right edge. Name spans
        // 0–0.09·width and last-seen spans 0.08–0.15·width, so they overlap by 0.01·width.
        views.get("chat_profilename").vw.setLeft((int)(0.3d*width));
        views.get("chat_profilename").vw.setWidth((int)((1*width)-(0.3d*width)));
        views.get("chat_profilename").vw.setTop((int)(0d));
        views.get("chat_profilename").vw.setHeight((int)((0.09d*width)-(0d)));

        views.get("chat_lastseen").vw.setLeft((int)(0.3d*width));
        views.get("chat_lastseen").vw.setWidth((int)((1*width)-(0.3d*width)));
        views.get("chat_lastseen").vw.setTop((int)(0.08d*width));
        views.get("chat_lastseen").vw.setHeight((int)((0.15d*width)-(0.08d*width)));

        // Width is set before left because centring reads getWidth. For width 1000 the result is
        // 200×80 at left 400, top 240; chat_dayback gets the same rectangle.
        views.get("chat_day").vw.setWidth((int)((0.2d*width)-(0d)));
        views.get("chat_day").vw.setHeight((int)((0.08d*width)-(0d)));
        views.get("chat_day").vw.setLeft((int)((0.5d*width)-(views.get("chat_day").vw.getWidth()/2)));
        views.get("chat_day").vw.setTop((int)((0.24d*width)-(0d)));

        views.get("chat_dayback").vw.setWidth((int)((0.2d*width)-(0d)));
        views.get("chat_dayback").vw.setHeight((int)((0.08d*width)-(0d)));
        views.get("chat_dayback").vw.setLeft((int)((0.5d*width)-(views.get("chat_dayback").vw.getWidth()/2)));
        views.get("chat_dayback").vw.setTop((int)((0.24d*width)-(0d)));

        views.get("chat_pnlbutom").vw.setLeft((int)(0d));
        views.get("chat_pnlbutom").vw.setWidth((int)((1*width)-(0d)));
        // For width 1000 and height 1800 the top is 1800 − 150 = 1650 and the height is 1800 −
        // 1650 = 150.
        views.get("chat_pnlbutom").vw.setTop((int)(1*height-0.15d*width));
        views.get("chat_pnlbutom").vw.setHeight((int)((1*height)-(1*height-0.15d*width)));

        views.get("chat_emoji").vw.setLeft((int)(0d));
        views.get("chat_emoji").vw.setWidth((int)((0.15d*width)-(0d)));
        views.get("chat_emoji").vw.setTop((int)(1*height-0.15d*width));
        views.get("chat_emoji").vw.setHeight((int)((1*height)-(1*height-0.15d*width)));

        views.get("chat_send").vw.setLeft((int)(0.85d*width));
        views.get("chat_send").vw.setWidth((int)((1*width)-(0.85d*width)));
        views.get("chat_send").vw.setTop((int)(1*height-0.15d*width));
        views.get("chat_send").vw.setHeight((int)((1*height)-(1*height-0.15d*width)));

        // message label fills the gap between the emoji and send buttons
        views.get("chat_lblpm").vw.setLeft((int)((views.get("chat_emoji").vw.getLeft()+(views.get("chat_emoji").vw.getWidth()))-(0d)));
        // Spans from the emoji's right edge (150) to the send view's left (850), giving width 700;
        // emoji and send must be placed first.
        views.get("chat_lblpm").vw.setWidth((int)((views.get("chat_send").vw.getLeft())-((views.get("chat_emoji").vw.getLeft()+(views.get("chat_emoji").vw.getWidth())))));
        views.get("chat_lblpm").vw.setTop((int)(1*height-0.15d*width));
        views.get("chat_lblpm").vw.setHeight((int)((1*height)-(1*height-0.15d*width)));

        views.get("chat_leftback").vw.setWidth((int)((0.6d*width)-(0d)));
        views.get("chat_leftback").vw.setHeight((int)((0.24d*width)-(0d)));
        views.get("chat_leftback").vw.setLeft((int)(0.02d*width));
        // The bubble's bottom sits 0.03·width above the bottom bar, so its top is 1650 − 30 − 240
        // = 1380; this needs chat_pnlbutom placed already.
        views.get("chat_leftback").vw.setTop((int)((views.get("chat_pnlbutom").vw.getTop()-(0.03d*width))-(views.get("chat_leftback").vw.getHeight())));

        views.get("chat_leftname").vw.setWidth((int)((0.47d*width)-(0d)));
        views.get("chat_leftname").vw.setHeight((int)((0.08d*width)-(0d)));
        views.get("chat_leftname").vw.setTop((int)(views.get("chat_leftback").vw.getTop()));
        views.get("chat_leftname").vw.setLeft((int)(0.08d*width));

        views.get("chat_leftlink").vw.setHeight((int)((0.08d*width)-(0d)));
        views.get("chat_leftlink").vw.setWidth((int)((0.5d*width)-(0d)));
        views.get("chat_leftlink").vw.setLeft((int)(0.08d*width));
        // Bottom-aligned 0.01·width inside the bubble: 1380 + 240 − 10 − 80 = 1530.
        views.get("chat_leftlink").vw.setTop((int)(((views.get("chat_leftback").vw.getTop()+(views.get("chat_leftback").vw.getHeight()))-(0.01d*width))-(views.get("chat_leftlink").vw.getHeight())));

        views.get("chat_leftpm").vw.setHeight((int)((0.08d*width)-(0d)));
        views.get("chat_leftpm").vw.setWidth((int)((0.4d*width)-(0d)));
        // Right edge is 0.02·width inside the bubble: 20 + 600 − 20 − 400 = 200. The top is
        // chat_leftlink's top minus 80, which is 1450, so chat_leftlink must come first.
        views.get("chat_leftpm").vw.setLeft((int)((views.get("chat_leftback").vw.getLeft()+(views.get("chat_leftback").vw.getWidth()))-(0.02d*width)-(views.get("chat_leftpm").vw.getWidth())));
        views.get("chat_leftpm").vw.setTop((int)((views.get("chat_leftlink").vw.getTop())-(views.get("chat_leftpm").vw.getHeight())));

        views.get("chat_lefttime").vw.setHeight((int)((0.08d*width)-(0d)));
        views.get("chat_lefttime").vw.setWidth((int)((0.4d*width)-(0d)));
        // Uses the same right inset as chat_leftpm (left 200) and the same bottom inset as
        // chat_leftlink (top 1530).
        views.get("chat_lefttime").vw.setLeft((int)((views.get("chat_leftback").vw.getLeft()+(views.get("chat_leftback").vw.getWidth()))-(0.02d*width)-(views.get("chat_lefttime").vw.getWidth())));
        views.get("chat_lefttime").vw.setTop((int)(((views.get("chat_leftback").vw.getTop()+(views.get("chat_leftback").vw.getHeight()))-(0.01d*width))-(views.get("chat_lefttime").vw.getHeight())));

        views.get("chat_rightback").vw.setWidth((int)((0.75d*width)-(0d)));
        views.get("chat_rightback").vw.setHeight((int)((0.2d*width)-(0d)));
        // The right bubble ends at 0.98·width and stacks 0.03·width above the left one: left 980 −
        // 750 = 230, top 1380 − 30 − 200 = 1150.
        views.get("chat_rightback").vw.setLeft((int)(((0.98d*width)-views.get("chat_rightback").vw.getWidth())));
        views.get("chat_rightback").vw.setTop((int)((views.get("chat_leftback").vw.getTop()-(0.03d*width))-(views.get("chat_rightback").vw.getHeight())));

        views.get("chat_rightpm").vw.setHeight((int)((0.1d*width)-(0d)));
        views.get("chat_rightpm").vw.setWidth((int)((0.75d*width)-(0d)));
        // Right edge is 0.07·width inside the bubble: 230 + 750 − 70 − 750 = 160; the top is 1150
        // + 10 = 1160.
        views.get("chat_rightpm").vw.setLeft((int)((views.get("chat_rightback").vw.getLeft()+(views.get("chat_rightback").vw.getWidth()))-(0.07d*width)-(views.get("chat_rightpm").vw.getWidth())));
        views.get("chat_rightpm").vw.setTop((int)(views.get("chat_rightback").vw.getTop()+(0.01d*width)));

        views.get("chat_rightlink").vw.setHeight((int)((0.07d*width)-(0d)));
        views.get("chat_rightlink").vw.setWidth((int)((0.6d*width)-(0d)));
        views.get("chat_rightlink").vw.setLeft((int)(views.get("chat_rightback").vw.getLeft()+(0.04d*width)));
        // Placed directly under chat_rightpm: top 1160 + 100 = 1260, left 230 + 40 = 270.
        views.get("chat_rightlink").vw.setTop((int)((views.get("chat_rightpm").vw.getTop())+(views.get("chat_rightpm").vw.getHeight())));

        views.get("chat_righttime").vw.setHeight((int)((0.07d*width)-(0d)));
        views.get("chat_righttime").vw.setWidth((int)((0.4d*width)-(0d)));
        // Right edge is 0.13·width inside the bubble: 980 − 130 − 400 = 450, on the same row as
        // chat_rightlink.
        views.get("chat_righttime").vw.setLeft((int)((views.get("chat_rightback").vw.getLeft()+(views.get("chat_rightback").vw.getWidth()))-(0.13d*width)-(views.get("chat_righttime").vw.getWidth())));
        views.get("chat_righttime").vw.setTop((int)(((views.get("chat_rightpm").vw.getTop())+(views.get("chat_rightpm").vw.getHeight()))));

        views.get("chat_tick").vw.setHeight((int)((0.06d*width)-(0d)));
        views.get("chat_tick").vw.setWidth((int)((0.06d*width)-(0d)));
        // Right edge is 0.06·width inside the bubble: 980 − 60 − 60 = 860. The centring step then
        // sets top to 1260 + 35.0 − 30 = 1265, halving the time label as a double and the tick as
        // an integer.
        views.get("chat_tick").vw.setLeft((int)((views.get("chat_rightback").vw.getLeft()+(views.get("chat_rightback").vw.getWidth()))-(0.06d*width)-(views.get("chat_tick").vw.getWidth())));
        views.get("chat_tick").vw.setTop((int)(((views.get("chat_rightpm").vw.getTop())+(views.get("chat_rightpm").vw.getHeight()))));

        // vertically center the tick on the time label
        views.get("chat_tick").vw.setTop((int)((views.get("chat_righttime").vw.getTop()+(views.get("chat_righttime").vw.getHeight())/(double)2)-((views.get("chat_tick").vw.getHeight()/2))));

}

}
