# cells: one grid cell (cell_rowlayoutcreator). The code reads GetView(0) = pcell1, and inside it
# GetView(0) = ivcell1 (image) and GetView(1) = label1 (caption, set by code).
pcell1 Panel - box=0,0,320,224
ivcell1 ImageView pcell1
label1 Label pcell1 box=0,176,320,48
