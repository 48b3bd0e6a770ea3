# images: header and content area of fonts and galleris (LoadLayout on the activity).
# btncat: ButtonWrapper field (btncat_click); lbltitledd: LabelWrapper (text set by code);
# vp: PanelWrapper that loads "grid"; menueddd: menueddd_click (closes); btnmylist: no field, no sub.
panel1ddd Panel -
lbltitledd Label -
btncat Button -
btnmylist Label -
menueddd Button - →
vp Panel -
