/*
 * The screen is built in stages. onCreate sets an empty BALayout and schedules WaitForLayout,
 * which re-posts itself every 5 ms until the layout has a width; afterFirstLayout then runs the
 * globals, then activity_create and activity_resume. _activity_create adds a scroll view and a
 * full-screen label, then _lblsabr_click starts getimgcat with this class and the prefix gettem,
 * which matches the _gettem_getlist handler. Each call appends one row below the others and bumps
 * the static _rows counter. _row_click copies the tapped row's tag into _linkcat and only then
 * starts galleris.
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
 * The gallery's categories from imgcats.php, each a row with its picture and name. A tap opens
 * galleris on that category's album.
 */
public class catgaleri extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause, and the
	 * posted runnables compare against it so work meant for a replaced instance is dropped.
	 */
	public static catgaleri mostCurrent;
	/**
	 * Reset to false in every onCreate so each new instance waits for its own layout, and set once
	 * WaitForLayout has measured it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process. onCreate builds processBA only while
	 * it is true, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so at most one older instance is kept.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Album link of the tapped category, read by galleris.
 */
public static String _linkcat = "";
/**
 * When 2, the next activity_resume finishes this activity (imagevew sets it after a pick).
 */
public static int _extemp = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svcats = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsabr = null;
public com.wellelor.moboplus.getimgcat _getcatlist = null;
/**
 * Rows added so far; each row's top is _rows times 40% of the screen width. _globals resets it to
 * 0 on every creation.
 */
public static int _rows = 0;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
       // Only the first creation in the process builds processBA and loads this class's handler
       // methods; later creations reuse the static processBA.
       if (isFirst) {
           processBA = new BA(this.getApplicationContext(), null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.catgaleri");
           processBA.loadHtSubs(this.getClass());
           BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (catgaleri).");
                p.finish();
			}
		}
        mostCurrent = this;
		// Cleared here and set again in afterFirstLayout, once the new layout exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity and is posted here after 5 ms only when that call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Stops without effect if the layout was already handled or no instance is current. While the
	 * width is 0 it re-posts itself every 5 ms.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size; for example, a 1080x1920 layout keeps
			// 1080 and 1920 as fixed params from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here: _globals builds the wrappers (_svcats, _lblsabr, _getcatlist) that
	 * _activity_create initializes, so the globals must run before activity_create or those fields
	 * would still be null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.catgaleri");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (catgaleri) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again after the create handlers have run, so resume is raised
		// only while this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (catgaleri) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return catgaleri.class;
	}
    /**
     * A pause before afterFirstLayout has built _activity raises no event. Otherwise isFinishing
     * is passed as the user-closed flag, mostCurrent is cleared, and an instance that is not
     * finishing is remembered in previousOne.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (catgaleri) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
     * The first resume after onCreate comes from afterFirstLayout, because activityBA is still
     * null here; later resumes post a ResumeMessage instead.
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
     * Raises activity_resume later on the handler, but only if the instance it was made for is
     * still current when it runs. It holds that instance weakly.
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
	        BA.LogInfo("** Activity (catgaleri) Resume **");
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
 * Both views cover the whole screen. The label is added second, so it lies over the scroll view
 * until it is hidden. The list request starts at once.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._svcats.Initialize(mostCurrent.activityBA,(int) (0));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svcats.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblsabr.Initialize(mostCurrent.activityBA,"lblsabr");
mostCurrent._lblsabr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblsabr.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_lblsabr_click();
return "";
}
/**
 * _extemp is set back to 0 before Finish, so the same value cannot also finish a later instance of
 * this activity.
 */
public static String  _activity_resume() throws Exception{
if (_extemp==2) {
_extemp = (int) (0);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Loads the categories again; also the retry after a failed load.
 */
public static String  _lblsabr_click() throws Exception{
// Shows the label again with its first text. It stays up until a record arrives or a failure
// replaces the text.
mostCurrent._lblsabr.setText("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...");
mostCurrent._lblsabr.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The event prefix gettem and this class as target route each record to _gettem_getlist.
mostCurrent._getcatlist._initialize(processBA,catgaleri.getObject(),"","gettem");
return "";
}
/**
 * Called once per category record: adds its row, whose tag is the album link.
 */
public static String  _gettem_getlist(boolean _success,int _code) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
com.wellelor.moboplus.imagedownloader _down = null;
// On failure the label keeps covering the screen with the failure text, and a tap on it runs
// _lblsabr_click again.
if (_success==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._lblsabr.setText("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637"+anywheresoftware.b4a.keywords.Common.CRLF+"\u0627\u0645\u062a\u062d\u0627\u0646 \u0645\u062c\u062f\u062f");
return "";
 };
// The first successful record hides the label; later records set it hidden again.
mostCurrent._lblsabr.setVisible(anywheresoftware.b4a.keywords.Common.False);
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"row");
// The tag holds the record's _xmllink, which _row_click reads back.
_row.setTag((Object)(mostCurrent._getcatlist._xmllink));
// Rows are sized by the screen width, not its height. Each row is 39% of the width tall and starts
// at _rows times 40%, which leaves a 1% gap. On a 1000 px wide screen the third row (_rows 2) has
// top 800 and height 390.
mostCurrent._svcats.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_rows*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39),mostCurrent.activityBA));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The picture covers the whole row, sized from the row's own width and height.
_row.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_row.getWidth(),_row.getHeight());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(mostCurrent._getcatlist._name);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Semi-transparent black (alpha 150 of 255) behind white text.
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The name strip is 10% of the width tall, at the row's bottom. With a 1000 px width, row height
// 390 gives top 290 and height 100.
_row.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_row.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),_row.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_down = new com.wellelor.moboplus.imagedownloader();
_down._initialize(processBA);
// The third argument is built from the record's _id, so id 7 gives imgcat7 and each category gets
// a distinct value.
_down._download(_img,mostCurrent._getcatlist._imglink,"imgcat"+BA.NumberToString(mostCurrent._getcatlist._id));
_rows = (int) (_rows+1);
// The scroll panel grows with each row. After 3 rows on a 1000 px width it is 1200 px tall, 10 px
// below the last row's bottom at 1190.
mostCurrent._svcats.getPanel().setHeight((int) (_rows*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)));
return "";
}
/**
 * The sender is the clicked row panel, since every row is created with the event prefix row.
 */
public static String  _row_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_linkcat = BA.ObjectToString(_row.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(galleris.getObject()));
return "";
}
/**
 * Runs on every creation, from afterFirstLayout. It builds new wrappers and resets _rows, so a
 * recreated screen starts with an empty list.
 */
public static String  _globals() throws Exception{
mostCurrent._svcats = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblsabr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._getcatlist = new com.wellelor.moboplus.getimgcat();
_rows = (int) (0);
return "";
}
}
