# fontitem: one font row (fonts._myitem2_layoutcreator); LS_general only scales, so the boxes
# (from LS_fontitem.LS_320x480_1 at width 320) place the views. Direct children in GetView order:
# 0 panel1 (gets a "mat (n).png" background), 1 panel2, 2 imageview1 (preview), 3 label1 (font
# name, set by code), 4 button1 (button1_click; tag set by code, text "انتخاب" in pick mode).
panel1 Panel - box=6,6,308,154
panel2 Panel - box=6,112,307,48
imageview1 ImageView - box=6,6,308,106
label1 Label - box=6,112,291,48
button1 Button - box=10,115,86,42 اعمال
