/*
 * Shows a grid of pictures for one category link, loaded page by page through the _alboumlist
 * helper, whose callback _lbm_getgalerilist appends one "small#original#title" entry per record
 * and adds a grid row for each _nb_col entries. onCreate builds one process-wide processBA the
 * first time, then WaitForLayout polls until the root layout has a width, and afterFirstLayout
 * creates the per-instance BA, runs the globals and raises activity_create and activity_resume by
 * name, which reach the matching underscore-prefixed static methods. Those handlers share static
 * fields and reach views through mostCurrent, which is set on create and resume and cleared on
 * pause. Tapping a cell stores its link and title in statics and starts the viewer activity, and
 * scrolling to the bottom requests the next page.
 */
package com.wellelor.moboplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem; the static fields
 * below are shared by every instance, and previousOne is used to keep only one instance alive.
 */
public class galleris extends Activity implements B4AActivity{
	/**
	 * Instance the static event handlers act on. onCreate and onResume set it and onPause clears
	 * it, and the handlers dereference it directly, so they may only run while an instance is
	 * active.
	 */
	public static galleris mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero width; each onCreate resets it so the wait
	 * runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate of the process and reused by later instances; every hook, sub
	 * lookup and event in this file goes through it.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs, which is how onResume tells the first start apart
     * from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into menu entries in onCreateOptionsMenu; while it is null
     * no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing, so the next onCreate can finish it
     * without keeping it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Original link and title of the tapped picture, set in _ulv_cellclick and reset to empty in
     * _process_globals.
     */
    public static String _imglink = "";
    public static String _imgname = "";
    public static anywheresoftware.b4a.objects.Timer _t1 = null;
    /**
     * Only _activity_resume reads it here: a value of 2 closes the activity on its next resume.
     */
    public static int _extemp = 0;
    /**
     * Column count of the grid, copied from _main._gridsplit in _globals; it sets the cell width
     * and maps a row and column to a list index.
     */
    public static int _nb_col = 0;
    /**
     * Screen width split evenly over the columns, e.g. 1080 px over 3 columns gives 360.
     */
    public static float _cellsize = 0.0F;
    public static int[] _widths = null;
    public static int _i = 0;
    public static int _dividerwidth = 0;
    /**
     * Count of grid rows added by _lbm_getgalerilist, used as the item id of the next row.
     */
    public static int _b = 0;
    public static boolean _onoff = false;
    /**
     * Two colours for _gd1, filled in _activity_create.
     */
    public static int[] _cols1 = null;
    public static String _nowlink = "";
    /**
     * Next page number reported by the helper after each successful record; the retry and scroll
     * paths request this page.
     */
    public static int _page = 0;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // Only the first instance in the process builds processBA and registers this class's
        // handler methods; later instances reuse it.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.galleris");
			processBA.loadHtSubs(this.getClass());
	        // The display density is given to BALayout so that dip sizes are scaled for this
	        // screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (galleris).");
				p.finish();
			}
		}
        // Hooks registered with processBA see each lifecycle step; the result is ignored here.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Drops the old instance's BA reference until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// View sizes are unknown until the first layout pass, so all building waits for
		// WaitForLayout; the poll is posted here only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the root layout still has zero width, and stops if the
	 * layout pass already finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, so later views placed as
			// percentages of the activity use these fixed pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA and wrapper first, then process and instance globals, then
	 * activity_create, then activity_resume. It returns early when a newer instance replaced this
	 * one during the wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.galleris");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view numbering at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");

        Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.wellelor.moboplus.galleris", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, then this instance's globals, which size the grid before
        // activity_create lays it out.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (galleris) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so only the first instance of the process sees isFirst
		// as true.
		isFirst = false;
		// The create handler may have left this instance no longer current; then the resume event
		// is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (galleris) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection so it is rebuilt
        // with items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
            }
        }
}
    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created on the first item, so menuItems stays null when no item is ever added.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists; reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false shows no menu.
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked to show in the action bar; this is
                    // attempted only on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
                }
            }
            // Each click raises the lower-cased event name plus "_click", e.g. an item named
            // "MenuEddd" raises "menueddd_click", which reaches _menueddd_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and is consumed; other items go to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the sender of the click event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned class is the target passed to _alboumlist._initialize, so the helper's callbacks
     * come back to this activity.
     */
    public static Class<?> getObject() {
		return galleris.class;
	}
	/**
	 * Cached results of the handler lookups, null until the first key event, so each lookup runs
	 * once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any handler is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is posted and consumed at once, so
			// activity_keypress runs after onKeyDown has returned; other keys are handled right
			// away.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result finishes
		 * the activity for the back key and returns false for any other key, which then gets the
		 * default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: the hook first, then activity_keyup when it exists, where a
        // null or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see the newest.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, and then there is nothing to pause.
        if (_activity == null)
            return;
        // Any open message box is dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (galleris) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on mostCurrent is null, so WaitForLayout and ResumeMessage do nothing until an
        // instance resumes.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override 
	public void onDestroy() {
        super.onDestroy();
		// Destroying any instance clears the reference.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted to run after onResume returns; on the first start
        // afterFirstLayout raises it instead.
        if (activityBA != null) { //will skip only first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Keeps only a weak reference and raises activity_resume only if that instance is still the
     * current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (galleris) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // processBA gets the result first, then hooks get the request and result codes but not the
        // data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		Object[] o;
		// Only the first permission and its result are reported, true when the result is 0
		// (granted); empty arrays give "" and false.
		if (permissions.length > 0)
			o = new Object[] {permissions[0], grantResults[0] == 0};
		else
			o = new Object[] {"", false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}

	/**
	 * Calls initializeProcessGlobals of the main class by reflection; any failure is rethrown as
	 * RuntimeException and ends afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Per-instance views and helpers below are created in _globals, so each new instance starts with
 * fresh objects.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.ultimatelistview.Animator _animator = null;
/**
 * Paging loader: its _initialize call takes page, link and event prefix, and the callback reads
 * its _small, _orginal, _title and _nextpaged fields.
 */
public com.wellelor.moboplus.get_galeri _alboumlist = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv = null;
public ir.photo.view.HitexPhotoView _img = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public androidui.ui.uiwrapa _ac1 = null;
/**
 * Filled with ten fixed file names by _createimagelist.
 */
public anywheresoftware.b4a.objects.collections.List _listimg = null;
public anywheresoftware.b4a.objects.collections.List _list = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcell1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcell1 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _draw = null;
public ir.photo.view.HitexPhotoView _photoview = null;
public ir.photo.view.RotatePhotoView _rotatephotoview = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _prb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsabr = null;
public anywheresoftware.b4a.objects.PanelWrapper _vp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncat = null;
public com.wellelor.moboplus.getimgcat _getcatlist = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv2 = null;
/**
 * Category entries, "id#name#count#imglink#xmllink": _list2 collects those received, _lst holds
 * what was read from the imgcatlist file.
 */
public anywheresoftware.b4a.objects.collections.List _list2 = null;
public anywheresoftware.b4a.objects.collections.List _lst = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
/**
 * Both are loaded from assets in _activity_create.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _error = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _placeholder = null;
/**
 * Bottom bar shown while a further page loads; its visibility is the in-progress flag checked by
 * _ulv_scrolled and _lbm_getgalerilist.
 */
public anywheresoftware.b4a.objects.LabelWrapper _pnlsabrbutom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitledd = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.torrovik.ARColours _arcolours = null;
public ir.torrovik.Colors _arcolorpallete = null;
/**
 * Of these module handles, this file reads _main._gridsplit, _catgaleri._linkcat, _edite._picchose
 * and _imagevew.
 */
public com.wellelor.moboplus.main _main = null;
public com.wellelor.moboplus.starter _starter = null;
public com.wellelor.moboplus.edmain _edmain = null;
public com.wellelor.moboplus.edite _edite = null;
public com.wellelor.moboplus.poosteha2 _poosteha2 = null;
public com.wellelor.moboplus.temwie2 _temwie2 = null;
public com.wellelor.moboplus.mythemwie _mythemwie = null;
public com.wellelor.moboplus.mythemes _mythemes = null;
public com.wellelor.moboplus.httpp _httpp = null;
public com.wellelor.moboplus.imagevew _imagevew = null;
public com.wellelor.moboplus.aboutus _aboutus = null;
public com.wellelor.moboplus.pushclick _pushclick = null;
public com.wellelor.moboplus.edadmin _edadmin = null;
public com.wellelor.moboplus.fontvew _fontvew = null;
public com.wellelor.moboplus.ipictemp _ipictemp = null;
public com.wellelor.moboplus.getpiccolor _getpiccolor = null;
public com.wellelor.moboplus.possteha _possteha = null;
public com.wellelor.moboplus.emoji _emoji = null;
public com.wellelor.moboplus.pushcheck _pushcheck = null;
public com.wellelor.moboplus.push _push = null;
public com.wellelor.moboplus.delete _delete = null;
public com.wellelor.moboplus.fonts _fonts = null;
public com.wellelor.moboplus.catgaleri _catgaleri = null;
public com.wellelor.moboplus.poostehha3 _poostehha3 = null;
public com.wellelor.moboplus.temwie _temwie = null;
public com.wellelor.moboplus.themenew _themenew = null;
public com.wellelor.moboplus.houmebackup _houmebackup = null;
public com.wellelor.moboplus.xmlviewex _xmlviewex = null;
public com.wellelor.moboplus.editbox _editbox = null;
public com.wellelor.moboplus.activitypush _activitypush = null;
public com.wellelor.moboplus.pay _pay = null;
public com.wellelor.moboplus.actlight _actlight = null;
public com.wellelor.moboplus.animatelayout _animatelayout = null;
public com.wellelor.moboplus.ipictemp2 _ipictemp2 = null;

/**
 * Resets the process-wide statics and creates a new timer object.
 */
public static String _process_globals() throws Exception{
_imglink = "";
_imgname = "";
_t1 = new anywheresoftware.b4a.objects.Timer();
_extemp = 0;
return "";
}
/**
 * Binds _rotatephotoview to _img and shows the visible part of _img as a bitmap in _img2, filling
 * it.
 */
public static String _aa2_click() throws Exception{
mostCurrent._rotatephotoview.init(mostCurrent._img.getObject());
mostCurrent._img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img2.setBitmap(mostCurrent._img.getGetVisibleRectangleBitmap());
return "";
}
/**
 * Builds the screen in order: bitmaps and gradient, then the "images" and "grid" layouts that must
 * provide _vp, _pcontent, _btncat and _lbltitledd, then the added views and the grid list, and
 * finally the request for page 1.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
com.maximussoft.msmaterialdrawer.IconicDrawable _gmds = null;

mostCurrent._error = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"temp.png");
mostCurrent._placeholder = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"place.png");
// The bundled category list is copied only when the internal copy is absent, so a list written by
// _gettem_getlist is kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgcatlist")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgcatlist",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgcatlist");
 };
// Both ends of the gradient are the same white at alpha 100 of 255, so _gd1 is a flat translucent
// fill with rounded corners.
_cols1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255));
_cols1[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255));
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
mostCurrent._gd1.setCornerRadius((float) (5));
mostCurrent._list2.Initialize();
mostCurrent._lst.Initialize();
_gmds = new com.maximussoft.msmaterialdrawer.IconicDrawable();
// An icon drawable drawn in white becomes the category button's background.
_gmds.Initialize(processBA,"gmd_list");
_gmds.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.LoadLayout("images",mostCurrent.activityBA);
mostCurrent._draw.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"temp.png").getObject()));
mostCurrent._vp.LoadLayout("grid",mostCurrent.activityBA);
mostCurrent._btncat.setBackground(_gmds.getDrawable());
mostCurrent._btncat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._prb.Initialize(mostCurrent.activityBA,"");
mostCurrent._prb.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// A 30 dip square centred on the screen: left is half the width minus 15 dip, e.g. 1080 px wide at
// density 3 gives 540 - 45 = 495 and a 90 px side.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._prb.getObject()),(int) (mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (mostCurrent._activity.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._lblsabr.Initialize(mostCurrent.activityBA,"lblsabr");
// The status label starts 50 dip below the progress bar's top, spans the full width and is 30% of
// the width tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblsabr.getObject()),(int) (0),(int) (mostCurrent._prb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lblsabr.setText("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...");
mostCurrent._lblsabr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_UltraLight.ttf"));
mostCurrent._lblsabr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._img.Initialize(mostCurrent.activityBA,"aa");
// The photo view sits 30% of the width down, fills the width and starts hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._img.setSetAllowParentInterceptOnEdge(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The grid list is built only now, after the "grid" layout was loaded into _vp.
mostCurrent._ulv.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ULV");
mostCurrent._pcontent.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._ulv.setDividerHeight(0);
mostCurrent._ulv.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.SetStyle(mostCurrent.activityBA,(byte) (4));
mostCurrent._ulv.setDividerHeight(0);
mostCurrent._ulv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// Each "ROW" is 35% of the screen width tall and holds _nb_col cells of _widths, built by
// _cell_rowlayoutcreator and filled by _cell_rowcontentfiller.
mostCurrent._ulv.AddRowLayout("ROW","Cell_RowLayoutCreator","Cell_RowContentFiller",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),(byte) (_nb_col),_widths,_dividerwidth,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True);
// The list takes _pcontent's size at this moment, so _pcontent must already be sized by the loaded
// layout.
mostCurrent._pcontent.AddView((android.view.View)(mostCurrent._ulv.getObject()),(int) (0),(int) (0),mostCurrent._pcontent.getWidth(),mostCurrent._pcontent.getHeight());
mostCurrent._list.Initialize();
// Starts loading page 1 of the category link. Each record comes back through _lbm_getgalerilist.
// _nowlink is the link of the category shown, for the next pages and the retries.
_nowlink = mostCurrent._catgaleri._linkcat;
mostCurrent._alboumlist._initialize(processBA,galleris.getObject(),(int) (1),mostCurrent._catgaleri._linkcat,"lbm");
mostCurrent._pnlsabrbutom.Initialize(mostCurrent.activityBA,"pnlsabrbutom");
// The bottom bar's top is 100% of the height minus 15% of the width, e.g. 1920 - 162 = 1758 on a
// 1080 by 1920 screen, and it is 15% of the width tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlsabrbutom.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._pnlsabrbutom.setText("\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u062f\u0627\u0645\u0647 \u0644\u06cc\u0633\u062a\u060c\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...");
mostCurrent._pnlsabrbutom.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
mostCurrent._pnlsabrbutom.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnlsabrbutom.setTextColor(((int)0xff300e1e));
mostCurrent._pnlsabrbutom.setVisible(anywheresoftware.b4a.keywords.Common.False);
// When _edite._picchose is 2 the category button stays hidden and the title label gets a different
// text.
if (mostCurrent._edite._picchose==2) { 
mostCurrent._btncat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitledd.setText("\u06cc\u06a9 \u0639\u06a9\u0633 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
 };
return "";
}

public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}

/**
 * The check resets _extemp before finishing, so the close happens once.
 */
public static String  _activity_resume() throws Exception{
if (_extemp==2) { 
_extemp = (int) (0);
mostCurrent._activity.Finish();
};
return "";
}

public static String  _btncat_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}

/**
 * Called by the grid for each cell. The row's child 0 is the panel from "cells", whose children 0
 * and 1 are the image and label, and the list index is row * _nb_col + column, e.g. 3 columns, row
 * 2, column 1 gives index 7, the eighth entry.
 */
public static String  _cell_rowcontentfiller(long _itemid,String _tag,anywheresoftware.b4a.objects.PanelWrapper _rowpanel,byte _column,int _row) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt1 = null;
int _index = 0;
String[] _extp = null;

_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1.setObject((android.view.ViewGroup)(_rowpanel.GetView((int) (0)).getObject()));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.setObject((android.widget.ImageView)(_pnl1.GetView((int) (0)).getObject()));
_txt1 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt1.setObject((android.widget.TextView)(_pnl1.GetView((int) (1)).getObject()));
_index = (int) (_nb_col*_row+_column);
_pnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_img1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// each list entry is "small#original#title"
_extp = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._list.Get(_index)));
_txt1.setText(_extp[(int) (2)]);
try { 
// Loads the small image from entry part 0 into the cell, showing _draw's bitmap until it arrives
// and cropping it to 50% by 35% of the width; a failure is only logged.
new wir.hitex.recycler.Hitex_Picasso().Load(mostCurrent.activityBA,"http",_extp[(int) (0)]).Placeholder((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._draw.getBitmap()))).Resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)).CenterCrop().Into(_img1);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}

/**
 * Each cell gets its own copy of the "cells" layout.
 */
public static String  _cell_rowlayoutcreator(String _tag,anywheresoftware.b4a.objects.PanelWrapper _rowpanel,byte _column) throws Exception{
_rowpanel.LoadLayout("cells",mostCurrent.activityBA);
return "";
}

public static String  _createimagelist() throws Exception{
mostCurrent._listimg.Initialize();
mostCurrent._listimg.Add((Object)("0.jpg"));
mostCurrent._listimg.Add((Object)("1.jpg"));
mostCurrent._listimg.Add((Object)("2.jpg"));
mostCurrent._listimg.Add((Object)("3.jpg"));
mostCurrent._listimg.Add((Object)("4.jpg"));
mostCurrent._listimg.Add((Object)("5.jpg"));
mostCurrent._listimg.Add((Object)("6.jpg"));
mostCurrent._listimg.Add((Object)("7.jpg"));
mostCurrent._listimg.Add((Object)("8.jpg"));
mostCurrent._listimg.Add((Object)("9.jpg"));
return "";
}

/**
 * Category loader callback: each success appends one entry and rewrites the whole imgcatlist file.
 * A row for position id - 1 is added to _ulv2 only when _lst holds a different entry there, or
 * none, in which case Get throws and the catch adds it; e.g. id 5 checks position 4.
 */
public static String  _gettem_getlist(boolean _success,int _code) throws Exception{
if (_success) { 
mostCurrent._list2.Add((Object)(BA.NumberToString(mostCurrent._getcatlist._id)+"#"+mostCurrent._getcatlist._name+"#"+BA.NumberToString(mostCurrent._getcatlist._downcont)+"#"+mostCurrent._getcatlist._imglink+"#"+mostCurrent._getcatlist._xmllink));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgcatlist",mostCurrent._list2);
try { 
if ((mostCurrent._lst.Get((int) (mostCurrent._getcatlist._id-1))).equals(mostCurrent._list2.Get((int) (mostCurrent._getcatlist._id-1)))) { 
 }else {
mostCurrent._ulv2.AddItem("layout1",(long) (mostCurrent._getcatlist._id-1));
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);mostCurrent._ulv2.AddItem("layout1",(long) (mostCurrent._getcatlist._id-1));};
 }else {
// A failed category record is only logged.
anywheresoftware.b4a.keywords.Common.Log("77eroor");
 };
return "";
}

/**
 * Runs for each new instance before activity_create. It creates the wrappers and derives the grid
 * geometry from _nb_col, which is why the process globals must be set first.
 */
public static String  _globals() throws Exception{
_nb_col = mostCurrent._main._gridsplit;
mostCurrent._animator = new flm.b4a.ultimatelistview.Animator();
mostCurrent._alboumlist = new com.wellelor.moboplus.get_galeri();
mostCurrent._ulv = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._img = new ir.photo.view.HitexPhotoView();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ac1 = new androidui.ui.uiwrapa();
// Float division: with _nb_col 0 the size becomes infinite and _widths gets no entries.
_cellsize = (float) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/(double)_nb_col);
_widths = new int[_nb_col];
{
final int step11 = 1;
final int limit11 = (int) (_nb_col-1);
// Every column gets the truncated cell size, e.g. 1080 / 4 = 270 for each of four columns.
for (_i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_widths[_i] = (int) (_cellsize);
 }
};
_dividerwidth = (int) (0);
mostCurrent._listimg = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list = new anywheresoftware.b4a.objects.collections.List();
// Row ids restart at 0 for each new instance.
_b = 0;
mostCurrent._ivcell1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pcell1 = new anywheresoftware.b4a.objects.PanelWrapper();
_onoff = false;
mostCurrent._draw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._photoview = new ir.photo.view.HitexPhotoView();
mostCurrent._rotatephotoview = new ir.photo.view.RotatePhotoView();
mostCurrent._prb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._lblsabr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncat = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._getcatlist = new com.wellelor.moboplus.getimgcat();
mostCurrent._ulv2 = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
_cols1 = new int[(int) (2)];
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_nowlink = "";
_page = (int) (0);
mostCurrent._error = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._placeholder = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pnlsabrbutom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitledd = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}

/**
 * Retry after a failed first load: the picture list is emptied and page 1 of _nowlink is requested
 * again.
 */
public static String  _lblsabr_click() throws Exception{
mostCurrent._lblsabr.setText("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...");
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._list.Initialize();
mostCurrent._alboumlist._initialize(processBA,galleris.getObject(),(int) (1),_nowlink,"lbm");
return "";
}

/**
 * Called once per record. On success it stores the next page, hides the loading views and appends
 * the entry. On failure it either changes the bottom bar's text, when a further page was loading,
 * or shows the status label as a retry message.
 */
public static String  _lbm_getgalerilist(boolean _success,int _code) throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
// _page is only updated on success, so a failed request is retried with the page it asked for.
_page = mostCurrent._alboumlist._nextpaged;
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsabr.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The page asked for has arrived: the bottom bar goes.
if (mostCurrent._pnlsabrbutom.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlsabrbutom.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._list.Add((Object)(mostCurrent._alboumlist._small+"#"+mostCurrent._alboumlist._orginal+"#"+mostCurrent._alboumlist._title));
// a new grid row begins with each nb_col-th picture of the list, as in _read_data
if ((mostCurrent._list.getSize()-1)%_nb_col==0) { 
mostCurrent._ulv.AddItem("ROW",(long) (_b));
_b = (int) (_b+1);
 };
 }else {
if (mostCurrent._pnlsabrbutom.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlsabrbutom.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u062f\u0627\u0645\u0647 \u0644\u06cc\u0633\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f.  \u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
 };
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
// With no page in progress the failure belongs to the first load, so the status label shows the
// error and a tap on it retries.
if (mostCurrent._pnlsabrbutom.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblsabr.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblsabr.setText("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631\n\u0627\u0645\u062a\u062d\u0627\u0646 \u0645\u062c\u062f\u062f");
 };
 };
return "";
}

/**
 * The menu item closes the activity.
 */
public static String  _menueddd_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}

/**
 * Reads the whole imgcatlist file for each row and shows name and count from the entry at _itemid.
 * Views 2 and 3 are the title and count labels because _myitem2_layoutcreator adds content, icon,
 * title, count and overlay in that order.
 */
public static String  _myitem2_contentfiller(long _itemid,String _tag,anywheresoftware.b4a.objects.PanelWrapper _rowpanel,int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt1 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _zxc = null;
anywheresoftware.b4a.objects.collections.List _lsit = null;
String[] _extp = null;

try { 
_txt1 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt1.setObject((android.widget.TextView)(_rowpanel.GetView((int) (2)).getObject()));
_txt2 = new anywheresoftware.b4a.objects.LabelWrapper();
_txt2.setObject((android.widget.TextView)(_rowpanel.GetView((int) (3)).getObject()));
_zxc = new anywheresoftware.b4a.objects.ImageViewWrapper();
_zxc.setObject((android.widget.ImageView)(_rowpanel.GetView((int) (1)).getObject()));
_lsit = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lst = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgcatlist");
// each category entry is "id#name#count#imglink#xmllink"
_extp = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._lst.Get((int) (_itemid))));
_txt1.setText(_extp[(int) (1)]);
_txt2.setText("\u062a\u0639\u062f\u0627\u062f \u0639\u06a9\u0633 \u0647\u0627: "+_extp[(int) (2)]);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}

/**
 * Builds one category row: a rounded panel 96% wide and 25% tall with _gd1 behind it, an icon at
 * its right edge, two right-aligned labels and an overlay image.
 */
public static String  _myitem2_layoutcreator(String _tag,anywheresoftware.b4a.objects.PanelWrapper _rowpanel) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4a.objects.ImageViewWrapper _cot = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _tedad = null;
anywheresoftware.b4a.objects.ImageViewWrapper _cot2 = null;

_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(mostCurrent.activityBA,"");
_rowpanel.AddView((android.view.View)(_content.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_content.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
_cot = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cot.Initialize(mostCurrent.activityBA,"");
_cot.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// 3.4% of the icon size, used as inset
int _margin = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)/100.0*3.4);
// The icon sits 21% of the width in from the panel's right edge and shrinks by the margin, e.g. a
// 226 px box with a 7 px margin gives a 219 px square.
_rowpanel.AddView((android.view.View)(_cot.getObject()),(int) (_content.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)+_margin),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA)+_margin),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)-_margin),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)-_margin));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (79),(int) (39),(int) (48)));
_title.setTextSize((float) (16));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans(fanum)_light.ttf"));
// The title starts a third of the icon's height down and is a third of the 25% row height tall.
_rowpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_cot.getHeight()/(double)3),(int) (_content.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)/(double)3));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_tedad = new anywheresoftware.b4a.objects.LabelWrapper();
_tedad.Initialize(mostCurrent.activityBA,"");
_tedad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (155),(int) (79),(int) (39),(int) (48)));
_tedad.setTextSize((float) (12));
_tedad.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans(fanum)_light.ttf"));
// The count label sits directly under the title, one label height lower.
_rowpanel.AddView((android.view.View)(_tedad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_cot.getHeight()/(double)3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)/(double)3),(int) (_content.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)/(double)3));
_tedad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_cot2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cot2.Initialize(mostCurrent.activityBA,"");
_cot2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Added after the icon, the overlay is drawn on top of it in a 22% square without the margin.
_rowpanel.AddView((android.view.View)(_cot2.getObject()),(int) (_content.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
_cot2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Untitled-1.png").getObject()));
return "";
}

/**
 * Retries the current page of the shown category after a further page failed to load.
 */
public static String  _pnlsabrbutom_click() throws Exception{
mostCurrent._pnlsabrbutom.setText("\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u062f\u0627\u0645\u0647 \u0644\u06cc\u0633\u062a\u060c\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...");
mostCurrent._alboumlist._initialize(processBA,galleris.getObject(),_page,_nowlink,"lbm");
return "";
}

/**
 * Rebuilds the grid from _list: one row per _nb_col entries, with the index of the row's first
 * entry as its id, e.g. 7 entries and 3 columns give rows 0, 3 and 6.
 */
public static String  _read_data() throws Exception{
mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
{
final int step1 = _nb_col;
final int limit1 = (int) (mostCurrent._list.getSize()-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
mostCurrent._ulv.AddItem("ROW",(long) (_i));
 }
};
return "";
}

/**
 * Timer tick redraws the grid's visible content.
 */
public static String  _t_tick() throws Exception{
mostCurrent._ulv.RefreshContent();
return "";
}

/**
 * Same index rule as the content filler, e.g. 4 columns, row 1, column 2 gives index 6; the split
 * runs outside the try, so only the viewer start is guarded.
 */
public static String  _ulv_cellclick(long _itemid,byte _column,int _row,anywheresoftware.b4a.objects.PanelWrapper _cellpanel) throws Exception{
int _index = 0;
String[] _extp = null;

_index = (int) (_nb_col*_row+_column);
_extp = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._list.Get(_index)));
try { 
// The title and original link are kept in statics for the activity started next. An entry with too
// few parts is only logged, and the viewer does not open.
_imgname = _extp[(int) (2)];
_imglink = _extp[(int) (1)];
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._imagevew.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}

/**
 * Category row click: reads the entry at _itemid from the file, takes part 4 as the link, empties
 * the picture list, requests page 1 of it and swaps the category list for the picture grid.
 */
public static String  _ulv_itemclick(long _itemid,int _value,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.collections.List _lsit = null;
String[] _extp = null;

mostCurrent._btncat.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lsit = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lst = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgcatlist");
_extp = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._lst.Get((int) (_itemid))));
mostCurrent._list.Initialize();
mostCurrent._alboumlist._initialize(processBA,galleris.getObject(),(int) (1),_extp[(int) (4)],"lbm");
_nowlink = _extp[(int) (4)];
mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblsabr.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ulv.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}

/**
 * Requests _page only when the user reaches the bottom, the row count matches the pages loaded so
 * far, e.g. _page 3 with 3 columns gives ceil(40 / 3) = 14 rows, and no page is already loading;
 * showing the bar blocks repeats until the callback hides it.
 */
public static String  _ulv_scrolled(int _firstvisibleindex,int _visiblecount,int _totalitemcount,boolean _userscrolling,boolean _bottomreached) throws Exception{
// load the next page once the bottom of the already loaded pages is reached: the grid holds
// (_page-1)*20 pictures in rows of _nb_col
if (_bottomreached && _totalitemcount==(int) (Math.ceil((_page-1)*20/(double)_nb_col)) && mostCurrent._pnlsabrbutom.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlsabrbutom.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Logs row count, page, item count and link joined without separators.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_b)+BA.NumberToString(_page)+BA.NumberToString(_totalitemcount)+_nowlink);
mostCurrent._alboumlist._initialize(processBA,galleris.getObject(),_page,_nowlink,"lbm");
 };
return "";
}
}
