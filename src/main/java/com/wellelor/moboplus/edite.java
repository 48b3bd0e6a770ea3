/*
 * A four-item list where each tap sets static mode flags and then opens another screen. The flags
 * _fontchose, _picchose and _picchose2 are public statics that other activities read; for example,
 * fontvew checks _fontchose to decide whether a downloaded font is also saved for the theme. The
 * flags must be set before StartActivity, and they have to survive this activity being paused
 * while the user works in those screens. _activity_pause therefore clears them only on a user
 * close. The screen itself is built after the first layout pass, as in the other activities.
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
 * The theme maker: picks the theme's font (fonts in pick mode) and its two pictures (the gallery in
 * pick mode), and opens its colours. The pick modes are put back when it closes.
 */
public class edite extends Activity implements B4AActivity{
	/**
	 * Set on create and resume and cleared on pause. Posted runnables compare against it so work
	 * meant for a replaced instance is dropped.
	 */
	public static edite mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Process-wide first-creation flag, cleared after the first activity_create.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
/**
 * 2 puts fonts in pick mode: a picked font is written to MoboPlus/themha/1.ttf.
 */
public static int _fontchose = 0;
/**
 * 2 puts the gallery in pick mode; _picchose2 then chooses the picture: 0 writes themha/1.jpg and
 * 2 writes themha/2.jpg.
 */
public static int _picchose = 0;
public static int _picchose2 = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstitems = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
       // processBA is created once per process and kept in a static field across instances.
       if (isFirst) {
           processBA = new BA(this.getApplicationContext(), null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.edite");
           processBA.loadHtSubs(this.getClass());
           BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (edite).");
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
	 * Re-posts itself every 5 ms while the layout width is 0, then pins the measured size and
	 * builds the screen once.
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
	 * The globals run first so _lstitems exists before _activity_create initializes it. A missing
	 * globals call would leave it null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.edite");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (edite) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised only if this instance is still current after the create handlers.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (edite) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return edite.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (edite) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    /**
     * activityBA is null until afterFirstLayout, which raises the first resume itself; later
     * resumes go through a posted ResumeMessage.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume only if the instance it was created for is still mostCurrent when the
     * message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (edite) Resume **");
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
 * Each entry carries a value from 0 to 3, which is what _lstitems_itemclick switches on. The list
 * fills the screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lstitems.Initialize(mostCurrent.activityBA,"lstitems");
mostCurrent._lstitems.AddSingleLine2("\u0641\u0648\u0646\u062a \u062a\u0645",(Object)(0));
mostCurrent._lstitems.AddSingleLine2("\u062a\u0635\u0648\u06cc\u0631 \u0627\u0648\u0644",(Object)(1));
mostCurrent._lstitems.AddSingleLine2("\u062a\u0635\u0648\u06cc\u0631 \u062f\u0648\u0645",(Object)(2));
mostCurrent._lstitems.AddSingleLine2("\u0631\u0646\u06af \u0647\u0627\u06cc \u062a\u0645",(Object)(3));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstitems.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * _userclosed is isFinishing from onPause. Opening fonts or catgaleri pauses this activity without
 * finishing it, so the flags stay set for them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Leaving the theme maker puts fonts and the gallery back in their normal modes.
if (_userclosed) {
_fontchose = (int) (0);
_picchose = (int) (0);
_picchose2 = (int) (0);
 };
return "";
}
/**
 * switchObjectToInt maps the item's value to a case; a value outside 0 to 3 matches none. For
 * example, tapping the third entry (value 2) sets _picchose to 2 and _picchose2 to 2, then starts
 * catgaleri.
 */
public static String  _lstitems_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(_value,(Object)(0),(Object)(1),(Object)(2),(Object)(3))) {
case 0: {
// Set before StartActivity so the flag is already in place when the font screens run.
_fontchose = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(fonts.getObject()));
 break; }
case 1: {
_picchose = (int) (2);
// Set on every tap, so the choice from an earlier tap is overwritten.
_picchose2 = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(catgaleri.getObject()));
 break; }
case 2: {
_picchose = (int) (2);
_picchose2 = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(catgaleri.getObject()));
 break; }
case 3: {
// The colour screen is opened without setting any flag.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(houmebackup.getObject()));
 break; }
}
;
return "";
}
/**
 * Rebuilt on every creation, before _activity_create runs.
 */
public static String  _globals() throws Exception{
mostCurrent._lstitems = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
}
