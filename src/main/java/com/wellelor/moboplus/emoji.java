/*
 * Runs a screen that downloads an emoji archive to external storage, extracts it, and then hands
 * the user off to the emoji settings page of one of three companion apps. Android lifecycle
 * callbacks build a process-wide BA in onCreate, poll with WaitForLayout until the root layout is
 * measured, and then create the per-instance BA in afterFirstLayout. From there the BA raises
 * events such as globals, activity_create and activity_resume by name, and those events reach the
 * static underscore methods. State is shared through static fields: mostCurrent is the live
 * instance, and _temp is 0 until the archive is present and 1 after it is extracted. The download
 * chain runs button1 → task (download) → _task_onpostexecute → task2 (extract) →
 * _task2_onpostexecute, and _button2_click opens the app picker only once _temp is 1.
 */
package com.wellelor.moboplus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidui.ui.uiwrapa;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import ariagp.amin.shahedi.asyncytask.AriaAsyncTask;
import ariagp.amin.shahedi.asyncytask.Downloader;
import ariagp.amin.shahedi.files.AriaFile;

import com.kennyc.bottomsheet.SheetProw;

import de.donmanfred.SweetAlertDialogWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;

import giuseppe.salvi.icos.library.ICOSSlideAnimation;

import ir.torrovik.ARColours;
import ir.torrovik.Colors;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.lingala.zip4j.unzip.ZipEx;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

/**
 * Static methods named _name_event are registered by loadHtSubs in onCreate and invoked when
 * processBA raises the lowercase event name. Every such handler reaches instance state through
 * mostCurrent, so it assumes a live, created instance.
 */
public class emoji extends Activity implements B4AActivity{
	/**
	 * Instance whose events are being served. It is set in onCreate and onResume and cleared in
	 * onPause, and WaitForLayout and ResumeMessage use it to tell whether their instance is still
	 * the current one.
	 */
	public static emoji mostCurrent;
	/**
	 * Ensures the post-layout setup runs only once per creation. onCreate resets it to false, and
	 * WaitForLayout sets it to true just before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA, and it is passed to the create handler as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only on the first creation and reused by every later instance, so
	 * static handlers and tasks keep working across activity re-creation.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, and onResume
     * relies on that null to detect that creation has not finished yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is a different object, so at most one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached lookup; null means activity_keypress has not been checked yet, so subExists
     * runs only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Full-screen overlay panel loaded from its own layout and hidden at creation. The back key hides
 * it before it would ever finish the activity.
 */
public PanelWrapper _pnlmobo2 = null;
/**
 * Background task that downloads the archive. Its events use the prefix task and land in the
 * _task_* handlers.
 */
public AriaAsyncTask _task = null;
public Downloader _downloader = null;
/**
 * Second background task, which extracts the downloaded archive. Its events use the prefix task2.
 */
public AriaAsyncTask _task2 = null;
public ARIAlib _aria = null;
public AriaMarkets _aria2 = null;
public PackageManagerWrapper _pak = null;
public SweetAlertDialogWrapper _sweet = null;
public SweetAlertDialogWrapper _sweet2 = null;
public editbox._cinputbox _eb = null;
public WebViewExtras _web = null;
public WebViewWrapper _webview1 = null;
public EditTextWrapper _edittext1 = null;
public ButtonWrapper _button1 = null;
public EditTextWrapper _edittext2 = null;
public ButtonWrapper _button2 = null;
public AnimationWrapper _a1 = null;
/**
 * String copy of _temp, written once in _activity_create.
 */
public static String _ppa = "";
public ICOSSlideAnimation _icc = null;
public uiwrapa _ac1 = null;
/**
 * Archive state flag: 0 means the emoji files are not in place and 1 means they are extracted. It
 * gates _button1_click (download only while 0) and _button2_click (picker only while 1); for
 * example, after a successful extraction it becomes 1 and button2 opens the sheet right away.
 */
public static int _temp = 0;
public static int _temp2 = 0;
public ButtonWrapper _menue = null;
public EditTextWrapper _edittext3 = null;
public ZipEx _zip = null;
/**
 * Download progress bar. It stays hidden until the first positive progress value arrives.
 */
public ProgressBarWrapper _prb = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public SheetProw _bot1 = null;
public XmlLayoutBuilder _xml = null;
public httputils2service _httputils2service = null;
public ARColours _arcolours = null;
public Colors _arcolorpallete = null;
public main _main = null;
public starter _starter = null;
public edmain _edmain = null;
public edite _edite = null;
public poosteha2 _poosteha2 = null;
public temwie2 _temwie2 = null;
public mythemwie _mythemwie = null;
public mythemes _mythemes = null;
public httpp _httpp = null;
public imagevew _imagevew = null;
public aboutus _aboutus = null;
public pushclick _pushclick = null;
public edadmin _edadmin = null;
public galleris _galleris = null;
public fontvew _fontvew = null;
public ipictemp _ipictemp = null;
public getpiccolor _getpiccolor = null;
public possteha _possteha = null;
public pushcheck _pushcheck = null;
public push _push = null;
public delete _delete = null;
public fonts _fonts = null;
public catgaleri _catgaleri = null;
public poostehha3 _poostehha3 = null;
public temwie _temwie = null;
public themenew _themenew = null;
public houmebackup _houmebackup = null;
public xmlviewex _xmlviewex = null;
public editbox _editbox = null;
public activitypush _activitypush = null;
public pay _pay = null;
public actlight _actlight = null;
public animatelayout _animatelayout = null;
public ipictemp2 _ipictemp2 = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    // The superclass call must come before any window or content setup below.
    super.onCreate(savedInstanceState);
    // Only the first creation in the process builds processBA; later creations reuse it and
    // instead clean up a stale instance.
    if (isFirst) {
        processBA = new BA(this.getApplicationContext(), null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.emoji");
        // Registers this class's handler methods, so event names raised later (activity_create,
        // task_doinbackground, bot2_onsheetitemselected and so on) resolve to the static methods
        // below.
        processBA.loadHtSubs(this.getClass());
        // Records the display density so BALayout can scale its dimensions for this device.
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    }
    else if (previousOne != null) {
        Activity p = previousOne.get();
        // A stale instance is finished only when it still exists and is not this same object.
        if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (emoji).");
            p.finish();
        }
    }
    processBA.runHook("oncreate", this, null);
    // Window features must be requested before setContentView below, otherwise Android throws; the
    // constant includeTitle is false, which matches the no-title request.
    getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    mostCurrent = this;
    // Drops the shared link to the old instance's BA; afterFirstLayout installs a reference to the
    // new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Reset so that the WaitForLayout created next performs the post-layout setup for this
    // instance.
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The runnable is handed to the starter helper. Only when the helper returns true does this
    // method itself start the 5 ms layout polling.
    if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
        BA.handler.postDelayed(wl, 5);
}
/**
 * Polls every 5 ms until the root layout has a measured width, pins the layout to that size, and
 * then runs afterFirstLayout exactly once. It gives up quietly if setup already ran or if no
 * instance is current.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        // A width of 0 means the layout has not been measured yet, so the runnable re-posts itself
        // and returns.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // Fixes the layout params to the measured pixel size before any views are added by the
        // create handler.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
/**
 * Finishes creation once the layout has a size. It builds the per-instance BA and the activity
 * wrapper, raises globals and then activity_create, and finally raises activity_resume.
 */
private void afterFirstLayout() {
    // The instance may have been replaced while the layout was being waited for; a stale one must
    // not initialize shared state.
    if (this != mostCurrent)
        return;
    activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.emoji");
    // Other modules reach this activity's BA through this weak reference in sharedProcessBA, so it
    // does not keep a destroyed instance alive.
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this instance will create.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst)
            processBA.raiseEvent2(null, true, "SHELL", false);
        processBA.raiseEvent2(null, true, "CREATE", true, "com.wellelor.moboplus.emoji", processBA, activityBA, _activity, Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // Order matters: main's process globals first, then this module's globals, which create every
    // wrapper object that _activity_create calls Initialize on. Raising create before globals
    // would dereference null fields.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (emoji) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    // Cleared after the first create event, so later creations skip the processBA setup in
    // onCreate and receive firsttime false.
    isFirst = false;
    // The create handler may cause this instance to stop being current; in that case the resume
    // step is skipped.
    if (this != mostCurrent)
        return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (emoji) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists only from API 11, so it is called through reflection. This
    // rebuilds the options menu with any items added during create.
    if (Build.VERSION.SDK_INT >= 11) {
        try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
/**
 * Collects menu items in the order they are added; onCreateOptionsMenu turns them into real menu
 * entries.
 */
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}
public static Class<?> getObject() {
    return emoji.class;
}
/**
 * Delegates to the main module's initializeProcessGlobals through reflection. Any failure,
 * including a missing class or method, is rethrown unchecked and aborts creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the screen. It adds the overlay panel at 100% × 100% and hides it, resets the archive
 * flag, loads the main layout, places the back-action view, and marks the archive as extracted
 * when enough files exist. For example, on a 1080×1920 screen the back view lands at about x=940,
 * y=38 with size 86×96, because the percentages are 87%, 2%, 8% and 5% of width or height.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._pnlmobo2.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmobo2.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The panel must be initialized and added to the activity before its layout can be loaded into it.
mostCurrent._pnlmobo2.LoadLayout("mobochos",mostCurrent.activityBA);
mostCurrent._pnlmobo2.setVisible(Common.False);
// The static flag can survive from an earlier instance, so it is zeroed here and only the file
// count below can raise it again.
_temp = (int) (0);
_ppa = BA.NumberToString(_temp);
mostCurrent._activity.LoadLayout("emoji",mostCurrent.activityBA);
mostCurrent._ac1.Initialize(mostCurrent.activityBA,"Ac1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ac1.getObject()),Common.PerXToCurrent((float) (87),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The back-action view raises events with the prefix Ac1, as given to Initialize above.
mostCurrent._ac1.SetAction1(uiwrapa.BackAction);
// 80 or more files means the emoji pack was already extracted
if (File.ListFiles(File.getDirRootExternal()+"/MoboPlus/emoji").getSize()>=80) { 
_temp = (int) (1);
// Puts the label into the extracted-state message, the same text _activity_resume uses in its
// matching branch.
mostCurrent._label1.setText("\u0634\u06a9\u0644\u06a9 \u0647\u0627 \u0642\u0628\u0644\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647 \u0648 \u0646\u06cc\u0627\u0632\u06cc \u0628\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f \u0646\u06cc\u0633\u062a\u060c \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f.");
 };
return "";
}
/**
 * Back closes the overlay first when it is visible, otherwise it finishes the activity; in both
 * cases it returns true so HandleKeyDelayed does not act again. Any other key returns false and
 * falls through to the system's default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlmobo2.getVisible()) { 
AnimationPlusWrapper _anim = new AnimationPlusWrapper();
// Scales the panel from full size (1,1) down to nothing (0,0) around its centre.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"pnlmobo2",(float) (1),(float) (1),(float) (0),(float) (0),mostCurrent._pnlmobo2.getObject());
_anim.SetInterpolator((int) (1));
_anim.Start(mostCurrent._pnlmobo2.getObject());
_anim.setDuration((long) (200));
// The panel is hidden right after the animation is started, not when the animation ends.
mostCurrent._pnlmobo2.setVisible(Common.False);
 }else {
mostCurrent._activity.Finish();
 };
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Re-checks the extracted file count on every resume. Unlike create, both branches assign the
 * flag, so it can drop back to 0; for example, 79 files in the folder gives _temp 0 and the
 * download prompt text.
 */
public static String  _activity_resume() throws Exception{
if (File.ListFiles(File.getDirRootExternal()+"/MoboPlus/emoji").getSize()>=80) { 
_temp = (int) (1);
mostCurrent._label1.setText("\u0634\u06a9\u0644\u06a9 \u0647\u0627 \u0642\u0628\u0644\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647 \u0648 \u0646\u06cc\u0627\u0632\u06cc \u0628\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f \u0646\u06cc\u0633\u062a\u060c \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f.");
 }else {
_temp = (int) (0);
mostCurrent._label1.setText("\u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0634\u06a9\u0644\u06a9 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0627\u0628\u062a\u062f\u0627 \u0622\u0646\u0647\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u0647\u060c \u0633\u067e\u0633 \u06af\u0632\u06cc\u0646\u0647 \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f.");
 };
return "";
}
/**
 * Hides the overlay with the same shrink animation as the back key, but never finishes the
 * activity.
 */
public static String  _backmobotow_click() throws Exception{
AnimationPlusWrapper _anim = new AnimationPlusWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"pnlmobo2",(float) (1),(float) (1),(float) (0),(float) (0),mostCurrent._pnlmobo2.getObject());
_anim.SetInterpolator((int) (1));
_anim.Start(mostCurrent._pnlmobo2.getObject());
_anim.setDuration((long) (200));
mostCurrent._pnlmobo2.setVisible(Common.False);
return "";
}
public static String  _bazarby_oncancel() throws Exception{
// The dialog is both dismissed with its animation and cancelled.
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
/**
 * Runs when the store app is missing: it opens a browser to install the store and then closes the
 * dialog.
 */
public static String  _bazarby_onconfirm() throws Exception{
Common.StartActivity(mostCurrent.activityBA,new Phone.PhoneIntents().OpenBrowser("https://cafebazaar.ir/install/?l=fa"));
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
/**
 * Handles a choice from the bottom sheet built in _button2_click by matching the item title
 * against the same three titles, in order 0, 1, 2, each tied to one target package. When the
 * target is installed at version code 85195 or higher, a confirmation starts its LaunchActivity
 * with an EDIT intent. An older version gets an update dialog and a missing one gets an install
 * dialog; both use prefix moboby, moboby2 or moboby3. A title that matches none of the three falls
 * past every case and does nothing.
 */
public static String  _bot2_onsheetitemselected(String _title) throws Exception{
switch (BA.switchObjectToInt(_title,"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0627\u0648\u0644","\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645","\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645")) {
case 0: {
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram")) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram")>=85195) { 
// Msgbox2 blocks until the user answers. Only the positive button continues to the launch intent.
int _k = Common.Msgbox2("\u0628\u0627 \u0644\u0645\u0633 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u06a9\u0644\u06a9 \u0647\u0627 \u0648 \u0627\u0633\u062a\u06cc\u06a9\u0631 \u0647\u0627 \u062f\u0631 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0645\u06cc\u0634\u0648\u06cc\u062f\n\u067e\u0633 \u0627\u0632 \u0648\u0631\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647\u060c \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u00ab\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0634\u06a9\u0644\u06a9 \u0647\u0627\u06cc \u0642\u062f\u06cc\u0645\u06cc\u00bb\u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.","\u062a\u0648\u062c\u0647","\u062a\u0627\u06cc\u06cc\u062f","\u0628\u06cc\u062e\u06cc\u0627\u0644","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_k==DialogResponse.POSITIVE) { 
IntentWrapper _co = new IntentWrapper();
_co.Initialize("android.intent.action.EDIT","");
// An explicit package/class component makes the intent go only to that app's LaunchActivity.
_co.SetComponent("com.wellelor.mobogram/com.wellelor.mobogram.ui.LaunchActivity");
// The settingPath extra with value "emoji" selects which settings page the target app opens.
_co.PutExtra("settingPath",(Object)("emoji"));
Common.StartActivity(mostCurrent.activityBA,(Object)(_co.getObject()));
 };
 }else {
// Any earlier dialog is cancelled before the shared wrapper is re-initialized, so only one dialog
// is shown at a time.
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
// The event name chosen here routes this dialog's confirm and cancel to _moboby_onconfirm and
// _moboby_oncancel.
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
 break; }
// Same flow as case 0, for the second target package, with dialog events routed to the moboby2
// handlers.
case 1: {
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.two")) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.two")>=85195) { 
int _k = Common.Msgbox2("\u0628\u0627 \u0644\u0645\u0633 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u06a9\u0644\u06a9 \u0647\u0627 \u0648 \u0627\u0633\u062a\u06cc\u06a9\u0631 \u0647\u0627 \u062f\u0631 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0645\u06cc\u0634\u0648\u06cc\u062f\n\u067e\u0633 \u0627\u0632 \u0648\u0631\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647\u060c \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u00ab\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0634\u06a9\u0644\u06a9 \u0647\u0627\u06cc \u0642\u062f\u06cc\u0645\u06cc\u00bb\u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.","\u062a\u0648\u062c\u0647","\u062a\u0627\u06cc\u06cc\u062f","\u0628\u06cc\u062e\u06cc\u0627\u0644","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_k==DialogResponse.POSITIVE) { 
IntentWrapper _co = new IntentWrapper();
_co.Initialize("android.intent.action.EDIT","");
_co.SetComponent("com.wellelor.mobogram.two/com.wellelor.mobogram.ui.LaunchActivity");
_co.PutExtra("settingPath",(Object)("emoji"));
Common.StartActivity(mostCurrent.activityBA,(Object)(_co.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
 break; }
// Same flow as case 0, for the third target package, with dialog events routed to the moboby3
// handlers.
case 2: {
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.three")) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.three")>=85195) { 
int _k = Common.Msgbox2("\u0628\u0627 \u0644\u0645\u0633 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u06a9\u0644\u06a9 \u0647\u0627 \u0648 \u0627\u0633\u062a\u06cc\u06a9\u0631 \u0647\u0627 \u062f\u0631 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645 \u0645\u06cc\u0634\u0648\u06cc\u062f\n\u067e\u0633 \u0627\u0632 \u0648\u0631\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647\u060c \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u00ab\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0634\u06a9\u0644\u06a9 \u0647\u0627\u06cc \u0642\u062f\u06cc\u0645\u06cc\u00bb\u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.","\u062a\u0648\u062c\u0647","\u062a\u0627\u06cc\u06cc\u062f","\u0628\u06cc\u062e\u06cc\u0627\u0644","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_k==DialogResponse.POSITIVE) { 
IntentWrapper _co = new IntentWrapper();
_co.Initialize("android.intent.action.EDIT","");
_co.SetComponent("com.wellelor.mobogram.three/com.wellelor.mobogram.ui.LaunchActivity");
_co.PutExtra("settingPath",(Object)("emoji"));
Common.StartActivity(mostCurrent.activityBA,(Object)(_co.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby3");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby3");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
 break; }
}
;
return "";
}
/**
 * Starts the archive download when the connection test passes and the archive is not yet present.
 * Errors while starting the task are only logged, so the user sees no toast for them.
 */
public static String  _button1_click() throws Exception{
// Replaces the wrapper created in _globals with a fresh instance before the connection test.
mostCurrent._aria = new ARIAlib();
if (mostCurrent._aria.TestInterntConnection()==Common.True) { 
// While the flag is 1 nothing is downloaded; a toast points the user to the activation button
// instead.
if (_temp==0) { 
try { 
// The prefix task routes the background events to _task_doinbackground, _task_onprogressupdate and
// _task_onpostexecute.
mostCurrent._task.Initialize(processBA,"task");
mostCurrent._task.Run((Object[])(Common.Null));
// Binds the downloader to the task; _task_doinbackground later downloads through this same
// downloader.
mostCurrent._downloader.Initialize(mostCurrent._task);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
 }else {
Common.ToastMessageShow("\u0634\u06a9\u0644\u06a9 \u0647\u0627 \u0642\u0628\u0644\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647 \u0627\u0646\u062f\u060c\u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f.",Common.False);
 };
 }else {
Common.ToastMessageShow("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.",Common.False);
 };
return "";
}
/**
 * Shows the app picker only after extraction (_temp 1). It builds a grid bottom sheet with three
 * items, ids 0–2, icons m1–m3 and a font from the assets.
 */
public static String  _button2_click() throws Exception{
List _list;
if (_temp==1) { 
_list = new List();
_list.Initialize();
_list.Clear();
// The sheet raises events with prefix bot2, so selections reach _bot2_onsheetitemselected. The
// item titles added below must stay identical to the titles matched there.
mostCurrent._bot1.Initialize(mostCurrent.activityBA,"bot2",SheetProw.BottomSheet_Custom);
_list.Add((Object)(mostCurrent._bot1.SheetMenuItem(mostCurrent.activityBA,(int) (0),"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0627\u0648\u0644",(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("m1")))));
_list.Add((Object)(mostCurrent._bot1.SheetMenuItem(mostCurrent.activityBA,(int) (1),"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645",(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("m2")))));
_list.Add((Object)(mostCurrent._bot1.SheetMenuItem(mostCurrent.activityBA,(int) (2),"\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645",(android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("m3")))));
mostCurrent._bot1.SetMenuItems((java.util.List)(_list.getObject()));
mostCurrent._bot1.Grid();
mostCurrent._bot1.SetTypeface(TypefaceWrapper.LoadFromAssets("IRANSans(FaNum)_UltraLight.ttf"));
mostCurrent._bot1.Show();
 }else {
Common.ToastMessageShow("\u0627\u0628\u062a\u062f\u0627 \u0634\u06a9\u0644\u06a9 \u0647\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f",Common.False);
 };
return "";
}
/**
 * Raised through initializeGlobals before activity_create. It gives each instance fresh wrapper
 * objects and resets the static flags _temp, _temp2 and _ppa.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlmobo2 = new PanelWrapper();
mostCurrent._task = new AriaAsyncTask();
mostCurrent._downloader = new Downloader();
mostCurrent._task2 = new AriaAsyncTask();
mostCurrent._aria = new ARIAlib();
mostCurrent._aria2 = new AriaMarkets();
mostCurrent._pak = new PackageManagerWrapper();
mostCurrent._sweet = new SweetAlertDialogWrapper();
mostCurrent._sweet2 = new SweetAlertDialogWrapper();
mostCurrent._eb = new editbox._cinputbox();
mostCurrent._web = new WebViewExtras();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
mostCurrent._edittext3 = new EditTextWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._a1 = new AnimationWrapper();
_ppa = "";
mostCurrent._icc = new ICOSSlideAnimation();
mostCurrent._ac1 = new uiwrapa();
_temp = 0;
_temp2 = 0;
mostCurrent._menue = new ButtonWrapper();
mostCurrent._zip = new ZipEx();
mostCurrent._prb = new ProgressBarWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._bot1 = new SheetProw();
mostCurrent._xml = new XmlLayoutBuilder();
return "";
}
/**
 * Finishes the activity directly, without the overlay check that the back key does.
 */
public static String  _menue_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Repeats the first branch of _bot2_onsheetitemselected for the first target package, with the
 * same version threshold, intent and dialogs.
 */
public static String  _mobo1_down() throws Exception{
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram")) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram")>=85195) { 
int _k = Common.Msgbox2("\u0628\u0627 \u0644\u0645\u0633 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u06a9\u0644\u06a9 \u0647\u0627 \u0648 \u0627\u0633\u062a\u06cc\u06a9\u0631 \u0647\u0627 \u062f\u0631 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0645\u06cc\u0634\u0648\u06cc\u062f\n\u067e\u0633 \u0627\u0632 \u0648\u0631\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647\u060c \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u00ab\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0634\u06a9\u0644\u06a9 \u0647\u0627\u06cc \u0642\u062f\u06cc\u0645\u06cc\u00bb\u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.","\u062a\u0648\u062c\u0647","\u062a\u0627\u06cc\u06cc\u062f","\u0628\u06cc\u062e\u06cc\u0627\u0644","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_k==DialogResponse.POSITIVE) { 
IntentWrapper _co = new IntentWrapper();
_co.Initialize("android.intent.action.EDIT","");
_co.SetComponent("com.wellelor.mobogram/com.wellelor.mobogram.ui.LaunchActivity");
_co.PutExtra("settingPath",(Object)("emoji"));
Common.StartActivity(mostCurrent.activityBA,(Object)(_co.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
/**
 * Repeats the second branch of _bot2_onsheetitemselected for the second target package, with the
 * same version threshold, intent and dialogs.
 */
public static String  _mobo2_down() throws Exception{
if (mostCurrent._aria.isAppInstalled("com.wellelor.mobogram.two")) { 
if (mostCurrent._pak.GetVersionCode("com.wellelor.mobogram.two")>=85195) { 
int _k = Common.Msgbox2("\u0628\u0627 \u0644\u0645\u0633 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u06a9\u0644\u06a9 \u0647\u0627 \u0648 \u0627\u0633\u062a\u06cc\u06a9\u0631 \u0647\u0627 \u062f\u0631 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0645\u06cc \u0634\u0648\u06cc\u062f.\n\u067e\u0633 \u0627\u0632 \u0648\u0631\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647\u060c \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u00ab\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0634\u06a9\u0644\u06a9 \u0647\u0627\u06cc \u0642\u062f\u06cc\u0645\u06cc\u00bb\u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.","\u062a\u0648\u062c\u0647","\u062a\u0627\u06cc\u06cc\u062f","\u0628\u06cc\u062e\u06cc\u0627\u0644","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_k==DialogResponse.POSITIVE) { 
IntentWrapper _co = new IntentWrapper();
_co.Initialize("android.intent.action.EDIT","");
_co.SetComponent("com.wellelor.mobogram.two/com.wellelor.mobogram.ui.LaunchActivity");
_co.PutExtra("settingPath",(Object)("emoji"));
Common.StartActivity(mostCurrent.activityBA,(Object)(_co.getObject()));
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc").withContentText("\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a").show();
 };
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"moboby2");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u062f\u0648\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
public static String  _moboby_oncancel() throws Exception{
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
/**
 * When the store app is installed, it opens the first target package's page through
 * Cafebazaar_SafheBarname. Otherwise it replaces this dialog with the bazarby dialog, which offers
 * the store install through a browser.
 */
public static String  _moboby_onconfirm() throws Exception{
if (mostCurrent._aria.isAppInstalled("com.farsitel.bazaar")) { 
mostCurrent._aria2.Cafebazaar_SafheBarname("com.wellelor.mobogram");
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
// Re-initializing the shared dialog here, inside its own confirm event, switches its events to the
// bazarby handlers.
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"bazarby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
public static String  _moboby2_oncancel() throws Exception{
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
/**
 * Same as _moboby_onconfirm, for the second target package.
 */
public static String  _moboby2_onconfirm() throws Exception{
if (mostCurrent._aria.isAppInstalled("com.farsitel.bazaar")) { 
mostCurrent._aria2.Cafebazaar_SafheBarname("com.wellelor.mobogram.two");
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"bazarby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
public static String  _moboby3_oncancel() throws Exception{
mostCurrent._sweet2.dismissWithAnimation();
mostCurrent._sweet2.cancel();
return "";
}
/**
 * Same as _moboby_onconfirm, for the third target package.
 */
public static String  _moboby3_onconfirm() throws Exception{
if (mostCurrent._aria.isAppInstalled("com.farsitel.bazaar")) { 
mostCurrent._aria2.Cafebazaar_SafheBarname("com.wellelor.mobogram.three");
 }else {
if (mostCurrent._sweet2.IsInitialized()) { 
mostCurrent._sweet2.cancel();
 };
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"bazarby");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeNormal());
mostCurrent._sweet2.showCancelButton(Common.True).showContentText(Common.True).withCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644").withConfirmText("\u0646\u0635\u0628").withContentText("\u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f").withTitleText("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a").show();
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs off the UI thread. It downloads the archive into the MoboPlus/emoji folder on external
 * storage and returns the downloader's result string. On an exception it records and logs the
 * error and returns null, which the next step treats as a failure.
 */
public static Object  _task_doinbackground(Object[] _args) throws Exception{
AriaFile _f = null;
String _s = "";
try {
_f = new AriaFile();
_f.initialize(File.getDirRootExternal()+"/MoboPlus/emoji","emoji.zip");
// Download writes to the path built from AriaFile and returns the status that _task_onpostexecute
// compares with "done".
_s = mostCurrent._downloader.Download(processBA,"https://content.example/emoji/"+"emoji.zip",_f.GetPath());
return _s;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return null;
}
public static String  _task_onpostexecute(Object _response) throws Exception{
// Only the exact string "done" continues to extraction; null or any other result shows the
// connection-problem toast instead.
if (BA.ObjectToString(_response).equals("done")) { 
// The prefix task2 routes the extraction events to the _task2_* handlers.
mostCurrent._task2.Initialize(processBA,"task2");
mostCurrent._task2.Run((Object[])(Common.Null));
 }else {
Common.ToastMessageShow("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637",Common.False);
 };
return "";
}
/**
 * Shows the progress bar and label on the first positive value and keeps them updated; for
 * example, 42 sets the bar to 42 and the label to "42%". A value of 0 or less is ignored, so the
 * widgets stay hidden until real progress arrives.
 */
public static String  _task_onprogressupdate(int _i) throws Exception{
if (_i>0) { 
mostCurrent._prb.setVisible(Common.True);
mostCurrent._label2.setVisible(Common.True);
mostCurrent._prb.setProgress(_i);
mostCurrent._label2.setText(BA.NumberToString(_i)+"%");
 };
return "";
}
/**
 * Extracts the archive into the same folder it was downloaded to, so the extracted files count
 * toward the 80-file check. It returns "done" on success, or records the exception and returns
 * null.
 */
public static Object  _task2_doinbackground(Object[] _args) throws Exception{
try {
mostCurrent._zip.Initialize(File.getDirRootExternal()+"/MoboPlus/emoji","emoji.zip",BA.ObjectToString(Common.Null));
mostCurrent._zip.Extract(File.getDirRootExternal()+"/MoboPlus/emoji");
return "done";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return null;
}
public static String  _task2_onpostexecute(Object _r) throws Exception{
// Only a finished extraction counts; a failed one shows its error and keeps the state.
if (BA.ObjectToString(_r).equals("done")) { 
Common.ToastMessageShow("\u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u06a9\u0644\u06a9 \u0647\u0627 \u06a9\u0627\u0645\u0644 \u0634\u062f",Common.False);
// The archive is deleted once its contents are extracted, and the flag is set right away so
// button2 works without a resume. The label text changes only on the next resume.
File.Delete(File.getDirRootExternal()+"/MoboPlus/emoji","emoji.zip");
_temp = (int) (1);
 }else {
// Shows the exception that _task2_doinbackground stored with setLastException.
Common.ToastMessageShow(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),Common.False);
 };
return "";
}
public static String  _task2_onprogressupdate(int _i) throws Exception{
// Extraction progress is only logged, never shown on screen.
Common.Log("\u062f\u0631 \u062d\u0627\u0644 \u0627\u06a9\u0633\u062a\u0631\u06a9\u062a \u06a9\u0631\u062f\u0646 \u0641\u0627\u06cc\u0644"+BA.NumberToString(_i));
return "";
}

/**
 * Turns a native menu click into the event <name>_click, passing the item title as sender, and
 * always reports the click as handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke 
                    (getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // setShowAsAction exists only from API 11, so it is reached through
			            // reflection; the value 1 is SHOW_AS_ACTION_IF_ROOM.
			            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased so they match the lowercase names under which handlers
			// are raised everywhere else.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick; every other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises activity_keypress with the key code. A null or true result counts as consumed. A false
 * result for back finishes the activity, and false for any other key is reported as unhandled.
 */
private class HandleKeyDelayed implements Runnable {
	int keyCode;
	public void run() {
		runDirectly(keyCode);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
 public boolean onKeyDown(int keyCode, KeyEvent event) {
	 if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
         return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and later, back is reported as consumed at once and the key event is handled
		// on a later handler pass.
		if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.keyCode = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
	}
	// Reached when no activity_keypress handler exists, or when the handler declined a key other
	// than back.
	return super.onKeyDown(keyCode, event);
}	
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    // The onkeyup hook can claim the key before the activity_keyup event is checked.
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
	// Stores the new intent so later getIntent calls see it and not the one that started the
	// activity.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
 @Override 
 public void onPause() {
    super.onPause();
    // A pause that arrives before afterFirstLayout has nothing to report, because no activity
    // wrapper exists yet.
    if (_activity == null)
        return;
    Msgbox.dismiss(true);
        BA.LogInfo("** Activity (emoji) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
}
@Override
public void onDestroy() {
    super.onDestroy();
	// Clearing the reference stops a later onCreate from trying to finish this destroyed instance.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
 @Override 
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
    	ResumeMessage rm = new ResumeMessage(mostCurrent);
    	BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
    /**
     * Raises activity_resume on a later handler pass, but only if the instance it was made for is
     * still the current one.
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
            BA.LogInfo("** Activity (emoji) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
@Override
protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
	// Passes the result to processBA first; the hook receives only the request and result codes,
	// not the data intent.
	processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
/**
 * Raises the globals event, which reaches _globals and creates this instance's wrapper objects.
 */
private static void initializeGlobals() {
	processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
@Override
public void onRequestPermissionsResult(int requestCode,
	String[] permissions, int[] grantResults) {
	 Object[] o;
	 if (permissions.length > 0)
		 o = new Object[] {permissions[0], grantResults[0] == 0};
	 else
		 o = new Object[] {"", false};
	 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	
}
}
