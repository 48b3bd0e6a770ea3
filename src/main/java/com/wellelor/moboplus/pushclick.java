/*
 * A short-lived screen that, once created, opens the text stored in the internal file pushurl as a
 * browser address and then finishes itself. onCreate builds the process-wide BA only on the first
 * launch and finishes any older instance left paused. It then polls through WaitForLayout until
 * the layout has a size. afterFirstLayout builds the activity BA, runs the globals and raises
 * activity_create, which _activity_create handles, and then activity_resume. The static
 * mostCurrent links the lifecycle callbacks and the posted runnables: onPause clears it, and the
 * runnables check it so they act only on the live instance.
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
 * Opened by the push notification: opens the pushed URL saved in DirInternal/pushurl, then closes.
 */
public class pushclick extends Activity implements B4AActivity{
	public static pushclick mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.keywords.Common __c = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
       // isFirst stays true until the first afterFirstLayout raises activity_create, so processBA
       // is made once per process and reused by later instances.
       if (isFirst) {
           processBA = new BA(this.getApplicationContext(), null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.pushclick");
           processBA.loadHtSubs(this.getClass());
           BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// An instance that paused without finishing is closed here, so at most one copy stays
			// alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pushclick).");
                p.finish();
			}
		}
        mostCurrent = this;
		// The activity BA reference stays cleared until afterFirstLayout builds the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Polling stops once the layout has been handled, or when the activity paused
			// (mostCurrent null) before that happened.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout is not measured yet, so the check runs again 5 ms
            // later.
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
	private void afterFirstLayout() {
        // An instance that was replaced while the wait ran does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.pushclick");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (pushclick) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may have started or finished another instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pushclick) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return pushclick.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before the first layout, so no events are raised
        // then.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (pushclick) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause that is not a finish keeps a reference, so the next onCreate can close this
        // instance.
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
        // When activityBA is null the first layout has not happened yet, and afterFirstLayout
        // raises the resume event itself.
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
			// The posted resume is dropped if the activity paused or was replaced before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (pushclick) Resume **");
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The whole file content is read as the address, and only when the file exists; either way the
// activity then finishes.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pushurl")) {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pushurl")));
 };
mostCurrent._activity.Finish();
return "";
}
}
