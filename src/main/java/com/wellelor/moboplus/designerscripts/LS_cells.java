/*
 * Sizes one cell from the screen width: a full-width panel 0.7·width tall, an image filling it,
 * and a full-width label pinned to its bottom edge. Each step reads sizes set earlier.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

@SuppressWarnings("all")
public class LS_cells {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);

        // The panel size must be set first, because the image and label read it below.
        views.get("pcell1").vw.setWidth((int)((width*1)-(0d)));
        views.get("pcell1").vw.setHeight((int)((width*0.7d)-(0d)));


        // The image is placed at 0,0 with the panel's size, so it covers the whole panel.
        views.get("ivcell1").vw.setLeft((int)(0d));
        views.get("ivcell1").vw.setWidth((int)((views.get("pcell1").vw.getWidth())-(0d)));
        views.get("ivcell1").vw.setTop((int)(0d));
        views.get("ivcell1").vw.setHeight((int)((views.get("pcell1").vw.getHeight())-(0d)));


        // With width 1000 the panel is 1000×700 and the label 1000×150, so the label's top is the
        // panel's top plus 550.
        views.get("label1").vw.setWidth((int)((width*1)-(0d)));
        views.get("label1").vw.setHeight((int)((width*0.15d)-(0d)));
        // align the label with the bottom edge of the cell
        views.get("label1").vw.setTop((int)((views.get("pcell1").vw.getTop()+(views.get("pcell1").vw.getHeight()))-(views.get("label1").vw.getHeight())));

    }
    }
