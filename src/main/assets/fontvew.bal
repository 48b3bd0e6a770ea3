# fontvew: font download screen (module fontvew, LoadLayout on the activity). Only the views
# LS_fontvew names: backmobotow (full-screen backdrop) and pnlshowback (centred box into which
# fontvew adds its progress and failure/retry views).
backmobotow Panel - color=96000000
pnlshowback Panel -
