package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

//class: contacts
public class LS_contacts{
/**
 * Every size and offset below is a fraction of width. A name missing from views makes get return
 * null and the chained call throws NullPointerException. Views that read another view's position
 * must come after that view is set.
 */
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height,float scale) { 
LayoutBuilder.setScaleRate(0.3);
// The explicit setters below run after scaleAll, so their values are the ones that remain for
// those views.
LayoutBuilder.scaleAll(views);
views.get("con_pnltop").vw.setLeft((int)(0d+0d));
views.get("con_pnltop").vw.setWidth((int)(0d+1d*width-0d));
views.get("con_pnltop").vw.setTop((int)(0d+0d));
views.get("con_pnltop").vw.setHeight((int)(0d+0.15d*width-0d));
views.get("sayeh").vw.setLeft((int)(0d+0d));
views.get("sayeh").vw.setWidth((int)(0d+1d*width-0d));
// sayeh straddles the bottom edge of con_pnltop, 0.01*width above and below it. With width
// 1000, con_pnltop ends at 150, so sayeh gets top 140 and height 20.
views.get("sayeh").vw.setTop((int)(0d+(views.get("con_pnltop").vw.getTop()+views.get("con_pnltop").vw.getHeight())-(0.01d*width)));
views.get("sayeh").vw.setHeight((int)(0d+(views.get("con_pnltop").vw.getTop()+views.get("con_pnltop").vw.getHeight()+0.01d*width)-((views.get("con_pnltop").vw.getTop()+views.get("con_pnltop").vw.getHeight()-(0.01d*width)))));
views.get("con_parent").vw.setLeft((int)(0d+0d));
views.get("con_parent").vw.setWidth((int)(0d+1d*width-0d));
views.get("con_parent").vw.setTop((int)(0d+0d));
views.get("con_parent").vw.setHeight((int)(0d+1d*height-0d));
views.get("con_back").vw.setLeft((int)(0d+0d));
views.get("con_back").vw.setWidth((int)(0d+0.15d*width-0d));
views.get("con_back").vw.setTop((int)(0d+0d));
views.get("con_back").vw.setHeight((int)(0d+0.15d*width-0d));
views.get("con_menue").vw.setLeft((int)(0d+0.85d*width));
views.get("con_menue").vw.setWidth((int)(0d+1d*width-0.85d*width));
views.get("con_menue").vw.setTop((int)(0d+0d));
views.get("con_menue").vw.setHeight((int)(0d+0.15d*width-0d));
views.get("con_add").vw.setLeft((int)(0d+0.7d*width));
views.get("con_add").vw.setWidth((int)(0d+0.85d*width-0.7d*width));
views.get("con_add").vw.setTop((int)(0d+0d));
views.get("con_add").vw.setHeight((int)(0d+0.15d*width-0d));
// The title starts at con_back's right edge and ends at con_menue's left edge. With width 1000,
// that gives left 150 and width 700.
views.get("con_titel").vw.setLeft((int)(0d+(views.get("con_back").vw.getLeft()+views.get("con_back").vw.getWidth())));
views.get("con_titel").vw.setWidth((int)(0d+views.get("con_menue").vw.getLeft()-(views.get("con_back").vw.getLeft()+views.get("con_back").vw.getWidth())));
views.get("con_titel").vw.setTop((int)(0d+0d));
views.get("con_titel").vw.setHeight((int)(0d+0.15d*width-0d));
// Width is set before left because left is computed from it, which puts the icon's right edge at
// 0.97*width.
views.get("con_newusericon").vw.setWidth((int)(0d+0.15d*width));
views.get("con_newusericon").vw.setHeight((int)(0d+0.15d*width));
views.get("con_newusericon").vw.setLeft((int)(0d+0.97d*width-views.get("con_newusericon").vw.getWidth()));
views.get("con_newusericon").vw.setTop((int)(0d+(views.get("con_pnltop").vw.getTop()+views.get("con_pnltop").vw.getHeight())+0.03d*width));
views.get("con_newuserlable").vw.setWidth((int)(0d+0.55d*width));
views.get("con_newuserlable").vw.setHeight((int)(0d+0.15d*width));
// The label's right edge sits 0.05*width left of the icon.
views.get("con_newuserlable").vw.setLeft((int)(0d+(views.get("con_newusericon").vw.getLeft()-0.05d*width-views.get("con_newuserlable").vw.getWidth())));
views.get("con_newuserlable").vw.setTop((int)(0d+(views.get("con_pnltop").vw.getTop()+views.get("con_pnltop").vw.getHeight())+0.03d*width));
views.get("con_lblcontact").vw.setWidth((int)(0d+0.55d*width));
views.get("con_lblcontact").vw.setHeight((int)(0d+0.1d*width));
views.get("con_lblcontact").vw.setTop((int)(0d+(views.get("con_newuserlable").vw.getTop()+views.get("con_newuserlable").vw.getHeight())));
// The label is right-aligned with the icon's right edge, so its width has to be set first.
views.get("con_lblcontact").vw.setLeft((int)(0d+(views.get("con_newusericon").vw.getLeft()+views.get("con_newusericon").vw.getWidth())-views.get("con_lblcontact").vw.getWidth()));
views.get("con_conpic").vw.setWidth((int)(0d+0.14d*width));
views.get("con_conpic").vw.setHeight((int)(0d+0.14d*width));
views.get("con_conpic").vw.setTop((int)(0d+(views.get("con_lblcontact").vw.getTop()+views.get("con_lblcontact").vw.getHeight())+0.02d*width));
// The picture's right edge sits 0.02*width past con_newuserlable's right edge.
views.get("con_conpic").vw.setLeft((int)(0d+(views.get("con_newuserlable").vw.getLeft()+views.get("con_newuserlable").vw.getWidth())+0.02d*width-views.get("con_conpic").vw.getWidth()));
views.get("con_conname").vw.setWidth((int)(0d+0.64d*width));
views.get("con_conname").vw.setHeight((int)(0d+0.08d*width));
views.get("con_conname").vw.setTop((int)(0d+(views.get("con_lblcontact").vw.getTop()+views.get("con_lblcontact").vw.getHeight())+0.02d*width));
views.get("con_conname").vw.setLeft((int)(0d+views.get("con_conpic").vw.getLeft()-0.02d*width-views.get("con_conname").vw.getWidth()));
views.get("con_conlastseen").vw.setWidth((int)(0d+0.64d*width));
views.get("con_conlastseen").vw.setHeight((int)(0d+0.08d*width));
// The offset 0.1 is 0.02 plus con_conname's 0.08 height, which puts this row directly under the
// name.
views.get("con_conlastseen").vw.setTop((int)(0d+(views.get("con_lblcontact").vw.getTop()+views.get("con_lblcontact").vw.getHeight())+0.1d*width));
views.get("con_conlastseen").vw.setLeft((int)(0d+views.get("con_conpic").vw.getLeft()-0.02d*width-views.get("con_conlastseen").vw.getWidth()));
views.get("con_div").vw.setTop((int)(0d+(views.get("con_conpic").vw.getTop()+views.get("con_conpic").vw.getHeight())+0.02d*width));
views.get("con_div").vw.setLeft((int)(0d+0d));
views.get("con_div").vw.setWidth((int)(0d+(views.get("con_conpic").vw.getLeft()+views.get("con_conpic").vw.getWidth())-0d));
// The cast truncates, so a scale below 1 gives a height of 0. For example, 0.9 becomes 0.
views.get("con_div").vw.setHeight((int)(0d+1d*scale));
views.get("con_conpic2").vw.setWidth((int)(0d+0.14d*width));
views.get("con_conpic2").vw.setHeight((int)(0d+0.14d*width));
// The second row repeats the first row's offsets, anchored to the divider's bottom instead.
views.get("con_conpic2").vw.setTop((int)(0d+(views.get("con_div").vw.getTop()+views.get("con_div").vw.getHeight())+0.02d*width));
views.get("con_conpic2").vw.setLeft((int)(0d+(views.get("con_newuserlable").vw.getLeft()+views.get("con_newuserlable").vw.getWidth())+0.02d*width-views.get("con_conpic2").vw.getWidth()));
views.get("con_conname2").vw.setWidth((int)(0d+0.64d*width));
views.get("con_conname2").vw.setHeight((int)(0d+0.08d*width));
views.get("con_conname2").vw.setTop((int)(0d+(views.get("con_div").vw.getTop()+views.get("con_div").vw.getHeight())+0.02d*width));
views.get("con_conname2").vw.setLeft((int)(0d+views.get("con_conpic2").vw.getLeft()-0.02d*width-views.get("con_conname2").vw.getWidth()));
views.get("con_conlastseen2").vw.setWidth((int)(0d+0.64d*width));
views.get("con_conlastseen2").vw.setHeight((int)(0d+0.08d*width));
views.get("con_conlastseen2").vw.setTop((int)(0d+(views.get("con_div").vw.getTop()+views.get("con_div").vw.getHeight())+0.1d*width));
views.get("con_conlastseen2").vw.setLeft((int)(0d+views.get("con_conpic2").vw.getLeft()-0.02d*width-views.get("con_conlastseen2").vw.getWidth()));
}
}
