# emoji: emoji pack screen (LoadLayout on the activity). Types follow emoji's fields: menue
# ButtonWrapper (menue_click), button1/button2 ButtonWrapper (download / activate), prb
# ProgressBarWrapper, label1/label2 LabelWrapper (texts set by code). lbltitle has no field.
panel1 Panel -
menue Button panel1
lbltitle Label panel1 شکلک ها
label1 Label -
button1 Button - box=10,112,138,48 دریافت
button2 Button - box=163,112,147,48 فعالسازی
prb ProgressBar - hidden
label2 Label - hidden
