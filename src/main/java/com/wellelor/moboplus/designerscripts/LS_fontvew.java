/*
 * Scales all views and stretches backmobotow over the whole area. It then places pnlshowback
 * between 20% and 80% of the width, makes it 0.8*width tall and centres it vertically.
 */
package com.wellelor.moboplus.designerscripts;

public class LS_fontvew
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale)
{
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("backmobotow").vw.setLeft(0);
views.get("backmobotow").vw.setWidth((int)(width * 1d - 0d));
views.get("backmobotow").vw.setTop(0);
views.get("backmobotow").vw.setHeight((int)(height * 1d - 0d));
views.get("pnlshowback").vw.setLeft((int)(width * 0.2d));
views.get("pnlshowback").vw.setWidth((int)(width * 0.8d - width * 0.2d));
views.get("pnlshowback").vw.setHeight((int)(width * 0.8d));
// Centres the view by subtracting half its height, using integer division; with width 1000 and
// height 2000 the height is 800 and the top 600.
views.get("pnlshowback").vw.setTop((int)(0.5d * height - views.get("pnlshowback").vw.getHeight() / 2));
}
}
