/*
 * Entry activity and owner of the process-wide setup. initializeProcessGlobals runs
 * _process_globals for main and seven other modules, guarded by processGlobalsRun so it happens
 * once per process whichever activity calls it first from afterFirstLayout. _activity_create
 * prepares the folders and a list whose item values are the activity classes themselves. On the
 * process's first creation it also starts httpp, queues httpp's chek sub, and starts push.
 * _checkmain is reached only through httpp and shows a two-choice dialog whose positive answer
 * leaves the app.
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
 * The start: creates the app's folders, starts the services and lists the app's screens; a tap on
 * an entry opens that screen.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set on create and resume, cleared on pause. The posted runnables act only when it still
	 * matches their instance.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set before the module globals run, so the block never runs twice in one process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
/**
 * Grid column count that fonts and galleris read; at least 1.
 */
public static int _gridsplit = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstscreens = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
       // processBA and the handler lookup are built only on the first creation in the process.
       if (isFirst) {
           processBA = new BA(this.getApplicationContext(), null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.main");
           processBA.loadHtSubs(this.getClass());
           BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
			}
		}
        mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Layout is measured asynchronously, so screen building waits for WaitForLayout to see a
        // nonzero width.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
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
	 * The process globals, then the globals, then activity_create: _lstscreens must exist before
	 * _activity_create initializes it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * A pause before the screen was built raises nothing. A pause without finishing is remembered
     * so a newer instance can finish this one.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
    /**
     * Later resumes are posted as a ResumeMessage; the first one comes from afterFirstLayout.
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
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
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
/**
 * Runs the process globals of every module once per process; the other modules call this by
 * reflection.
 */
public static void initializeProcessGlobals() {
    // The flag is set before the calls. If one module throws, the exception is rethrown unchecked,
    // the modules after it are skipped, and they are not run again later in this process.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        // The calls run in a fixed order, starting with main's own globals, which set
		        // _gridsplit.
		        main._process_globals();
		        fonts._process_globals();
		        galleris._process_globals();
		        emoji._process_globals();
		        imagevew._process_globals();
		        houmebackup._process_globals();
		        httpp._process_globals();
		        push._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The screens write into these folders without creating them.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"MoboPlus/themha");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"MoboPlus/Pictures");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"MoboPlus/emoji");
// Each entry's value is the activity class to open, so _lstscreens_itemclick passes it straight to
// StartActivity.
mostCurrent._lstscreens.Initialize(mostCurrent.activityBA,"lstscreens");
mostCurrent._lstscreens.AddSingleLine2("\u0631\u0646\u06af \u0647\u0627\u06cc \u062a\u0645",(Object)(houmebackup.getObject()));
mostCurrent._lstscreens.AddSingleLine2("\u0641\u0648\u0646\u062a \u0647\u0627",(Object)(fonts.getObject()));
mostCurrent._lstscreens.AddSingleLine2("\u0634\u06a9\u0644\u06a9 \u0647\u0627",(Object)(emoji.getObject()));
mostCurrent._lstscreens.AddSingleLine2("\u0633\u0627\u062e\u062a \u062a\u0645",(Object)(edite.getObject()));
mostCurrent._lstscreens.AddSingleLine2("\u06af\u0627\u0644\u0631\u06cc",(Object)(catgaleri.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lstscreens.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Only the process's first creation starts the services; recreating main does not start them
// again.
if (_firsttime) {
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(httpp.getObject()));
// Queues a call to httpp's chek sub after asking for the service to start.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(httpp.getObject()),"chek");
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(push.getObject()));
 };
return "";
}
/**
 * _value is the class stored with the tapped entry in _activity_create.
 */
public static String  _lstscreens_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_value);
return "";
}
/**
 * httpp calls this when the server answers that this version must be updated. Yes opens the app's
 * page in the store app, or in the browser when the store app is missing.
 */
public static String  _checkmain() throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _aria = null;
// The dialog waits for a choice; only the positive response opens the app page, and any other
// response returns without action.
int _k = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f","\u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc","\u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc","","\u0628\u06cc\u062e\u06cc\u0627\u0644",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_k==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) {
_aria = new anywheresoftware.b4a.ariagplib.ARIAlib();
if (_aria.isAppInstalled("com.farsitel.bazaar")) {
new anywheresoftware.b4a.ariagplib.AriaMarkets().Cafebazaar_SafheBarname("com.wellelor.moboplus");
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://cafebazaar.ir/app/com.wellelor.moboplus"));
 };
 };
return "";
}
/**
 * Runs on every creation, before _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._lstscreens = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Run once per process through initializeProcessGlobals; it sets the grid to 2 columns.
 */
public static String  _process_globals() throws Exception{
_gridsplit = (int) (2);
return "";
}
}
