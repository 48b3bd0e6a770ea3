# colorpiker: the colour panel, loaded into houmebackup's colorparent2 (full screen).
# colorparent (colorparent_touch) holds p; both start hidden (houmebackup shows them on a tap
# and Back hides them); houmebackup adds its colour picker, bars and list into p.
# Only colorparent, p, jjk, titlecolor (fields) and close (close_click) are used by the code; the
# other names are read by LS_colorpiker only and are left empty (no text, no image) so they show nothing.
colorparent Panel - hidden
p Panel colorparent hidden
pnlakhir Panel p
akhir1 Panel pnlakhir
akhir2 Panel pnlakhir
akhir3 Panel pnlakhir
akhir4 Panel pnlakhir
akhir5 Panel pnlakhir
jjk ImageView p
titlecolor Label p
close Button p ×
div2 Panel p
magic ImageView p
ghatreh ImageView p
pish1 Panel p
pishlabel1 Label p
pishlabel2 Label p
pishlabel3 Label p
pishlabel4 Label p
pish1_1 Panel p
pish1_2 Panel p
pish1_3 Panel p
pish1_4 Panel p
pish2_1 Panel p
pish2_2 Panel p
pish2_3 Panel p
pish2_4 Panel p
pish3_1 Panel p
pish3_2 Panel p
pish3_3 Panel p
pish3_4 Panel p
pish4_1 Panel p
pish4_2 Panel p
pish4_3 Panel p
pish4_4 Panel p
lblpishbazgasht Label p
lblpishentekhab Label p
pishnahadi Label p
btngetfrompic Label p
panfromimg Panel p
imgfromimg ImageView panfromimg
sc2 Panel panfromimg
