/*
 * Applies LayoutBuilder's scaling at rate 0.3 to the views and sets no position or size of its
 * own.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

//class: delete
public class LS_delete{
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height,float scale) { 
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
