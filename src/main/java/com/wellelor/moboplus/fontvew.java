/*
 * The state is shared with other screens: it reads fonts._fontname and fonts._fontlink, which must
 * be set before this activity starts, and edite._fontchose. _activity_create loads the fontvew
 * layout, places a label and a progress bar inside _pnlshowback, and calls _lblsabr_click, which
 * creates an HTTP job named font with this class as target. _jobdone receives that job, saves the
 * body, optionally copies it for the theme, and finishes the activity only on success. The job is
 * released in both outcomes.
 */
package com.wellelor.moboplus;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Downloads the font that fonts picked (fonts._fontlink) to DirInternal/fonts, showing progress and
 * a retry on failure, then returns to fonts. In the theme maker's pick mode the font is also
 * stored for the theme, as fonts does for a font already on the device.
 */
public class fontvew extends Activity implements B4AActivity{
	/**
	 * Set on create and resume, cleared on pause. Runnables check it so they act only on the live
	 * instance.
	 */
	public static fontvew mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These panels are not created in _globals; _pnlshowback is read right after LoadLayout("fontvew")
 * in _activity_create.
 */
public anywheresoftware.b4a.objects.PanelWrapper _backmobotow = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshowback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsabr = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _prb = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
       // processBA and the handler lookup are set up only on the first creation in the process.
       if (isFirst) {
           processBA = new BA(this.getApplicationContext(), null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.fontvew");
           processBA.loadHtSubs(this.getClass());
           BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fontvew).");
                p.finish();
			}
		}
        mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins its size and calls afterFirstLayout
	 * once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * _globals must run before activity_create, since it builds _lblsabr and _prb, which
	 * _activity_create initializes.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.fontvew");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (fontvew) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fontvew) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return fontvew.class;
	}
    /**
     * No event is raised if the screen was never built. Otherwise isFinishing is reported as the
     * user-closed flag.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (fontvew) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume is raised by afterFirstLayout because activityBA is still null here.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (fontvew) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
    main.initializeProcessGlobals();
}
/**
 * LoadLayout must come first, because the code after it reads _pnlshowback's size.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("fontvew",mostCurrent.activityBA);
mostCurrent._lblsabr.Initialize(mostCurrent.activityBA,"lblsabr");
mostCurrent._lblsabr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblsabr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The label takes the top half of _pnlshowback; for a panel 400 px tall it is 200 px high.
mostCurrent._pnlshowback.AddView((android.view.View)(mostCurrent._lblsabr.getObject()),(int) (0),(int) (0),mostCurrent._pnlshowback.getWidth(),(int) (mostCurrent._pnlshowback.getHeight()/(double)2));
mostCurrent._prb.Initialize(mostCurrent.activityBA,"prb");
mostCurrent._prb.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// The bar is a 30 dip strip starting at the panel's middle, 200 px in that example, directly below
// the label.
mostCurrent._pnlshowback.AddView((android.view.View)(mostCurrent._prb.getObject()),(int) (0),(int) (mostCurrent._pnlshowback.getHeight()/(double)2),mostCurrent._pnlshowback.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lblsabr_click();
return "";
}
/**
 * Starts the download; also the retry after a failure.
 */
public static String  _lblsabr_click() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
// The font name from fonts._fontname is on the first line, with the status text on the next.
mostCurrent._lblsabr.setText(fonts._fontname+anywheresoftware.b4a.keywords.Common.CRLF+"\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...");
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(processBA,"font",fontvew.getObject());
// The requested file name is fonts._fontlink plus .ttf. Nothing in this class sets
// fonts._fontlink.
_job._download("http://fonts.example/fonts/"+fonts._fontlink+".ttf");
return "";
}
/**
 * The bar is hidden whatever the outcome, and the job is released at the end of both branches.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_job._success) {
// The file is saved under fonts._fontlink without the .ttf extension, in DirInternal/fonts. With
// False as the last argument it replaces any file of that name rather than appending.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",fonts._fontlink,anywheresoftware.b4a.keywords.Common.False);
// Copies the whole response stream into the file, which is closed right after.
anywheresoftware.b4a.keywords.Common.File.Copy2(_job._getinputstream().getObject(),_out.getObject());
_out.Close();
// In pick mode the theme gets the font's name in fontname.txt and a copy of the saved file as
// 1.ttf. main makes the MoboPlus/themha folder when it is created.
if (edite._fontchose==2) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/themha","fontname.txt",fonts._fontlink);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",fonts._fontlink,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/themha","1.ttf");
 };
// Finishes only after a save; on failure the screen stays for a retry.
mostCurrent._activity.Finish();
 }else {
mostCurrent._lblsabr.setText("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637"+anywheresoftware.b4a.keywords.Common.CRLF+"\u0627\u0645\u062a\u062d\u0627\u0646 \u0645\u062c\u062f\u062f");
 };
_job._release();
return "";
}
/**
 * Closes the screen at once, even while a download is running.
 */
public static String  _backmobotow_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Only the label and the bar are built here; the panels come from LoadLayout.
 */
public static String  _globals() throws Exception{
mostCurrent._lblsabr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._prb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
return "";
}
}
