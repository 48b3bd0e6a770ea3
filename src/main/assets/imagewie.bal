# imagewie: picture viewer of imagevew (LoadLayout on the activity). pnlshowback and pnlpager are
# PanelWrapper fields (the photo view is added into pnlpager); button1 crop, button2 use (text
# "انتخاب" in pick mode), button3 save: ButtonWrapper fields with button1..3_click.
pnlshowback Panel -
pnlpager Panel -
button1 Button - box=0,0,96,44 برش
button2 Button - box=0,0,96,44 استفاده
button3 Button - box=0,0,96,44 ذخیره
