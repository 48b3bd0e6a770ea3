package com.wellelor.moboplus;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.tchart.inputmenu.InputMenuWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.telvovio.arint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps one live instance at a time: a later onCreate finishes the instance remembered in
 * previousOne. Static fields carry state across recreations of the activity within the same
 * process.
 */
public class imagevew extends Activity implements B4AActivity{
	/**
	 * The instance that the static handlers act on. It is null between onPause and the next
	 * onResume or onCreate, and every handler below dereferences it to reach its views.
	 */
	public static imagevew mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real size. Each onCreate resets it so that the
	 * new layout is measured again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process has raised its first activity_create. It decides whether processBA is
	 * built, and activity_create receives it as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created on the first onCreate only and reused by later
	 * instances, and the static handlers raise events and log through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
     * that null to recognise an instance that is still being created.
     */
    BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next non-first onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    
public static Class<?> getObject() {
		return imagevew.class;
	}
    /**
     * Cached answer to whether an activity_keypress handler exists. It is null until the first key
     * press, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads its handlers and records
		// the display density; later instances reuse all three.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.imagevew");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. An instance equal to this one is left
			// alone; any other surviving one is finished so that only one copy stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (imagevew).");
				p.finish();
			}
		}
        // Hooks run at fixed points of the lifecycle. Their boolean result is only checked in the
        // methods that can consume an event, such as key and menu handling.
        processBA.runHook("oncreate", this, null);
        // Applies the full-screen window flag before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		mostCurrent = this;
        // Clears the shared activity BA so that the previous instance's BA is not handed out
        // before afterFirstLayout publishes a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's WaitForLayout does not stop early on a flag left true by
		// an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first size check is posted from here only when startFromActivity returns true; the
        // same runnable is passed to it in either case.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the current layout reports a non-zero width. It then pins the layout
	 * params to the measured size and calls afterFirstLayout. It stops without doing anything if
	 * layout was already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps the
			// size it had at this first measurement.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.imagevew");
        
        // Publishes the new BA to the shared process BA through a weak reference, so the shared BA
        // does not keep this instance alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process, and CREATE hands the BAs, the wrapper,
        // the density and the instance over before the wrapper is initialized again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.wellelor.moboplus.imagevew", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Main's process globals come first, then this activity's globals,
        // which create the wrappers in _globals, and then activity_create, which uses those
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (imagevew) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received the true value.
		isFirst = false;
		// If this instance paused or was replaced while activity_create ran, mostCurrent no longer
		// points to it and the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (imagevew) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create are shown; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on the first item. onCreateOptionsMenu turns the collected items into real
	 * menu entries.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. The call goes through reflection, and any failure is printed and
            // ignored.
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
		// With no collected items, returning false tells the platform not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are placed in the action bar through reflection on
                    // API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the item's event name in lower case plus _click, with the item
			// title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	} 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one id is handled here. It raises activity_actionbarhomeclick and consumes the
    // selection; every other item goes to the default handling.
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
    // The hook may adjust the menu, and true is returned in every case so the menu stays shown.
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
       // The focus event is raised only when its handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one menu item's event name so that its click reaches the matching handler.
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
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true bypasses both the keypress handler and the default key
        // handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// When a handler exists, back on API 18 and later is posted to run after this callback and
		// is consumed at once. Other keys run the handler synchronously and reach the default
		// handling only when it returns false.
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
    /**
     * Runs the keypress handler either later from the handler queue, for the back key, or
     * directly. kc carries the key code for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result on back finishes the
            // activity, and this activity's own _activity_keypress returns false, so back reaches
            // finish() here after that handler's own Finish call.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
 @Override
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
     if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
         return true;
 	if (onKeyUpSubExist == null)
 			onKeyUpSubExist = processBA.subExists("activity_keyup");
 	// Key-up uses the same pattern as key-down but has no back-key special case; a null or true
 	// result from activity_keyup consumes the key.
 	if (onKeyUpSubExist) {
 		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
 		if (res == null || res == true)
            return true;
     }
     return super.onKeyUp(keyCode, event);
 }
 @Override
 public void onNewIntent(android.content.Intent intent) {
     super.onNewIntent(intent);
     // Stores the new intent so that later getIntent calls return it instead of the one that
     // started the activity.
     this.setIntent(intent);
     processBA.runHook("onnewintent", this, new Object[] {intent});
 }
    @Override 
    public void onPause() {
        super.onPause();
        // A pause that arrives before afterFirstLayout created the wrapper raises no pause event.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before activity_pause is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (imagevew) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The flag passed to activity_pause is isFinishing, which is true once finish() has been
        // called on this instance.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, the static handlers have no current instance.
        mostCurrent = null;
        // Only an instance that may come back is remembered; a finishing one is dropped.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance on every destroy, even when a different instance is
		// stored there.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised through the handler queue, so it runs after this callback.
        	// ResumeMessage drops it if the instance is no longer current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Holds the instance weakly so that a queued message does not keep a destroyed activity alive.
     * run raises resume only while that instance is still mostCurrent.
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
            BA.LogInfo("** Activity (imagevew) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first. The hook then receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
	 /**
	  * Raises globals, which runs _globals. Every creation therefore gets new view wrappers and
	  * resets _value, _sucses and _onoff.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
	Object[] o;
	// Only the first requested permission is reported.
	if (permissions.length > 0)
		o = new Object[] {permissions[0], grantResults[0] == 0};
	else
		o = new Object[] {"", false};
	// With an empty permissions array the event still fires, carrying an empty name and false. The
	// event is raised through raiseEventFromDifferentThread on the process BA.
	processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	
}
public static void initializeProcessGlobals() {
		try {
		        		
            // Finds main in the app's own package by name and runs its initializeProcessGlobals.
            // Any failure, including a missing class or method, is rethrown unchecked and stops
            // activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblb = null;
public circleprogressmasterwrapper.donutProgressMasterWrapper _dpm1 = null;
public static int _value = 0;
public ariagp.amin.shahedi.asyncytask.AriaAsyncTask _task = null;
public ariagp.amin.shahedi.asyncytask.Downloader _downloader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshowback = null;
public ir.photo.view.HitexPhotoView _imageview313 = null;
/**
 * Starts at 0 after _globals and becomes 2 once the image is shown from the cache or after a
 * download ends with done. The back handler deletes the cache file only while it is still 0.
 */
public static int _sucses = 0;
public anywheresoftware.b4a.objects.ProgressBarWrapper _prb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpager = null;
/**
 * Set by _croppicture and consumed by the next activity_resume, which then reloads the crop output
 * once.
 */
public static boolean _onoff = false;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
/**
 * _aria tests connectivity and installed packages, _aria2 opens store pages, _pak reads version
 * codes, and _sweet2 is the single dialog that every prompt reuses.
 */
public anywheresoftware.b4a.ariagplib.ARIAlib _aria = null;
public anywheresoftware.b4a.ariagplib.AriaMarkets _aria2 = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pak = null;
public de.donmanfred.SweetAlertDialogWrapper _sweet2 = null;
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

public static String _activity_create(boolean _firsttime) throws Exception{
AnimationPlusWrapper _animation = null;
String[] _str = null;
// Makes sure the internal cache folder exists before any load or download writes to it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"galleriimg")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"galleriimg");
 };
mostCurrent._activity.LoadLayout("imagewie",mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// The photo view is created in code and added at pnlpager's current width and height, so pnlpager
// must already have its size from the loaded layout.
mostCurrent._imageview313.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlpager.AddView((android.view.View)(mostCurrent._imageview313.getObject()),(int) (0),(int) (0),mostCurrent._pnlpager.getWidth(),mostCurrent._pnlpager.getHeight());
_animation = new AnimationPlusWrapper();
// Scales pnlshowback from 80% to 100% of its size around its center, and the animation runs for
// 300 ms.
_animation.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.8),(float) (0.8),(float) (1),(float) (1),(android.view.View)(mostCurrent._pnlshowback.getObject()));
_animation.SetInterpolator((int) (3));
_animation.setDuration((long) (300));
_animation.Start((android.view.View)(mostCurrent._pnlshowback.getObject()));
mostCurrent._pnlshowback.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The image file name is the seventh segment of the link.
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
// Show the cached image if present, otherwise download it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)])) { 
// A cached file that fails to load leads to the same online and offline screens as a file that is
// missing.
try { 
mostCurrent._imageview313.setSetImageBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)]).getObject()));
// Marks the image as present, so the back key keeps the cache file.
_sucses = (int) (2);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
// Online, the three action buttons are hidden, the donut and a waiting label appear, and the
// download task starts. Offline, the same widgets show the failure text, which _lblb_click accepts
// as a request to retry.
if (mostCurrent._aria.TestInterntConnection()) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dpm1.Initialize(processBA,"");
// The donut is a square 40%x wide, placed at left 30%x and top 50%y minus 30%x. On a 1080 by 1920
// screen it sits at left 324 and top 960 - 324 = 636 with side 432, so it is centered
// horizontally.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dpm1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lblb.Initialize(mostCurrent.activityBA,"lblb");
// The label spans the full width and starts 10%x below mid-height. With the numbers above it
// starts at 960 + 108 = 1068, exactly where the donut ends, and is 324 tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblb.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lblb.setText("دانلود تصویر باکیفیت بالا"+anywheresoftware.b4a.keywords.Common.CRLF+"شکیبا باشید...");
mostCurrent._lblb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans(fanum)_light.ttf"));
mostCurrent._lblb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The maximum is 100, so each value that _task_onprogressupdate passes to setProgress fills the
// ring on a scale of 100 and is shown with the % suffix.
mostCurrent._dpm1.setMax((int) (100));
mostCurrent._dpm1.setUnfinishedStrokeWidth((float) (15));
mostCurrent._dpm1.setInnerBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._dpm1.setUnfinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
mostCurrent._dpm1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dpm1.setTextSize((float) (30));
mostCurrent._dpm1.setFinishedStrokeWidth((float) (15));
mostCurrent._dpm1.setSuffixText("%");
mostCurrent._dpm1.setFinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The task raises its events under the task prefix (task_doinbackground, task_onprogressupdate,
// task_onpostexecute). The downloader is bound to the task right after Run.
mostCurrent._task.Initialize(processBA,"task");
mostCurrent._task.Run((Object[]) anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._downloader.Initialize(mostCurrent._task);
 }else {
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dpm1.Initialize(processBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dpm1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lblb.Initialize(mostCurrent.activityBA,"lblb");
mostCurrent._lblb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans(fanum)_light.ttf"));
mostCurrent._lblb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._dpm1.setMax((int) (100));
mostCurrent._dpm1.setUnfinishedStrokeWidth((float) (15));
mostCurrent._dpm1.setInnerBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._dpm1.setUnfinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
mostCurrent._dpm1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dpm1.setTextSize((float) (30));
mostCurrent._dpm1.setFinishedStrokeWidth((float) (15));
mostCurrent._dpm1.setSuffixText("%");
mostCurrent._dpm1.setFinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblb.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
// Chr(10) is a line feed. This exact text is what _lblb_click compares with when deciding whether
// to retry.
mostCurrent._lblb.setText("اشکال در برقراری ارتباط"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"امتحان مجدد");
 };
 };
 }else if (mostCurrent._aria.TestInterntConnection()) { 
// Not cached and online: the same download screen as in the failed-load case, and the task starts.
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dpm1.Initialize(processBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dpm1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lblb.Initialize(mostCurrent.activityBA,"lblb");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblb.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lblb.setText("دانلود تصویر باکیفیت بالا"+anywheresoftware.b4a.keywords.Common.CRLF+"شکیبا باشید...");
mostCurrent._lblb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans(fanum)_light.ttf"));
mostCurrent._lblb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._dpm1.setMax((int) (100));
mostCurrent._dpm1.setUnfinishedStrokeWidth((float) (15));
mostCurrent._dpm1.setInnerBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._dpm1.setUnfinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
mostCurrent._dpm1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dpm1.setTextSize((float) (30));
mostCurrent._dpm1.setFinishedStrokeWidth((float) (15));
mostCurrent._dpm1.setSuffixText("%");
mostCurrent._dpm1.setFinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._task.Initialize(processBA,"task");
mostCurrent._task.Run((Object[]) anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._downloader.Initialize(mostCurrent._task);
 }else {
// Not cached and offline: no task starts, and the failure label waits for a tap.
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dpm1.Initialize(processBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dpm1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._lblb.Initialize(mostCurrent.activityBA,"lblb");
mostCurrent._lblb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans(fanum)_light.ttf"));
mostCurrent._lblb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._dpm1.setMax((int) (100));
mostCurrent._dpm1.setUnfinishedStrokeWidth((float) (15));
mostCurrent._dpm1.setInnerBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._dpm1.setUnfinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
mostCurrent._dpm1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dpm1.setTextSize((float) (30));
mostCurrent._dpm1.setFinishedStrokeWidth((float) (15));
mostCurrent._dpm1.setSuffixText("%");
mostCurrent._dpm1.setFinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblb.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lblb.setText("اشکال در برقراری ارتباط"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"امتحان مجدد");
 };
// In this mode only button2 stays, with a new label. Buttons hidden for a download come back in
// _task_onpostexecute, which repeats this check.
if (mostCurrent._edite._picchose==2) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setText("انتخاب");
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
String[] _str = null;
// Back removes any copy of this image in the external MoboPlus folder, cancels the download and,
// if the image never loaded, deletes its cache file; it then closes the activity. False is
// returned for every key.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)])) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)]);
 };
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
try { 
// Cancel and the delete share one try block, so an exception from Cancel also skips the delete and
// is only logged.
mostCurrent._task.Cancel(anywheresoftware.b4a.keywords.Common.True);
// Drop a partial download.
if (_sucses==0) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)]);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// Finish runs here, and HandleKeyDelayed finishes again when it receives the false result.
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
String[] _str = null;
// Reload the image after returning from the crop activity.
if (_onoff==anywheresoftware.b4a.keywords.Common.True) { 
_onoff = anywheresoftware.b4a.keywords.Common.False;
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
// Reads the crop output from the external folder under the same file name that button1 gave it.
mostCurrent._imageview313.setSetImageBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)]).getObject()));
 };
return "";
}
/**
 * Copies the cached image to the external folder and crops that copy in place, using the same name
 * as input and output; activity_resume then shows the cropped file.
 */
public static String _button1_click() throws Exception{
String[] _str = null;
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)]);
_croppicture(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)],_str[(int) (6)]);
return "";
}
public static String _button2_click() throws Exception{
String[] _str = null;
anywheresoftware.b4a.objects.collections.List _inputlist = null;
arint _arint = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
ARIAlib _alib = null;
// In select mode the image is copied into MoboPlus/themha as 2.jpg or as 1.jpg, depending on
// edite._picchose2, and extemp in catgaleri and galleris is set to 2 before the activity closes.
// Any other picchose2 value does nothing.
if (mostCurrent._edite._picchose==2) { 
if (mostCurrent._edite._picchose2==2) { 
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/themha","2.jpg");
mostCurrent._catgaleri._extemp = (int) (2);
mostCurrent._galleris._extemp = (int) (2);
mostCurrent._activity.Finish();
 };
// This check still runs after the first branch has called Finish, but picchose2 cannot be both 2
// and 0, so at most one copy is made.
if (mostCurrent._edite._picchose==2 && mostCurrent._edite._picchose2==0) { 
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/themha","1.jpg");
mostCurrent._catgaleri._extemp = (int) (2);
mostCurrent._galleris._extemp = (int) (2);
mostCurrent._activity.Finish();
 };
 }else {
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
_inputlist = new anywheresoftware.b4a.objects.collections.List();
_inputlist.Initialize();
_inputlist.Add((Object)("پس زمینه موبوگرام اول"));
_inputlist.Add((Object)("پس زمینه موبوگرام دوم"));
_inputlist.Add((Object)("پس زمینه موبوگرام سوم"));
_inputlist.Add((Object)("ارسال در موبوگرام اول"));
_inputlist.Add((Object)("ارسال در موبوگرام دوم"));
_inputlist.Add((Object)("ارسال در موبوگرام سوم"));
_inputlist.Add((Object)("پس زمینه گوشی"));
_inputlist.Add((Object)("اشتراک گذاری"));
// The chosen index picks the action. 0 to 2 open the image for editing in one of three packages, 3
// to 5 share it to them, 6 sets it as a picture, 7 opens a share chooser, and any other index does
// nothing.
switch (InputMenuWrapper.Show(_inputlist,"استفاده از تصویر؛",mostCurrent.activityBA)) {
case 0: {
// The package must be installed and have version code 82185 or higher. Otherwise a dialog offers
// an update or an install, and its event prefix moboby selects the matching confirm and cancel
// handlers.
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram")) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram")>=82185) { 
// An existing external copy under the image's own name, such as a crop output from button1, is
// sent unchanged. Otherwise the cached image is copied to background.jpg and that file is sent.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)])) { 
_arint = new arint();
_arint.Initialize(processBA,"");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// The EDIT intent carries a uri that arint.touri builds from the file path, and it targets one
// fixed activity of the chosen package.
_in.Initialize("android.intent.action.EDIT",BA.ObjectToString(_arint.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/"+_str[(int) (6)])));
_in.SetComponent("com.wellelor.mobogram/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus","background.jpg");
_arint = new arint();
_arint.Initialize(processBA,"");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.EDIT",BA.ObjectToString(_arint.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/background.jpg")));
_in.SetComponent("com.wellelor.mobogram/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
 };
 }else {
// The shared dialog is cancelled before it is initialized again, so only one prompt is open at a
// time.
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("بیخیال").withConfirmText("بروزرسانی").withContentText("برای بروزرسانی کلیک کنید").withTitleText("نسخه موبوگرام شما بروز نیست").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("بیخیال").withConfirmText("نصب").withContentText("برای نصب از کافه بازار کلیک کنید").withTitleText("موبوگرام روی گوشی شما نصب نیست").show();
 };
 break; }
case 1: {
// Same flow as case 0 for the second package, with event prefix moboby2.
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.two")) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.two")>=82185) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)])) { 
_arint = new arint();
_arint.Initialize(processBA,"");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.EDIT",BA.ObjectToString(_arint.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/"+_str[(int) (6)])));
_in.SetComponent("com.wellelor.mobogram.two/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus","background.jpg");
_arint = new arint();
_arint.Initialize(processBA,"");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.EDIT",BA.ObjectToString(_arint.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/background.jpg")));
_in.SetComponent("com.wellelor.mobogram.two/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("بیخیال").withConfirmText("بروزرسانی").withContentText("برای بروزرسانی کلیک کنید").withTitleText("نسخه موبوگرام دوم شما بروز نیست").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("بیخیال").withConfirmText("نصب").withContentText("برای نصب از کافه بازار کلیک کنید").withTitleText("موبوگرام دوم روی گوشی شما نصب نیست").show();
 };
 break; }
case 2: {
// Same flow as case 0 for the third package, with event prefix moboby3.
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.three")) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.three")>=82185) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)])) { 
_arint = new arint();
_arint.Initialize(processBA,"");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.EDIT",BA.ObjectToString(_arint.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/"+_str[(int) (6)])));
_in.SetComponent("com.wellelor.mobogram.three/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus","background.jpg");
_arint = new arint();
_arint.Initialize(processBA,"");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.EDIT",BA.ObjectToString(_arint.touri(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/background.jpg")));
_in.SetComponent("com.wellelor.mobogram.three/com.wellelor.mobogram.ui.LaunchActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby3");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("بیخیال").withConfirmText("بروزرسانی").withContentText("برای بروزرسانی کلیک کنید").withTitleText("نسخه موبوگرام سوم شما بروز نیست").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby3");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("بیخیال").withConfirmText("نصب").withContentText("برای نصب از کافه بازار کلیک کنید").withTitleText("موبوگرام سوم روی گوشی شما نصب نیست").show();
 };
 break; }
case 3: {
// Copies the cached file to the external folder under its own name and then passes that copy, with
// the target package name, to SharePicToAPP.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)]);
_alib = new ARIAlib();
_alib.SharePicToAPP(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)],"com.wellelor.mobogram");
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)]);
_alib = new ARIAlib();
_alib.SharePicToAPP(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)],"com.wellelor.mobogram.two");
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)]);
_alib = new ARIAlib();
_alib.SharePicToAPP(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)],"com.wellelor.mobogram.three");
 break; }
case 6: {
// Uses an existing external copy if there is one, and otherwise background.jpg. _setaspicture
// expects the path relative to the external root.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)])) { 
_setaspicture("/MoboPlus/"+_str[(int) (6)]);
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus","background.jpg");
_setaspicture("/MoboPlus/"+"background.jpg");
 };
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)]);
_alib = new ARIAlib();
// SharePic returns the share intent, and StartActivity launches it.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_alib.SharePic(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus",_str[(int) (6)],"اشتراک گذاری"));
 break; }
default: {
 break; }
}
;
 };
return "";
}
public static String _button3_click() throws Exception{
String[] _str = null;
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
// Saves the image into MoboPlus/Pictures under galleris._imgname plus .jpg, not under the file
// name taken from the link.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)],anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MoboPlus/Pictures",mostCurrent._galleris._imgname+".jpg");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تصویر در پوشه: MoboPlus/Pictures ذخیره شد",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sends a crop intent for path/picname with the crop extra set to true and the output set to
 * path/outputname, both as file uris built by _parseuri. _onoff is set first so that the next
 * activity_resume reloads the result. button1 passes the same name twice, so the crop overwrites
 * its own input.
 */
public static String _croppicture(String _path,String _picname,String _outputname) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_onoff = anywheresoftware.b4a.keywords.Common.True;
_in.Initialize("com.android.camera.action.CROP",BA.ObjectToString(_parseuri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_path,_picname))));
_in.SetType("image/*");
_in.PutExtra(BA.ObjectToString("crop"),(Object)("true"));
_in.PutExtra(BA.ObjectToString("output"),_parseuri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_path,_outputname)));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
public static String  _globals() throws Exception{
// Runs once per creation through initializeGlobals. Each instance therefore starts with new
// wrapper objects, with _sucses and _value at 0 and _onoff false.
mostCurrent._lblb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dpm1 = new circleprogressmasterwrapper.donutProgressMasterWrapper();
_value = (int) (0);
mostCurrent._task = new ariagp.amin.shahedi.asyncytask.AriaAsyncTask();
mostCurrent._downloader = new ariagp.amin.shahedi.asyncytask.Downloader();
mostCurrent._pnlshowback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview313 = new ir.photo.view.HitexPhotoView();
_sucses = (int) (0);
mostCurrent._prb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._pnlpager = new anywheresoftware.b4a.objects.PanelWrapper();
_onoff = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._aria = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._aria2 = new anywheresoftware.b4a.ariagplib.AriaMarkets();
mostCurrent._pak = new anywheresoftware.b4a.phone.PackageManagerWrapper();
mostCurrent._sweet2 = new de.donmanfred.SweetAlertDialogWrapper();
return "";
}
public static String _lblb_click() throws Exception{
// Offline, a tap only shows a toast. Online, a tap restarts the task only while the label shows
// the failure text, so taps during a running download do nothing.
if (mostCurrent._aria.TestInterntConnection()) { 
// Retry the download only after a connection failure.
if ((mostCurrent._lblb.getText()).equals("اشکال در برقراری ارتباط"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"امتحان مجدد")) { 
// This progress dialog is closed by the first progress update above 1 or by _task_onpostexecute,
// whichever comes first.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"در حال برقراری ارتباط"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"شکیبا باشید...");
mostCurrent._task.Initialize(processBA,"task");
mostCurrent._task.Run((Object[]) anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._downloader.Initialize(mostCurrent._task);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("اشکال در اتصال به اینترنت",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Each cancel handler, for every dialog prefix, closes the shared dialog with its animation and
 * then cancels it.
 */
public static String _moboby_oncancel() throws Exception{
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static String _moboby_onconfirm() throws Exception{
// If the store app checked here is installed, confirm opens its page for the first package.
// Otherwise the dialog is replaced by one with prefix bazarby, whose confirm opens the store's
// install page in a browser.
if (mostCurrent._aria.isAppInstalled("com.farsitel.bazaar")) { 
mostCurrent._aria2.Cafebazaar_SafheBarname("com.wellelor.mobogram");
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"bazarby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("بیخیال").withConfirmText("نصب").withContentText("برای نصب از کافه بازار کلیک کنید").withTitleText("کافه بازار روی گوشی شما نصب نیست").show();
 };
return "";
}
public static String _moboby2_oncancel() throws Exception{
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static String _moboby2_onconfirm() throws Exception{
// Same as _moboby_onconfirm, but for the second package.
if (mostCurrent._aria.isAppInstalled("com.farsitel.bazaar")) { 
mostCurrent._aria2.Cafebazaar_SafheBarname("com.wellelor.mobogram.two");
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"bazarby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("بیخیال").withConfirmText("نصب").withContentText("برای نصب از کافه بازار کلیک کنید").withTitleText("کافه بازار روی گوشی شما نصب نیست").show();
 };
return "";
}
public static String _moboby3_oncancel() throws Exception{
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static String _moboby3_onconfirm() throws Exception{
// Same as _moboby_onconfirm, but for the third package.
if (mostCurrent._aria.isAppInstalled("com.farsitel.bazaar")) { 
mostCurrent._aria2.Cafebazaar_SafheBarname("com.wellelor.mobogram.three");
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"bazarby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(anywheresoftware.b4a.keywords.Common.True).showContentText(anywheresoftware.b4a.keywords.Common.True).withCancelText("بیخیال").withConfirmText("نصب").withContentText("برای نصب از کافه بازار کلیک کنید").withTitleText("کافه بازار روی گوشی شما نصب نیست").show();
 };
return "";
}
public static String _bazarby_oncancel() throws Exception{
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static String _bazarby_onconfirm() throws Exception{
// Opens the store's install page in a browser and then closes the shared dialog.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://cafebazaar.ir/install/?l=fa"));
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
public static Object _parseuri(String _u) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls Uri.parse through reflection and returns the android.net.Uri as an Object, so callers can
// use it directly as an intent extra or pass it on as a string.
return _r.RunStaticMethod("android.net.Uri","parse",new Object[]{(Object)(_u)},new String[]{"java.lang.String"});
}
public static String _process_globals() throws Exception{
return "";
}
public static String _setaspicture(String _path) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.ATTACH_DATA","file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_path);
_in.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("set as wallpaper",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static Object _task_doinbackground(Object[] _params) throws Exception{
ariagp.amin.shahedi.files.AriaFile _file = null;
String[] _str = null;
// Downloads galleris._imglink into the cache folder under the seventh segment of the link. The
// value returned is the downloader's result, which the task delivers to _task_onpostexecute.
_file = new ariagp.amin.shahedi.files.AriaFile();
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
// Logs the file name used for the cache entry.
anywheresoftware.b4a.keywords.Common.Log(_str[(int) (6)]);
_file.initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)]);
return mostCurrent._downloader.Download(imagevew.processBA,mostCurrent._galleris._imglink,_file.GetPath());
}
public static String _task_onpostexecute(Object _message) throws Exception{
String[] _str = null;
// The progress dialog of a retry goes whatever the result.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only the exact result done counts as success. It marks the image present, loads it from the
// cache, replaces the progress widgets with the buttons and applies select mode again. Any other
// result puts the failure text on the label, so a tap retries.
if (BA.ObjectToString(_message).equals("done")) { 
_sucses = (int) (2);
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._galleris._imglink);
mostCurrent._imageview313.setSetImageBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/galleriimg",_str[(int) (6)]).getObject()));
mostCurrent._dpm1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblb.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._edite._picchose==2) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setText("انتخاب");
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._lblb.setText("اشکال در برقراری ارتباط"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"امتحان مجدد");
 };
return "";
}
public static String _task_onprogressupdate(int _progress) throws Exception{
// A progress value above 1 closes the progress dialog that a retry opened, which leaves the donut
// as the only indicator.
if (_progress>1) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
// Every update, including values of 0 and 1, moves the donut.
mostCurrent._dpm1.setProgress(_progress);
return "";
}
}
