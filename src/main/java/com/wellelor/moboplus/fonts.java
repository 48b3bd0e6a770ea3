/*
 * A font picker screen on the B4A runtime. The Activity lifecycle methods create a process-wide BA
 * and, once the first layout pass is done, an activity BA; they then raise named events such as
 * activity_create, activity_resume and activity_keypress, which the static underscore methods
 * handle by reaching the live instance through mostCurrent. On creation the screen loads its
 * layouts, adds a list of font rows and asks a get_font helper for the catalogue. Each record
 * arrives in _gettem_getlist, is kept as a '#'-joined string in _list2 and is drawn by
 * _myitem2_contentfiller. Tapping a row button either copies a downloaded font into a theme folder
 * (selection mode, when edite._fontchose is 2) or opens a three-entry bottom sheet that hands the
 * font to a target app, with dialogs when that app is missing or too old. A second, grid-shaped
 * path (_list, _ulv, _lbm_getgalerilist, _ulv_scrolled) pages gallery items in rows of _nb_col
 * cells.
 */
package com.wellelor.moboplus;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and route events here. Nearly all state
 * is static, which lets the static event handlers share it across instances; only the instance
 * that mostCurrent points at is meant to drive the views.
 */
public class fonts extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers reach every view
	 * and list through it, so a handler that runs after a pause would find null here.
	 */
	public static fonts mostCurrent;
	/**
	 * Becomes true once the root layout has a nonzero width. WaitForLayout stops polling when it
	 * sees true, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as the firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds a paused instance that was not finishing, so the next onCreate can finish it.
     * onDestroy clears it, and the weak reference does not keep that instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * _fontlink and _fontname receive the two halves of the tapped row button's tag. _fontlink is
     * also the file name looked up in the internal fonts folder and copied out.
     */
    public static String _fontlink = "";
public static String _fontname = "";
public static int _moboversion = 0;
/**
 * A value of 2 means a font viewer was opened from selection mode. _activity_resume then resets it
 * to 0 and finishes this screen, so the user returns past the list.
 */
public static int _extemp = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.kennyc.bottomsheet.SheetProw _bot1 = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsabr = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _aria = null;
public anywheresoftware.b4a.ariagplib.AriaMarkets _aria2 = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pak = null;
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
/**
 * One dialog object serves every prompt. Each caller cancels it if it is already initialized,
 * re-initializes it with a new event prefix and shows it, so its confirm and cancel go to the
 * handlers of that prefix.
 */
public de.donmanfred.SweetAlertDialogWrapper _sweet2 = null;
/**
 * Full-screen overlay loaded from the mobochos layout. It starts hidden; while it is visible, the
 * back key hides it instead of closing the screen.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlmobo2 = null;
public anywheresoftware.b4a.phone.Phone _phon = null;
/**
 * Column count for the grid path, copied from main._gridsplit in _globals. Cell indexes are row *
 * _nb_col + column, and _read_data steps through _list by this amount.
 */
public static int _nb_col = 0;
public flm.b4a.ultimatelistview.Animator _animator = null;
public com.wellelor.moboplus.get_galeri _alboumlist = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv = null;
/**
 * Width of one grid cell in pixels: the full screen width divided by _nb_col.
 */
public static float _cellsize = 0f;
public static int[] _widths = null;
public static int _i = 0;
public static int _dividerwidth = 0;
public ir.photo.view.HitexPhotoView _img = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public androidui.ui.uiwrapa _ac1 = null;
public anywheresoftware.b4a.objects.collections.List _listimg = null;
/**
 * Gallery entries as 'small#orginal#title' strings, appended by _lbm_getgalerilist and read by
 * cell index in the grid fillers.
 */
public anywheresoftware.b4a.objects.collections.List _list = null;
/**
 * Shared counter. _globals sets it to -1, _gettem_getlist increments it before using it as the
 * record number of a selection-mode row, and _lbm_getgalerilist uses it as the id of the next grid
 * row.
 */
public static int _b = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcell1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcell1 = null;
public static boolean _onoff = false;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _draw = null;
public ir.photo.view.HitexPhotoView _photoview = null;
public ir.photo.view.RotatePhotoView _rotatephotoview = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _prb = null;
public anywheresoftware.b4a.objects.PanelWrapper _vp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncat = null;
/**
 * Font catalogue loader. Initialized with event prefix gettem, it reports each record through
 * _gettem_getlist and exposes the fields _id, _name, _downcont, _imglink, _xmllink and
 * _itemrecordnumber.
 */
public com.wellelor.moboplus.get_font _getcatlist = null;
/**
 * Two-color array for _gd1; both slots get the same color, so the gradient paints one flat tone.
 */
public static int[] _cols1 = null;
/**
 * Passed with _page to the gallery loader each time _ulv_scrolled asks for more items.
 */
public static String _nowlink = "";
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv2 = null;
/**
 * One 'id#name#downcont#imglink#xmllink' string per received font. _myitem2_contentfiller indexes
 * it by the list item's record number, so the record numbers given to AddItem must match positions
 * in this list.
 */
public anywheresoftware.b4a.objects.collections.List _list2 = null;
public anywheresoftware.b4a.objects.collections.List _lst = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
/**
 * Next gallery page number, taken from the loader's _nextpaged after each delivered item.
 */
public static int _page = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitledd = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.torrovik.ARColours _arcolours = null;
public ir.torrovik.Colors _arcolorpallete = null;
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
public com.wellelor.moboplus.galleris _galleris = null;
public com.wellelor.moboplus.fontvew _fontvew = null;
public com.wellelor.moboplus.ipictemp _ipictemp = null;
public com.wellelor.moboplus.getpiccolor _getpiccolor = null;
public com.wellelor.moboplus.possteha _possteha = null;
public com.wellelor.moboplus.emoji _emoji = null;
public com.wellelor.moboplus.pushcheck _pushcheck = null;
public com.wellelor.moboplus.push _push = null;
public com.wellelor.moboplus.delete _delete = null;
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

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
       // Only the first creation in the process builds processBA, loads the event table and sets
       // the device scale. Later creations reuse processBA and finish any stale paused instance
       // instead.
       if (isFirst) {
           processBA = new BA(this.getApplicationContext(), null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.fonts");
           
           processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this stops an instance from finishing itself when previousOne
			// still refers to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fonts).");
                p.finish();
			}
		}
        // Hooks run before mostCurrent moves to this instance, so they see the previous state.
        processBA.runHook("oncreate", this, null);
   
        mostCurrent = this;
		// The activity BA is only rebuilt in afterFirstLayout. Until then sharedProcessBA holds no
		// activity BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The new instance must wait for its own layout pass even if an earlier instance had set
		// this flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity is handed the wait task. When it returns true, the first poll is
        // scheduled 5 ms later; when it returns false, this method schedules nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root view has been measured, then hands over
	 * to afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once layout has been handled, or once a pause has cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means no layout pass has happened yet, so the task posts itself again
            // and returns.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root's layout params to the size measured now (for example 1080 by 1794)
			// before the create event reads the activity's width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting; only the current
        // one builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.fonts");
        
        // Held weakly, so the shared process BA does not keep this activity alive after it goes
        // away.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL on the first run and CREATE every time, then re-initializes the
        // activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.wellelor.moboplus.fonts", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then _globals for this activity, so the wrappers and lists
        // exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fonts) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has read it, so the handler still sees true on the
		// first run.
		isFirst = false;
		// activity_create runs app code that can pause this activity, and onPause sets mostCurrent
		// to null. Resuming is skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fonts) Resume **");
        // Raised directly here because onResume skipped posting ResumeMessage while activityBA was
        // still null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection on SDK 11 and above so that menu items added during
				// activity_create appear once the menu is rebuilt.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items that onCreateOptionsMenu turns into real menu entries. The list is created on
	 * first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection keeps the call from failing on older platforms, and errors are only
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Without collected items, returning false shows no menu.
		if (menuItems == null)
			return false;
		for  (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked, through reflection, to appear in the
                    // action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime culture, so a click raises
			// '<eventname>_click' with the item's title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) { 
         // This id is answered with activity_actionbarhomeclick and consumed; every other id goes
         // to the superclass.
         if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
     public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    	super.onPrepareOptionsMenu(menu);
    	// Always returns true, so the menu is shown whatever the hook does.
    	processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    	return true;
    	
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, so the lookup avoids raising an event that has no
       // handler.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Turns a menu tap into the item's click event; returning true marks the tap handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the class to helpers such as get_font and get_galeri, which use it as the target for
     * their events.
     */
    public static Class<?> getObject() {
		return fonts.class;
	}

    /**
     * Handler existence is looked up on the first key event and cached for the life of the
     * instance; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above, the back key is consumed at once and activity_keypress is
			// raised on a later handler turn, so the handler's answer is applied after onKeyDown
			// has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are raised synchronously, and only a handled result stops the
				// superclass from seeing them.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		// Raises activity_keypress; a back key that is not consumed finishes the activity.
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled, like true. Only an explicit false lets a back key
			// finish the activity, or lets another key fall through.
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key presses, a null or true result consumes the key-up; false passes it to
			// the superclass.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run. A pause before that raises no pause
        // event and keeps mostCurrent.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing distinguishes a user close (back or finish) from a pause caused by the
        // system.
        BA.LogInfo("** Activity (fonts) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here makes WaitForLayout and ResumeMessage stop acting for this
        // instance.
        mostCurrent = null;
        // Only an instance that will come back is remembered, so that a new instance can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Taking mostCurrent before the resume event lets the posted ResumeMessage match this
        // instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume if a pause or a newer instance has replaced the one this message
			// was built for.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (fonts) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the process BA first, which delivers them to whoever started the request;
		// the hook then sees only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which the runtime maps to _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] o;
        // Only the first permission is reported. A zero grant result becomes true, and an empty
        // request becomes an empty name with false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], (grantResults[0] == 0)};
        else
            o = new Object[] {"", false};
        // Raised as though from another thread, so delivery goes through the runtime's event queue
        // instead of running inline.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
public static void initializeProcessGlobals() {
             try {
                // Process globals are initialized through the main class, looked up by name from
                // the app's package name. Any failure, such as a missing method, is rethrown
                // unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
public static String  _aa2_click() throws Exception{
// Sets up the rotate view around _img, then copies what _img currently shows into _img2, stretched
// to fill.
mostCurrent._rotatephotoview.init(mostCurrent._img.getObject());
mostCurrent._img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img2.setBitmap(mostCurrent._img.getGetVisibleRectangleBitmap());
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The fonts folder in internal storage holds downloaded font files named by font id. The temp
// subfolder and the fonts folder are each created only when missing.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts","temp")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts","temp");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fonts")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fonts");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgcatlist")==anywheresoftware.b4a.keywords.Common.False) { 
// The imgcatlist asset is copied to internal storage once, because _myitem2_contentfiller reads it
// from there with File.ReadList.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imgcatlist",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgcatlist");
 };
// Alpha 100 of 255 white in both slots gives a translucent flat fill.
_cols1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255));
_cols1[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255));
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
mostCurrent._gd1.setCornerRadius((float) (5));
mostCurrent._list2.Initialize();
mostCurrent._lst.Initialize();
// The views used below, such as _vp, _pcontent, _btncat and _lbltitledd, get their views from the
// layouts loaded here, so these loads must come before those lines.
mostCurrent._activity.LoadLayout("images",mostCurrent.activityBA);
// temp.png becomes the placeholder bitmap that both content fillers show while a remote image
// loads.
mostCurrent._draw.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"temp.png").getObject()));
mostCurrent._vp.LoadLayout("grid",mostCurrent.activityBA);
mostCurrent._btncat.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The font list is created with event prefix "ulv", the same prefix the _ulv_ handlers below
// answer to.
mostCurrent._ulv2.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulv");
mostCurrent._ulv2.setDividerHeight((int) (0));
mostCurrent._ulv2.SetStyle(mostCurrent.activityBA,(byte) (4));
mostCurrent._ulv2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// Rows use myitem2_LayoutCreator and myitem2_ContentFiller, and each row is half the screen width
// tall; at 1080 px wide that is 540 px.
mostCurrent._ulv2.AddLayout("layout1","myitem2_LayoutCreator","myitem2_ContentFiller",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
// Placed 15% of the screen width below the content panel's top and sized to the screen height
// minus that offset. At 1080 by 1920 the offset is 162 px and the height is 1758 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ulv2.getObject()),mostCurrent._pcontent.getLeft(),(int) (mostCurrent._pcontent.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),mostCurrent._pcontent.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)));
// Starts the catalogue fetch. Records come back one at a time to _gettem_getlist through the
// gettem prefix.
mostCurrent._getcatlist._initialize(processBA,getObject(),"ali","gettem");
mostCurrent._pnlmobo2.Initialize(mostCurrent.activityBA,"");
// The overlay is added after the list so it sits on top, and it covers the whole screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmobo2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlmobo2.LoadLayout("mobochos",mostCurrent.activityBA);
mostCurrent._pnlmobo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitledd.setText("\u0641\u0648\u0646\u062a \u0647\u0627");
mostCurrent._prb.Initialize(mostCurrent.activityBA,"");
mostCurrent._prb.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// A 30 dip square centered on the screen. At 1080 by 1920 and density 3, 15 dip is 45 px, giving
// left 495, top 915 and size 90.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._prb.getObject()),(int) (mostCurrent._activity.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (mostCurrent._activity.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._lblsabr.Initialize(mostCurrent.activityBA,"lblsabr");
// The waiting label sits 50 dip below the spinner's top, spans the full width and is 30% of the
// width tall. It is clickable as a retry once an error is shown.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblsabr.getObject()),(int) (0),(int) (mostCurrent._prb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lblsabr.setText("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...");
mostCurrent._lblsabr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_UltraLight.ttf"));
mostCurrent._lblsabr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The gradient is rebuilt with radius 15; this second setup is what becomes the category button's
// background.
_cols1[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255));
_cols1[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255));
mostCurrent._gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
mostCurrent._gd1.setCornerRadius((float) (15));
mostCurrent._btncat.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._btncat.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._btncat.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd1.getObject()));
// Moves the button down by 1% of the screen width from where its layout placed it.
mostCurrent._btncat.setTop((int) (mostCurrent._btncat.getTop()+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA))));
mostCurrent._btncat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btncat.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans(fanum)_light.ttf"));
mostCurrent._btncat.setTextSize((float) (12));
mostCurrent._btncat.setText("\u0641\u0648\u0646\u062a \u0647\u0627\u06cc \u0627\u0635\u0644\u06cc");
// The button is styled and then hidden, so it stays out of view unless something shows it later.
mostCurrent._btncat.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Selection mode (edite._fontchose equal to 2) replaces the title shown earlier.
if (mostCurrent._edite._fontchose==2) { 
mostCurrent._lbltitledd.setText("\u06cc\u06a9 \u0641\u0648\u0646\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _bounce = null;
// Only the back key is handled here; every other key returns false and reaches the system.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// With the overlay open, back closes the overlay instead of the screen.
if (mostCurrent._pnlmobo2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_bounce = new flm.b4a.animationplus.AnimationPlusWrapper();
// Scales the overlay from full size to 0 around its center; the interpolator and 200 ms duration
// are set around Start.
_bounce.InitializeScaleCenter(mostCurrent.activityBA,"pnlmobo2",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._pnlmobo2.getObject()));
_bounce.SetInterpolator((int) (1));
_bounce.Start((android.view.View)(mostCurrent._pnlmobo2.getObject()));
_bounce.setDuration((long) (200));
mostCurrent._pnlmobo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._activity.Finish();
 };
// Returning true tells the runtime the back key was handled in either branch.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// A value of 2 was set by _button1_click before it opened a font viewer. Coming back to this
// screen closes it, and resetting the flag first keeps a later resume from repeating that.
if (_extemp==2) { 
_extemp = (int) (0);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _backmobotow_click() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _bounce = null;
_bounce = new flm.b4a.animationplus.AnimationPlusWrapper();
// Same shrink-and-hide as the back key path, for the overlay's own back control.
_bounce.InitializeScaleCenter(mostCurrent.activityBA,"pnlmobo2",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(mostCurrent._pnlmobo2.getObject()));
_bounce.SetInterpolator((int) (1));
_bounce.Start((android.view.View)(mostCurrent._pnlmobo2.getObject()));
_bounce.setDuration((long) (200));
mostCurrent._pnlmobo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _bazarby_oncancel() throws Exception{
// dismissWithAnimation plays the closing animation, and cancel then closes the dialog.
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static String  _bazarby_onconfirm() throws Exception{
// With no store app installed, the confirm opens the store's install page in a browser.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://cafebazaar.ir/install/?l=fa"));
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static String  _bot_onsheetitemselected(String _title) throws Exception{
ir.telvovio.arint _pc = null;
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
// The selected title is matched against the three entry titles built in _button1_click; a title
// matching none returns -1 and no case runs.
switch (BA.switchObjectToInt(_title,"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0627\u0648\u0644","\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645","\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645")) {
case 0: {
_moboversion = (int) (1);
// Each case checks, in order: that the target package is installed, that its version code is at
// least 82185, and that the font file exists in internal storage.
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram")>=82185) { 
// _fontlink names the file under the internal fonts folder, as set from the tapped row's tag.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink)==anywheresoftware.b4a.keywords.Common.True) { 
// The font is copied to a fixed name in the external MoboPlus folder, so each hand-off reuses the
// same path.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus","font.ttf");
_pc = new ir.telvovio.arint();
_pc.Initialize(processBA,"");
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
// The external path is turned into a URI string by _pc.touri and used as the data of an
// ACTION_EDIT intent.
_ii.Initialize(_ii.ACTION_EDIT,BA.ObjectToString(_pc.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/font.ttf")));
// The explicit component makes the intent open the target package's launch activity directly.
_ii.SetComponent("com.wellelor.mobogram/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ii.getObject()));
// Ends the switch after launching, skipping the rest of the case.
if (true) break;
 }else {
// When the font file is not in internal storage yet, the font viewer activity is opened instead.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fontvew.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
// A too-old target gets an update prompt; its confirm and cancel go to the moboby handlers, which
// lead to the store page.
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
};
 }else {
// A target that is not installed gets an install prompt through the same moboby prefix, with
// different button and title text.
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
 break; }
// Same checks for the second package, with the dialog prefix moboby2.
case 1: {
_moboversion = (int) (2);
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.two")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.two")>=82185) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus","font.ttf");
_pc = new ir.telvovio.arint();
_pc.Initialize(processBA,"");
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_EDIT,BA.ObjectToString(_pc.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/font.ttf")));
_ii.SetComponent("com.wellelor.mobogram.two/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ii.getObject()));
if (true) break;
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fontvew.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
};
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
 break; }
// Same checks for the third package, with the dialog prefix moboby3.
case 2: {
_moboversion = (int) (2);
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.three")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.three")>=82185) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus","font.ttf");
_pc = new ir.telvovio.arint();
_pc.Initialize(processBA,"");
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_EDIT,BA.ObjectToString(_pc.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/font.ttf")));
_ii.SetComponent("com.wellelor.mobogram.three/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ii.getObject()));
if (true) break;
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fontvew.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby3");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
};
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby3");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
 break; }
}
;
return "";
}
public static String  _bot2_onsheetitemselected(String _title) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
// Entries come from the sheet built in _btncat_click with prefix bot2. Here the app is sent to its
// font setting instead of being handed a file.
switch (BA.switchObjectToInt(_title,"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0627\u0648\u0644","\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645","\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645")) {
case 0: {
_moboversion = (int) (1);
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram")==anywheresoftware.b4a.keywords.Common.True) { 
// This path needs version code 85221 or higher, a higher bar than the file hand-off's 82185.
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram")>=85221) { 
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
// The intent carries empty data; the target is steered by the extra added below.
_ii.Initialize(_ii.ACTION_EDIT,"");
_ii.SetComponent("com.wellelor.mobogram/com.wellelor.mobogram.ui.LaunchActivity");
// The settingPath extra set to "font" is what tells the target which setting screen to show.
_ii.PutExtra("settingPath","font");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ii.getObject()));
if (true) break;
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
};
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
 break; }
// Same flow for the second package, with the dialog prefix moboby2.
case 1: {
_moboversion = (int) (2);
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.two")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.two")>=85221) { 
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_EDIT,"");
_ii.SetComponent("com.wellelor.mobogram.two/com.wellelor.mobogram.ui.LaunchActivity");
_ii.PutExtra("settingPath","font");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ii.getObject()));
if (true) break;
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
};
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
 break; }
// Same flow for the third package, with the dialog prefix moboby3.
case 2: {
_moboversion = (int) (2);
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.three")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.three")>=85221) { 
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_EDIT,"");
_ii.SetComponent("com.wellelor.mobogram.three/com.wellelor.mobogram.ui.LaunchActivity");
_ii.PutExtra("settingPath","font");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ii.getObject()));
if (true) break;
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby3");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
};
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby3");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
 break; }
}
;
return "";
}
public static String  _btncat_click() throws Exception{
// Builds a three-entry sheet whose picks go to _bot2_onsheetitemselected.
anywheresoftware.b4a.objects.collections.List _cat = null;
_cat = new anywheresoftware.b4a.objects.collections.List();
_cat.Initialize();
_cat.Clear();
// The prefix bot2 routes the selection event to _bot2_onsheetitemselected.
mostCurrent._bot1.Initialize(mostCurrent.activityBA,"bot2",com.kennyc.bottomsheet.SheetProw.BottomSheet_Custom);
// Entries use ids 0 to 2 and the drawables m1 to m3. Their titles must equal the case titles in
// the selection handler.
_cat.Add(mostCurrent._bot1.SheetMenuItem(mostCurrent.activityBA,(int) (0),"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0627\u0648\u0644",mostCurrent._xml.GetDrawable("m1")));
_cat.Add(mostCurrent._bot1.SheetMenuItem(mostCurrent.activityBA,(int) (1),"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645",mostCurrent._xml.GetDrawable("m2")));
_cat.Add(mostCurrent._bot1.SheetMenuItem(mostCurrent.activityBA,(int) (2),"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645",mostCurrent._xml.GetDrawable("m3")));
mostCurrent._bot1.SetMenuItems((java.util.List)(_cat.getObject()));
// Grid lays the three entries out side by side instead of as a vertical list.
mostCurrent._bot1.Grid();
mostCurrent._bot1.SetTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_UltraLight.ttf"));
mostCurrent._bot1.Show();
return "";
}
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.collections.List _cat = null;
String[] _link = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the row button that was tapped. Its tag was set to 'id#name' by
// _myitem2_contentfiller.
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag must contain a '#'; otherwise _link has one element and reading _link[1] throws.
_link = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_btn.getTag()));
_fontlink = _link[(int) (0)];
_fontname = _link[(int) (1)];
// Selection mode finishes this screen right away if the font is already downloaded; otherwise it
// opens the viewer and flags the screen to close when it resumes.
if (mostCurrent._edite._fontchose==2) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink)==anywheresoftware.b4a.keywords.Common.True) { 
// Records the chosen font's id in fontname.txt and copies its file as 1.ttf into the theme folder.
// Both writes are in external storage.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/themha","fontname.txt",_fontlink);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/themha","1.ttf");
mostCurrent._activity.Finish();
 }else {
// The flag makes _activity_resume finish this screen when the user comes back from the viewer.
_extemp = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fontvew.getObject()));
 };
 }else {
// Outside selection mode, a sheet with prefix bot opens, and its pick goes to
// _bot_onsheetitemselected.
_cat = new anywheresoftware.b4a.objects.collections.List();
_cat.Initialize();
_cat.Clear();
mostCurrent._bot1.Initialize(mostCurrent.activityBA,"bot",com.kennyc.bottomsheet.SheetProw.BottomSheet_Custom);
_cat.Add(mostCurrent._bot1.SheetMenuItem(mostCurrent.activityBA,(int) (0),"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0627\u0648\u0644",mostCurrent._xml.GetDrawable("m1")));
_cat.Add(mostCurrent._bot1.SheetMenuItem(mostCurrent.activityBA,(int) (1),"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645",mostCurrent._xml.GetDrawable("m2")));
_cat.Add(mostCurrent._bot1.SheetMenuItem(mostCurrent.activityBA,(int) (2),"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645",mostCurrent._xml.GetDrawable("m3")));
mostCurrent._bot1.SetMenuItems((java.util.List)(_cat.getObject()));
mostCurrent._bot1.Grid();
mostCurrent._bot1.SetTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_UltraLight.ttf"));
mostCurrent._bot1.Show();
 };
return "";
}
public static String  _cell_rowcontentfiller(long _itemrecordnumber,String _rowdata,anywheresoftware.b4a.objects.PanelWrapper _toppanel,byte _column,int _itemindex) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cell1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ivcell1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcell1 = null;
int _number = 0;
String[] _link = null;
wir.hitex.recycler.Hitex_Picasso _pic = null;
_cell1 = new anywheresoftware.b4a.objects.PanelWrapper();
// The cell panel is child 0 of the row panel, and it holds the image at child 0 and the label at
// child 1, as built from the cells layout.
_cell1.setObject((android.view.ViewGroup)(_toppanel.GetView((int) (0)).getObject()));
_ivcell1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivcell1.setObject((android.widget.ImageView)(_cell1.GetView((int) (0)).getObject()));
_lblcell1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcell1.setObject((android.widget.TextView)(_cell1.GetView((int) (1)).getObject()));
// Turns a row and column into a _list index. With 3 columns, row 2 and column 1 give 3 * 2 + 1 =
// 7.
_number = (int) (_nb_col*_itemindex+_column);
_cell1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ivcell1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Entries are 'small#orginal#title'. Field 0 is the image URL loaded below and field 2 is the
// caption.
_link = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._list.Get(_number)));
_lblcell1.setText(_link[(int) (2)]);
try {
_pic = new wir.hitex.recycler.Hitex_Picasso();
// Loads the image asynchronously into the cell with the temp.png placeholder. A failure to start
// the load is logged and the cell keeps its caption.
_pic.Load(mostCurrent.activityBA,"http",_link[(int) (0)]).Placeholder((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),mostCurrent._draw.getBitmap()))).Into(_ivcell1);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _cell_rowlayoutcreator(String _layoutprefix,anywheresoftware.b4a.objects.PanelWrapper _toppanel,byte _column) throws Exception{
// Every grid cell gets the same cells layout, which the row filler then reads by child index.
_toppanel.LoadLayout("cells",mostCurrent.activityBA);
return "";
}
public static String  _createimagelist() throws Exception{
// Initialize empties the list, so repeated calls leave exactly the ten names 0.jpg to 9.jpg.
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
public static String  _gettem_getlist(boolean _s,int _errornumber) throws Exception{
// Each successful record hides the spinner and the waiting label, so they disappear as soon as the
// first record arrives.
if (_s) { 
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsabr.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._edite._fontchose==2) { 
// Selection mode keeps only records whose id is below 31, and skipped records take no row number.
if (mostCurrent._getcatlist._id<31) { 
// _b starts at -1 from _globals, so the first kept record becomes row 0, which matches its index
// in _list2.
_b = (int) (_b+1);
try {
// The string is added before the row so that the filler can already read _list2 when the row is
// drawn.
mostCurrent._list2.Add((Object)(BA.NumberToString(mostCurrent._getcatlist._id)+"#"+mostCurrent._getcatlist._name+"#"+BA.NumberToString(mostCurrent._getcatlist._downcont)+"#"+mostCurrent._getcatlist._imglink+"#"+mostCurrent._getcatlist._xmllink));
mostCurrent._ulv2.AddItem("layout1",_b);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
 }else {
// Outside selection mode, every record is kept, and the loader's own record number becomes the row
// id.
mostCurrent._list2.Add((Object)(BA.NumberToString(mostCurrent._getcatlist._id)+"#"+mostCurrent._getcatlist._name+"#"+BA.NumberToString(mostCurrent._getcatlist._downcont)+"#"+mostCurrent._getcatlist._imglink+"#"+mostCurrent._getcatlist._xmllink));
try {
// That record number is used by the filler as the _list2 index, so it has to count from 0 without
// gaps, as _list2 does.
mostCurrent._ulv2.AddItem("layout1",mostCurrent._getcatlist._itemrecordnumber);
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
 }else {
// On failure the spinner hides and the label shows an error text; tapping the label calls
// _lblsabr_click to try again.
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsabr.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblsabr.setText("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631\n\u0627\u0645\u062a\u062d\u0627\u0646 \u0645\u062c\u062f\u062f");
anywheresoftware.b4a.keywords.Common.Log("77eroor");
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._bot1 = new com.kennyc.bottomsheet.SheetProw();
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._lblsabr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._aria = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._aria2 = new anywheresoftware.b4a.ariagplib.AriaMarkets();
mostCurrent._pak = new anywheresoftware.b4a.phone.PackageManagerWrapper();
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._sweet2 = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._pnlmobo2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._phon = new anywheresoftware.b4a.phone.Phone();
// Runs on every activity creation, so the column count follows main._gridsplit at that moment.
_nb_col = mostCurrent._main._gridsplit;
mostCurrent._animator = new flm.b4a.ultimatelistview.Animator();
mostCurrent._alboumlist = new com.wellelor.moboplus.get_galeri();
mostCurrent._ulv = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._img = new ir.photo.view.HitexPhotoView();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ac1 = new androidui.ui.uiwrapa();
// For example, 1080 px wide with 3 columns gives 360 px per cell.
_cellsize = (float)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_nb_col);
// One width slot per column, each filled with the truncated cell width, for example {360, 360,
// 360}. A negative column count would make this allocation throw.
_widths = new int[_nb_col];
;
{
final int limit = (int) (_nb_col-1);
for (_i = (int) (0); _i <= limit; _i = ((int)(0 + _i + 1)) ) {
_widths[_i] = (int) (_cellsize);
 }
};
_dividerwidth = (int) (0);
mostCurrent._listimg = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list = new anywheresoftware.b4a.objects.collections.List();
// -1 so that the first pre-increment in _gettem_getlist yields row 0.
_b = (int) (-1);
mostCurrent._ivcell1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pcell1 = new anywheresoftware.b4a.objects.PanelWrapper();
_onoff = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._draw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._photoview = new ir.photo.view.HitexPhotoView();
mostCurrent._rotatephotoview = new ir.photo.view.RotatePhotoView();
mostCurrent._prb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._vp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncat = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._getcatlist = new com.wellelor.moboplus.get_font();
mostCurrent._ulv2 = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
// Two slots, filled in _activity_create.
_cols1 = new int[(int) (2)];
;
mostCurrent._gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_nowlink = "";
_page = (int) (0);
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitledd = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lblsabr_click() throws Exception{
// Retry path: restores the waiting text, shows the spinner again and repeats the catalogue request
// with the same gettem prefix.
mostCurrent._lblsabr.setText("\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...");
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Initialize empties the gallery list before the new request.
mostCurrent._list.Initialize();
mostCurrent._getcatlist._initialize(processBA,getObject(),"ali","gettem");
return "";
}
public static String  _lbm_getgalerilist(boolean _s,int _errornumber) throws Exception{
if (_s) { 
// The loader reports the next page number with each item, and _ulv_scrolled uses it to decide when
// to ask again.
_page = (int) (mostCurrent._alboumlist._nextpaged);
mostCurrent._prb.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list.Add((Object)(mostCurrent._alboumlist._small+"#"+mostCurrent._alboumlist._orginal+"#"+mostCurrent._alboumlist._title));
// A new row is added only at record numbers divisible by _nb_col. With 3 columns, records 0, 3 and
// 6 each start a row, and each row shows the three entries from its own index on.
if (mostCurrent._alboumlist._itemrecordnumber%_nb_col==0) { 
mostCurrent._ulv.AddItem("ROW",_b);
_b = (int) (_b+1);
 };
 };
return "";
}
public static String  _menueddd_click() throws Exception{
// Closes the screen from its menu control.
mostCurrent._activity.Finish();
return "";
}
public static String  _mobo1_down() throws Exception{
ir.telvovio.arint _pc = null;
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
// Same steps as the first case of _bot_onsheetitemselected, triggered directly by a touch-down
// instead of the sheet.
_moboversion = (int) (1);
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram")>=82185) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus","font.ttf");
_pc = new ir.telvovio.arint();
_pc.Initialize(processBA,"");
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_EDIT,BA.ObjectToString(_pc.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/font.ttf")));
_ii.SetComponent("com.wellelor.mobogram/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ii.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fontvew.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
public static String  _mobo2_down() throws Exception{
ir.telvovio.arint _pc = null;
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
// Same steps for the second package, with the dialog prefix moboby2.
_moboversion = (int) (2);
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.two")==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.two")>=82185) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/fonts",_fontlink,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus","font.ttf");
_pc = new ir.telvovio.arint();
_pc.Initialize(processBA,"");
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_EDIT,BA.ObjectToString(_pc.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/font.ttf")));
_ii.SetComponent("com.wellelor.mobogram.two/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_ii.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fontvew.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
public static String  _moboby_oncancel() throws Exception{
// dismissWithAnimation plays the closing animation, and cancel then closes the dialog.
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static String  _moboby_onconfirm() throws Exception{
// When the store app is installed, its page for the first target package opens. Otherwise a
// further prompt with prefix bazarby offers to install the store first.
if (mostCurrent._aria.isAppInstalled("com.farsitel.bazaar")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._aria2.Cafebazaar_SafheBarname("com.wellelor.mobogram");
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"bazarby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
public static String  _moboby2_oncancel() throws Exception{
// dismissWithAnimation plays the closing animation, and cancel then closes the dialog.
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static String  _moboby2_onconfirm() throws Exception{
// Same as _moboby_onconfirm, for the second target package.
if (mostCurrent._aria.isAppInstalled("com.farsitel.bazaar")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._aria2.Cafebazaar_SafheBarname("com.wellelor.mobogram.two");
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"bazarby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
public static String  _moboby3_oncancel() throws Exception{
// dismissWithAnimation plays the closing animation, and cancel then closes the dialog.
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static String  _moboby3_onconfirm() throws Exception{
// Same as _moboby_onconfirm, for the third target package.
if (mostCurrent._aria.isAppInstalled("com.farsitel.bazaar")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._aria2.Cafebazaar_SafheBarname("com.wellelor.mobogram.three");
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"bazarby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
public static String  _myitem2_contentfiller(long _itemrecordnumber,String _rowdata,anywheresoftware.b4a.objects.PanelWrapper _toppanel,int _itemindex) throws Exception{
int _counter = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgmyitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmyitem = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.collections.List _imgs = null;
String[] _fontlink2 = null;
wir.hitex.recycler.Hitex_Picasso _pic = null;
// The whole fill sits in one try: a missing index or a bad split is logged, and the row is left as
// far as it got.
try {
_imgmyitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The image, label and button are children 2, 3 and 4 of the fontitem layout loaded in
// _myitem2_layoutcreator.
_imgmyitem.setObject((android.widget.ImageView)(_toppanel.GetView((int) (2)).getObject()));
_lblmyitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmyitem.setObject((android.widget.TextView)(_toppanel.GetView((int) (3)).getObject()));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_toppanel.GetView((int) (4)).getObject()));
_imgs = new anywheresoftware.b4a.objects.collections.List();
// The row's record number doubles as its index into _list2.
_counter = (int) (_itemrecordnumber);
// Rereads the copied imgcatlist file from internal storage for each filled row.
mostCurrent._lst = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgcatlist");
// An entry such as '12#Sample#40#a#b' splits into id 12 and name Sample at indexes 0 and 1.
_fontlink2 = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._list2.Get((int) (_counter))));
_lblmyitem.setText(_fontlink2[(int) (1)]);
// The tag keeps only 'id#name', which is what _button1_click splits into _fontlink and _fontname;
// with the example above it is '12#Sample'.
_btn.setTag((Object)(_fontlink2[(int) (0)]+"#"+_fontlink2[(int) (1)]));
_pic = new wir.hitex.recycler.Hitex_Picasso();
// The preview URL is a fixed base address plus the id and '.png', for example 12.png for id 12,
// shown over the temp.png placeholder.
_pic.Load(mostCurrent.activityBA,"http","http://fonts.example/fonts/"+_fontlink2[(int) (0)]+".png").Placeholder((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),mostCurrent._draw.getBitmap()))).Into(_imgmyitem);
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _myitem2_layoutcreator(String _layoutprefix,anywheresoftware.b4a.objects.PanelWrapper _toppanel) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _txt = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
// Each row gets its own copy of the fontitem layout, whose child order the content filler relies
// on.
_toppanel.LoadLayout("fontitem",mostCurrent.activityBA);
_txt = new anywheresoftware.b4a.objects.PanelWrapper();
_txt.setObject((android.view.ViewGroup)(_toppanel.GetView((int) (0)).getObject()));
// Rnd(1, 7) returns 1 to 6, since the upper bound is exclusive, so each row gets one of six
// background images, 'mat (1).png' to 'mat (6).png'.
_txt.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mat ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7)))+").png").getObject()));
// In selection mode the row button's text is changed to the selection label.
if (mostCurrent._edite._fontchose==2) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_toppanel.GetView((int) (4)).getObject()));
_btn.setText("\u0627\u0646\u062a\u062e\u0627\u0628");
 };
return "";
}
public static String  _process_globals() throws Exception{
// Resets the process-wide values: the chosen font, the target version and the return flag.
_fontlink = "";
_fontname = "";
_moboversion = (int) (0);
_extemp = (int) (0);
return "";
}
public static String  _read_data() throws Exception{
int _do_items = 0;
// Clears the grid before rebuilding its rows from _list.
mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
_do_items = _nb_col;
{
final int step3 = _do_items;
final int limit3 = (int) (mostCurrent._list.getSize()-1);
// One row per _nb_col entries, using the first entry's index as the row id. With 7 entries and 3
// columns, the loop adds rows 0, 3 and 6.
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
mostCurrent._ulv.AddItem("ROW",_i);
 }
};
return "";
}
public static String  _ulv_cellclick(long _itemid,byte _column,int _datarow,anywheresoftware.b4a.objects.PanelWrapper _toppanel) throws Exception{
int _number = 0;
String[] _link = null;
// Recomputes the _list index of the tapped cell as row * _nb_col + column.
_number = (int) (_nb_col*_datarow+_column);
_link = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(mostCurrent._list.Get(_number)));
// Opens the image viewer activity for the tapped cell.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._imagevew.getObject()));
return "";
}
public static String  _ulv_itemclick(long _itemid,int _value,anywheresoftware.b4a.objects.PanelWrapper _toppanel) throws Exception{
return "";
}
/**
 * Asks for the next gallery page only once the list's bottom is reached and the item count
 * equals (_page - 1) * 20. For _page 3 that means 40 items. Results arrive through the "lbm"
 * prefix in _lbm_getgalerilist.
 */
public static String  _ulv_scrolled(int _firstvisibleitem,int _visibleitemcount,int _totalitemcount,boolean _userscrolling,boolean _bottomreached) throws Exception{
if (_bottomreached && _totalitemcount==(_page-1)*20) { 
// Logs the values joined without separators; _b 5, _page 3 and 40 items give "5340" followed by
// _nowlink.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_b)+BA.NumberToString(_page)+BA.NumberToString(_totalitemcount)+_nowlink);
// Passes this class as the event target with prefix lbm, so each delivered item calls
// _lbm_getgalerilist, which advances _page for the next request.
mostCurrent._alboumlist._initialize(processBA,getObject(),_page,_nowlink,"lbm");
 };
return "";
}
}
