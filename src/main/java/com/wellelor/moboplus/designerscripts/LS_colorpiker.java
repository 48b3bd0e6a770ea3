/*
 * Lays out a fixed set of named views for one screen by writing pixel left, top, width and height
 * values into the wrappers held in the map passed to LS_general. Every size is derived from the
 * available width and height, plus fixed offsets multiplied by scale. Many placements read back
 * the geometry of views set earlier in the same call, so the order of statements is part of the
 * layout: moving a line above the view it reads makes it use whatever value that view held before.
 * The only state involved is the views' own geometry.
 */
package com.wellelor.moboplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/**
 * Holds no fields; all of its work happens in the single static method, so nothing carries over
 * between calls.
 */
public class LS_colorpiker {


/**
 * Takes the map of views keyed by name, the target width and height in pixels, and a scale factor
 * for fixed offsets. The examples below assume width 1000, height 1600 and scale 1. If any
 * expected key is missing, views.get returns null and the following .vw access throws a
 * NullPointerException, leaving earlier views already moved. Each (int) cast truncates toward
 * zero, so 0.03 * 1001 = 30.03 becomes 30.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scale rate is set before scaleAll runs over every view, and the explicit placements below
// then overwrite what that pass produced for the properties they touch.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("colorparent").vw.setLeft((int)(0d + 0 * scale));
views.get("colorparent").vw.setWidth((int)(1d * width - (0 * scale)));
views.get("colorparent").vw.setTop((int)(0d + 0 * scale));
views.get("colorparent").vw.setHeight((int)(1d * height - (0 * scale)));
// Insets p by 3% of the width on each side, so with the example numbers it gets left 30 and width
// 940.
views.get("p").vw.setLeft((int)(0.03d * width));
views.get("p").vw.setWidth((int)((0.97d * width) - ((0.03d * width))));
views.get("p").vw.setTop((int)(0d + 0 * scale));
// Height comes from width, not height, giving 800. The top written just above is replaced on the
// next line by 0.3 * height = 480.
views.get("p").vw.setHeight((int)((0.8d * width) - (0 * scale)));
views.get("p").vw.setTop((int)(0.3d * height));
views.get("jjk").vw.setWidth((int)((0.15d * width)));
views.get("jjk").vw.setHeight((int)((0.15d * width)));
views.get("jjk").vw.setTop((int)(0d + 0 * scale));
views.get("jjk").vw.setLeft((int)(0d + 0 * scale));
views.get("close").vw.setWidth((int)((0.15d * width)));
views.get("close").vw.setHeight((int)((0.15d * width)));
views.get("close").vw.setTop((int)(0d + 0 * scale));
views.get("close").vw.setLeft((int)(((views.get("p").vw.getWidth())) - ((0.15d * width))));
// Fills the gap between jjk's right edge (150) and close's left edge (790), giving a width of 640.
// It depends on both of those views already being placed.
views.get("titlecolor").vw.setLeft((int)(((views.get("jjk").vw.getLeft())) + ((views.get("jjk").vw.getWidth()))));
views.get("titlecolor").vw.setWidth((int)(((views.get("close").vw.getLeft())) - (((views.get("jjk").vw.getLeft())) + ((views.get("jjk").vw.getWidth())))));
views.get("titlecolor").vw.setHeight((int)((0.12d * width)));
views.get("titlecolor").vw.setTop((int)(0d + 0 * scale));
// Uses the same horizontal band as titlecolor, so pnlakhir is also 640 wide; it is 100 tall and
// sits 5 from the top.
views.get("pnlakhir").vw.setLeft((int)(((views.get("jjk").vw.getLeft())) + ((views.get("jjk").vw.getWidth()))));
views.get("pnlakhir").vw.setWidth((int)(((views.get("close").vw.getLeft())) - (((views.get("jjk").vw.getLeft())) + ((views.get("jjk").vw.getWidth())))));
views.get("pnlakhir").vw.setHeight((int)((0.1d * width)));
views.get("pnlakhir").vw.setTop((int)((0.005d * width)));
// div2 is a line one scaled pixel high and the full width; its top is titlecolor's bottom minus
// 15, which is 0 + 120 - 15 = 105.
views.get("div2").vw.setHeight((int)((1d * scale)));
views.get("div2").vw.setLeft((int)(0d + 0 * scale));
views.get("div2").vw.setWidth((int)(1d * width - (0 * scale)));
views.get("div2").vw.setTop((int)(((views.get("titlecolor").vw.getTop())) + ((views.get("titlecolor").vw.getHeight())) - ((0.015d * width))));
views.get("akhir1").vw.setTop((int)((0.01d * width)));
views.get("akhir1").vw.setWidth((int)((views.get("pnlakhir").vw.getHeight()) + ((0.01d * width))));
views.get("akhir1").vw.setHeight((int)((views.get("pnlakhir").vw.getHeight()) - ((0.02d * width))));
views.get("akhir2").vw.setLeft((int)(((views.get("akhir1").vw.getLeft())) + ((views.get("akhir1").vw.getWidth())) + ((0.01d * width))));
views.get("akhir2").vw.setTop((int)((0.01d * width)));
views.get("akhir2").vw.setWidth((int)((views.get("pnlakhir").vw.getHeight()) + ((0.01d * width))));
views.get("akhir2").vw.setHeight((int)((views.get("pnlakhir").vw.getHeight()) - ((0.02d * width))));
views.get("akhir3").vw.setTop((int)((0.01d * width)));
views.get("akhir3").vw.setWidth((int)((views.get("pnlakhir").vw.getHeight()) + ((0.01d * width))));
views.get("akhir3").vw.setHeight((int)((views.get("pnlakhir").vw.getHeight()) - ((0.02d * width))));
views.get("akhir4").vw.setTop((int)((0.01d * width)));
views.get("akhir4").vw.setWidth((int)((views.get("pnlakhir").vw.getHeight()) + ((0.01d * width))));
views.get("akhir4").vw.setHeight((int)((views.get("pnlakhir").vw.getHeight()) - ((0.02d * width))));
views.get("akhir5").vw.setTop((int)((0.01d * width)));
views.get("akhir5").vw.setWidth((int)((views.get("pnlakhir").vw.getHeight()) + ((0.01d * width))));
views.get("akhir5").vw.setHeight((int)((views.get("pnlakhir").vw.getHeight()) - ((0.02d * width))));
// Centres akhir3 in pnlakhir: 640 / 2.0 - 110 / 2 = 320 - 55 = 265. The second division is integer
// division, so an odd width such as 111 also gives 55.
views.get("akhir3").vw.setLeft((int)((((views.get("pnlakhir").vw.getWidth()) / 2d) - ((views.get("akhir3").vw.getWidth()) / 2))));
// Chains outward from the centre with a 15 pixel gap. akhir2 gets 265 - 15 - 110 = 140, akhir1
// gets 140 - 15 - 110 = 15, akhir4 gets 265 + 110 + 15 = 390 and akhir5 gets 515, so the row ends
// at 625, inside the 640 width.
views.get("akhir2").vw.setLeft((int)(((views.get("akhir3").vw.getLeft())) - ((0.015d * width)) - ((views.get("akhir2").vw.getWidth()))));
views.get("akhir1").vw.setLeft((int)(((views.get("akhir2").vw.getLeft())) - ((0.015d * width)) - ((views.get("akhir1").vw.getWidth()))));
views.get("akhir4").vw.setLeft((int)(((views.get("akhir3").vw.getLeft())) + ((views.get("akhir3").vw.getWidth())) + ((0.015d * width))));
views.get("akhir5").vw.setLeft((int)(((views.get("akhir4").vw.getLeft())) + ((views.get("akhir4").vw.getWidth())) + ((0.015d * width))));
// btngetfrompic keeps a 10 pixel margin on each side of p (width 920). It takes the bottom strip
// of p: top 800 - 120 + 1 = 681, and height (800 - 10) - 681 = 109.
views.get("btngetfrompic").vw.setLeft((int)((0.01d * width)));
views.get("btngetfrompic").vw.setWidth((int)(((views.get("p").vw.getWidth()) - ((0.01d * width))) - ((0.01d * width))));
views.get("btngetfrompic").vw.setTop((int)(((views.get("p").vw.getHeight()) - ((0.12d * width))) + ((1d * scale))));
views.get("btngetfrompic").vw.setHeight((int)(((views.get("p").vw.getHeight()) - ((0.01d * width))) - ((((views.get("p").vw.getHeight()) - ((0.12d * width))) + ((1d * scale))))));
// pishnahadi is 350 by 100 and sits just above btngetfrompic: top 681 - 10 - 100 = 571, and left
// 940 - 20 - 350 = 570, which keeps it 20 from p's right edge.
views.get("pishnahadi").vw.setWidth((int)((0.35d * width)));
views.get("pishnahadi").vw.setHeight((int)((0.1d * width)));
views.get("pishnahadi").vw.setTop((int)(((views.get("btngetfrompic").vw.getTop())) - ((0.01d * width)) - ((views.get("pishnahadi").vw.getHeight()))));
views.get("pishnahadi").vw.setLeft((int)(((views.get("p").vw.getWidth())) - ((0.02d * width)) - ((views.get("pishnahadi").vw.getWidth()))));
// panfromimg takes the same vertical strip as btngetfrompic (top 681, height 109). Its left is 4 *
// scale, and its width is p's width less that offset, so it is 936.
views.get("panfromimg").vw.setLeft((int)((4d * scale)));
views.get("panfromimg").vw.setWidth((int)(((views.get("p").vw.getWidth())) - ((4d * scale))));
views.get("panfromimg").vw.setTop((int)(((views.get("p").vw.getHeight()) - ((0.12d * width))) + ((1d * scale))));
views.get("panfromimg").vw.setHeight((int)(((views.get("p").vw.getHeight()) - ((0.01d * width))) - ((((views.get("p").vw.getHeight()) - ((0.12d * width))) + ((1d * scale))))));
// sc2 starts at pishnahadi's height + 40 = 140 and fills the rest of panfromimg (936 - 140 = 796).
// It must come after both pishnahadi and panfromimg are sized.
views.get("sc2").vw.setLeft((int)(((views.get("pishnahadi").vw.getHeight())) + ((0.04d * width))));
views.get("sc2").vw.setWidth((int)(((views.get("panfromimg").vw.getWidth())) - (((views.get("pishnahadi").vw.getHeight())) + ((0.04d * width)))));
views.get("sc2").vw.setTop((int)(0d + 0 * scale));
views.get("sc2").vw.setHeight((int)(((views.get("panfromimg").vw.getHeight())) - ((0 * scale))));
views.get("imgfromimg").vw.setLeft((int)(0d + 0 * scale));
// imgfromimg is pishnahadi's height + 30 = 130 wide, so it stops 10 pixels before sc2 begins.
views.get("imgfromimg").vw.setWidth((int)(((views.get("pishnahadi").vw.getHeight())) + ((0.03d * width)) - ((0 * scale))));
views.get("imgfromimg").vw.setTop((int)(0d + 0 * scale));
views.get("imgfromimg").vw.setHeight((int)(((views.get("panfromimg").vw.getHeight())) - ((0 * scale))));
views.get("magic").vw.setWidth((int)((0.1d * width)));
views.get("magic").vw.setHeight((int)((0.1d * width)));
views.get("magic").vw.setLeft((int)((46d * scale)));
// Placed one scaled pixel below div2: 105 + 1 + 1 = 107.
views.get("magic").vw.setTop((int)(((views.get("div2").vw.getTop())) + ((views.get("div2").vw.getHeight())) + ((1d * scale))));
views.get("pish1").vw.setHeight((int)((0.03d * width)));
views.get("pish1").vw.setTop((int)(((views.get("div2").vw.getTop())) + ((views.get("div2").vw.getHeight())) + ((3d * scale))));
views.get("pishlabel1").vw.setWidth((int)((0.1d * width)));
views.get("pishlabel1").vw.setHeight((int)((0.07d * width)));
// The four pishlabel views are 100 wide. Their lefts step by 0.1 * width plus 2 * scale more each
// time, giving 50, 152, 254 and 356. All four share the top 105 + 1 + 1 + 10 = 117.
views.get("pishlabel1").vw.setLeft((int)((50d * scale)));
views.get("pishlabel1").vw.setTop((int)(((views.get("div2").vw.getTop())) + ((views.get("div2").vw.getHeight())) + ((1d * scale)) + ((0.01d * width))));
views.get("pishlabel2").vw.setWidth((int)((0.1d * width)));
views.get("pishlabel2").vw.setHeight((int)((0.07d * width)));
views.get("pishlabel2").vw.setLeft((int)((52d * scale) + ((0.1d * width))));
views.get("pishlabel2").vw.setTop((int)(((views.get("div2").vw.getTop())) + ((views.get("div2").vw.getHeight())) + ((1d * scale)) + ((0.01d * width))));
views.get("pishlabel3").vw.setWidth((int)((0.1d * width)));
views.get("pishlabel3").vw.setHeight((int)((0.07d * width)));
views.get("pishlabel3").vw.setLeft((int)((54d * scale) + ((0.2d * width))));
views.get("pishlabel3").vw.setTop((int)(((views.get("div2").vw.getTop())) + ((views.get("div2").vw.getHeight())) + ((1d * scale)) + ((0.01d * width))));
views.get("pishlabel4").vw.setWidth((int)((0.1d * width)));
views.get("pishlabel4").vw.setHeight((int)((0.07d * width)));
views.get("pishlabel4").vw.setLeft((int)((56d * scale) + ((0.3d * width))));
views.get("pishlabel4").vw.setTop((int)(((views.get("div2").vw.getTop())) + ((views.get("div2").vw.getHeight())) + ((1d * scale)) + ((0.01d * width))));
views.get("pish1").vw.setHeight((int)((0.01d * width)));
views.get("pish1").vw.setTop((int)(((views.get("div2").vw.getTop())) + ((views.get("div2").vw.getHeight())) + ((3d * scale))));
views.get("pish1").vw.setLeft((int)(((views.get("pishlabel1").vw.getLeft()))));
// Spans from pishlabel1's left (50) to pishlabel4's right edge (356 + 100 = 456), giving a width
// of 406. It needs all four labels placed first.
views.get("pish1").vw.setWidth((int)(((((views.get("pishlabel4").vw.getLeft())) + ((views.get("pishlabel4").vw.getWidth()))) - (((views.get("pishlabel1").vw.getLeft()))))));
// The pishN_M views form a 4 by 4 grid of 100 pixel squares. Column N copies the left of
// pishlabelN; column 1 uses the same 50 * scale literal that pishlabel1 uses. Row M starts at
// pishlabel1's bottom - 10 + (M - 1) * 100, giving 177, 277, 377 and 477.
views.get("pish1_1").vw.setWidth((int)((0.1d * width)));
views.get("pish1_1").vw.setHeight((int)((0.1d * width)));
views.get("pish1_1").vw.setLeft((int)((50d * scale)));
views.get("pish1_1").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) - ((0.01d * width))));
views.get("pish1_2").vw.setWidth((int)((0.1d * width)));
views.get("pish1_2").vw.setHeight((int)((0.1d * width)));
views.get("pish1_2").vw.setLeft((int)((50d * scale)));
views.get("pish1_2").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.1d * width)) - ((0.01d * width))));
views.get("pish1_3").vw.setWidth((int)((0.1d * width)));
views.get("pish1_3").vw.setHeight((int)((0.1d * width)));
views.get("pish1_3").vw.setLeft((int)((50d * scale)));
views.get("pish1_3").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.2d * width)) - ((0.01d * width))));
views.get("pish1_4").vw.setWidth((int)((0.1d * width)));
views.get("pish1_4").vw.setHeight((int)((0.1d * width)));
views.get("pish1_4").vw.setLeft((int)((50d * scale)));
views.get("pish1_4").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.3d * width)) - ((0.01d * width))));
// Column 2 reads pishlabel2's left, so pishlabel2 must be placed before this point.
views.get("pish2_1").vw.setWidth((int)((0.1d * width)));
views.get("pish2_1").vw.setHeight((int)((0.1d * width)));
views.get("pish2_1").vw.setLeft((int)(((views.get("pishlabel2").vw.getLeft()))));
views.get("pish2_1").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) - ((0.01d * width))));
views.get("pish2_2").vw.setWidth((int)((0.1d * width)));
views.get("pish2_2").vw.setHeight((int)((0.1d * width)));
views.get("pish2_2").vw.setLeft((int)(((views.get("pishlabel2").vw.getLeft()))));
views.get("pish2_2").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.1d * width)) - ((0.01d * width))));
views.get("pish2_3").vw.setWidth((int)((0.1d * width)));
views.get("pish2_3").vw.setHeight((int)((0.1d * width)));
views.get("pish2_3").vw.setLeft((int)(((views.get("pishlabel2").vw.getLeft()))));
views.get("pish2_3").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.2d * width)) - ((0.01d * width))));
views.get("pish2_4").vw.setWidth((int)((0.1d * width)));
views.get("pish2_4").vw.setHeight((int)((0.1d * width)));
views.get("pish2_4").vw.setLeft((int)(((views.get("pishlabel2").vw.getLeft()))));
views.get("pish2_4").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.3d * width)) - ((0.01d * width))));
// Rows in every column are measured from pishlabel1, not from their own label; this is why the
// rows line up, since all labels share one top.
views.get("pish3_1").vw.setWidth((int)((0.1d * width)));
views.get("pish3_1").vw.setHeight((int)((0.1d * width)));
views.get("pish3_1").vw.setLeft((int)(((views.get("pishlabel3").vw.getLeft()))));
views.get("pish3_1").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) - ((0.01d * width))));
views.get("pish3_2").vw.setWidth((int)((0.1d * width)));
views.get("pish3_2").vw.setHeight((int)((0.1d * width)));
views.get("pish3_2").vw.setLeft((int)(((views.get("pishlabel3").vw.getLeft()))));
views.get("pish3_2").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.1d * width)) - ((0.01d * width))));
views.get("pish3_3").vw.setWidth((int)((0.1d * width)));
views.get("pish3_3").vw.setHeight((int)((0.1d * width)));
views.get("pish3_3").vw.setLeft((int)(((views.get("pishlabel3").vw.getLeft()))));
views.get("pish3_3").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.2d * width)) - ((0.01d * width))));
views.get("pish3_4").vw.setWidth((int)((0.1d * width)));
views.get("pish3_4").vw.setHeight((int)((0.1d * width)));
views.get("pish3_4").vw.setLeft((int)(((views.get("pishlabel3").vw.getLeft()))));
views.get("pish3_4").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.3d * width)) - ((0.01d * width))));
views.get("pish4_1").vw.setWidth((int)((0.1d * width)));
views.get("pish4_1").vw.setHeight((int)((0.1d * width)));
views.get("pish4_1").vw.setLeft((int)(((views.get("pishlabel4").vw.getLeft()))));
views.get("pish4_1").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) - ((0.01d * width))));
views.get("pish4_2").vw.setWidth((int)((0.1d * width)));
views.get("pish4_2").vw.setHeight((int)((0.1d * width)));
views.get("pish4_2").vw.setLeft((int)(((views.get("pishlabel4").vw.getLeft()))));
views.get("pish4_2").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.1d * width)) - ((0.01d * width))));
views.get("pish4_3").vw.setWidth((int)((0.1d * width)));
views.get("pish4_3").vw.setHeight((int)((0.1d * width)));
views.get("pish4_3").vw.setLeft((int)(((views.get("pishlabel4").vw.getLeft()))));
views.get("pish4_3").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.2d * width)) - ((0.01d * width))));
views.get("pish4_4").vw.setWidth((int)((0.1d * width)));
views.get("pish4_4").vw.setHeight((int)((0.1d * width)));
views.get("pish4_4").vw.setLeft((int)(((views.get("pishlabel4").vw.getLeft()))));
views.get("pish4_4").vw.setTop((int)(((views.get("pishlabel1").vw.getTop())) + ((views.get("pishlabel1").vw.getHeight())) + ((0.3d * width)) - ((0.01d * width))));
// lblpishbazgasht covers the same 50 to 456 span as pish1 and sits directly under the last grid
// row. Its top is 477 + 100 = 577. Its height expression cancels down to 0.07 * width, which is
// 70.
views.get("lblpishbazgasht").vw.setLeft((int)(((views.get("pishlabel1").vw.getLeft()))));
views.get("lblpishbazgasht").vw.setWidth((int)(((((views.get("pishlabel4").vw.getLeft())) + ((views.get("pishlabel4").vw.getWidth()))) - (((views.get("pishlabel1").vw.getLeft()))))));
views.get("lblpishbazgasht").vw.setTop((int)(((views.get("pish1_4").vw.getTop())) + ((views.get("pish1_4").vw.getHeight()))));
views.get("lblpishbazgasht").vw.setHeight((int)(((((views.get("pish1_4").vw.getTop())) + ((views.get("pish1_4").vw.getHeight())) + ((0.07d * width))) - (((views.get("pish1_4").vw.getTop())) + ((views.get("pish1_4").vw.getHeight()))))));
views.get("lblpishentekhab").vw.setLeft((int)(((views.get("pishlabel1").vw.getLeft()))));
views.get("lblpishentekhab").vw.setWidth((int)(((((views.get("pishlabel4").vw.getLeft())) + ((views.get("pishlabel4").vw.getWidth()))) - (((views.get("pishlabel1").vw.getLeft()))))));
// lblpishentekhab starts 30 above the bottom of the first grid row: 177 + 100 - 30 = 247. Its
// height runs to pish1_2's bottom plus one more cell: (277 + 100 + 100) - 247 = 230. So it ends at
// 477, where the last row begins.
views.get("lblpishentekhab").vw.setTop((int)(((views.get("pish2_1").vw.getTop())) + ((views.get("pish2_1").vw.getHeight())) - ((0.03d * width))));
views.get("lblpishentekhab").vw.setHeight((int)(((((views.get("pish1_2").vw.getTop())) + ((views.get("pish1_2").vw.getHeight())) + ((0.1d * width))) - (((views.get("pish2_1").vw.getTop())) + ((views.get("pish2_1").vw.getHeight()))-((0.03d * width))))));
views.get("ghatreh").vw.setWidth((int)((0.1d * width)));
views.get("ghatreh").vw.setHeight((int)((0.1d * width)));
// ghatreh's right edge lines up with pish4_1's right edge: 356 + 100 - 100 = 356. This works only
// because its own width is set two lines earlier.
views.get("ghatreh").vw.setLeft((int)(((views.get("pish4_1").vw.getLeft())) + ((views.get("pish4_1").vw.getWidth())) - ((views.get("ghatreh").vw.getWidth()))));
// Shares magic's top, 107, so the two icons sit on one line just under div2.
views.get("ghatreh").vw.setTop((int)(((views.get("div2").vw.getTop())) + ((views.get("div2").vw.getHeight())) + ((1d * scale))));
}
}
