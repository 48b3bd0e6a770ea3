# mobochos: the "which Mobogram" chooser, loaded into pnlmobo2 by fonts and emoji.
# backmobotow: backmobotow_click hides it; mobo1/mobo2: Buttons for the mobo1_down/mobo2_down subs.
backmobotow Panel - color=96000000
panel1 Panel -
imageview1 ImageView panel1
imageview2 ImageView panel1
mobo1 Button panel1 موبوگرام اول
mobo2 Button panel1 موبوگرام دوم
