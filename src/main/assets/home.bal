# home: the themed chat-list preview that houmebackup paints from the theme (LoadLayout on the activity).
# Types follow houmebackup's fields (ImageViewWrapper/LabelWrapper/PanelWrapper); homeback, sayeh,
# pnlcatback and pnlchat have no field and are plain Panels. Order is z-order: the clickable panels
# (pnlparent, pnlcats, pnlchat) lie under the views drawn on them, which have no subs and pass taps on.
homeback Panel -
pnlparent Panel -
pnlcatback Panel - box=0,0,320,80
pnlcats Panel -
pnlcat Panel -
sayeh Panel - box=0,44,320,4
khattezirtabha Panel -
imgcats1 ImageView -
imgcats2 ImageView -
tedadbala ImageView - box=208,64,16,16
tedadbala2 ImageView - box=208,64,16,16
tedadbalabiseda ImageView - box=166,64,16,16
tedadbalabiseda2 ImageView - box=166,64,16,16
menue ImageView - box=10,8,32,32
search ImageView - box=278,8,32,32
lblbtitle Label - موبوگرام
pnlchat Panel -
imgitem1 ImageView -
imgitem2 ImageView -
lblitemtitr1 Label - موبوپلاس
lblitemtozih1 Label - سلام
lblitemtime1 Label - 12:30
tick1 ImageView -
chanelic ImageView -
tedad1 ImageView -
tedad11 ImageView -
lblitemtitr2 Label - گروه دوستان
lblitemtozih2 Label - در حال نوشتن...
lblitemtime2 Label - 11:05
tick2 ImageView -
groupic ImageView -
tedad22 ImageView -
tedad2 ImageView -
devider Panel -
imgghalam2 ImageView -
imgghalam ImageView -
