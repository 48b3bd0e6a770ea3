/*
 * Drives an editing screen that previews colors read from a preferences file, lets the user
 * repaint single views with a color picker, and on leaving copies the edited file out and starts
 * another activity with it. Android lifecycle, key and menu callbacks forward to the BA runtime;
 * onCreate posts WaitForLayout, which waits for a measured layout and calls afterFirstLayout,
 * which raises globals and then activity_create. Click handlers fill _p313 with "title#type"
 * entries and one _ulv row each; selecting a row sets _type313 and _object313, which
 * _cp_oncolorchanged reads. Views keep their current color in their tag, and every picker change
 * saves all tags through _asp.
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
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import com.rootsoft.imageprocessing.RSImageEffects;
import com.tchart.inputmenu.InputMenuWrapper;

import de.amberhome.objects.appcompat.AppCompatBase;
import de.donmanfred.ColorPickerWrapper;
import de.donmanfred.OpacityBarWrapper;
import de.donmanfred.SVBarWrapper;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import ir.telvovio.arint;
import ir.torrovik.ARColours;
import ir.torrovik.Colors;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wrap.pack.Wrap_dial;

public class houmebackup extends Activity implements B4AActivity {
    /**
     * Set by WaitForLayout once the root layout has a nonzero width; onCreate clears it, so each
     * new instance waits for its own layout before afterFirstLayout runs.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * The instance that every static handler below works on; set in onCreate and onResume and
     * cleared in onPause, so a handler reached while no instance is resumed sees null.
     */
    public static houmebackup mostCurrent;
    /**
     * Weak link to an instance that paused without finishing; a later non-first onCreate finishes
     * that older instance so it does not stay alive beside the new one, and onDestroy clears the
     * link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime, built by the first onCreate only; every lifecycle callback forwards
     * hooks and events through it, so later instances reuse the same object.
     */
    public static BA processBA;
    /**
     * True until the first activity_create has been raised; it picks process setup in onCreate and
     * is passed to activity_create as the firstTime argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * Name of the check-mark style last changed in _ulv2, taken from _chlist by position;
     * _niftydialog_click2 loads that style's image and stores the name.
     */
    public static String _ticktemp = "";
    /**
     * Time-based name of the copied preferences file; the same string names the preferences opened
     * by _getsharedpreferences and, with ".xml" added, the file that _emal copies out.
     */
    public static String _filename = "";
    /**
     * Parent of the internal files folder with a trailing slash, built in _activity_create;
     * "shared_prefs" is appended to it for both the copy in and the copies out.
     */
    public static String _s = "";
    public static int _colortemp = 0;
    /**
     * Part after "#" in the selected row's _p313 value; it chooses the branch in both
     * _ulv_itemselectedstatechanged and _cp_oncolorchanged.
     */
    public static String _type313 = "";
    /**
     * 1 while the color panel is being dragged by its handle and 0 otherwise; a touch-down outside
     * the panel only closes it while this is 0, and ACTION_UP resets it.
     */
    public static int _temp = 0;
    public static int _themecolor = 0;
    /**
     * "faal" while _pnlparent shows a two-color gradient and "nafaal" otherwise; it picks the row
     * list _pnlparent_click builds and whether a new panel color rebuilds the gradient.
     */
    public static String _backgradtemp = "";
    /**
     * Gradient direction for _pnlparent: "amoodi" builds a TOP_BOTTOM gradient and "ofoghi" a
     * LEFT_RIGHT one.
     */
    public static String _backgradtype = "";
    /**
     * Second gradient color of _pnlparent; written to "dlg_row_gradient_color" after every picker
     * change, whether or not a gradient is on.
     */
    public static int _pnlparentgdcolor = 0;
    /**
     * Same three roles as the fields above, for the header panels _pnlcats and _pnlcat, read and
     * saved under the "main_header_gradient" keys.
     */
    public static String _menuegradtemp = "";
    public static String _menuegradtype = "";
    public static int _menuegdcolor = 0;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    /**
     * Menu entries registered through addMenuItem before the options menu is built; it stays null
     * until the first one arrives.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of looking up the key handlers, filled on the first key event so each lookup
     * happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Preferences wrapper that _getsharedpreferences rebinds to the copied file, so each GetInt
     * and SaveInt on it reads and writes that copy.
     */
    public AriaSharedPreferences _asp = null;
    public ImageViewWrapper _imgtop = null;
    public PanelWrapper _pnlcats = null;
    public PanelWrapper _pnlcattemp = null;
    public ImageViewWrapper _imgcats2 = null;
    public ImageViewWrapper _imgcats1 = null;
    public RSImageEffects _aph = null;
    public ColorPickerWrapper _cp = null;
    public OpacityBarWrapper _ob = null;
    public SVBarWrapper _sv = null;
    /**
     * Key of the selected _ulv row: a view for img, pnl and lbl rows, or a plain string for the
     * tick and gradient rows, which the handlers never cast to a view.
     */
    public Object _object313 = null;
    public PanelWrapper _pnlcat = null;
    public ImageViewWrapper _tedadbalabiseda = null;
    public ImageViewWrapper _tedadbala = null;
    public ImageViewWrapper _tedadbala2 = null;
    public ImageViewWrapper _tedadbalabiseda2 = null;
    public PanelWrapper _p = null;
    public UltimateListViewWrapper _ulv = null;
    public UltimateListViewWrapper _ulv2 = null;
    /**
     * Ordered map behind the _ulv rows: the key is what a row edits and the value is "title#type";
     * rows are added with ids 0 to size-1, so a row id is its map index.
     */
    public Map _p313 = null;
    public ImageViewWrapper _jjk = null;
    public PanelWrapper _pnlparent = null;
    public LabelWrapper _lblbtitle = null;
    public ImageViewWrapper _search = null;
    public ImageViewWrapper _menue = null;
    public LabelWrapper _titlecolor = null;
    public ImageViewWrapper _imgghalam2 = null;
    public ImageViewWrapper _imgghalam = null;
    public ImageViewWrapper _tedad1 = null;
    public ImageViewWrapper _tedad11 = null;
    public ImageViewWrapper _tedad2 = null;
    public ImageViewWrapper _tedad22 = null;
    public PanelWrapper _devider = null;
    public LabelWrapper _lblitemtime2 = null;
    public LabelWrapper _lblitemtime1 = null;
    public LabelWrapper _lblitemtozih2 = null;
    public LabelWrapper _lblitemtitr2 = null;
    public LabelWrapper _lblitemtozih1 = null;
    public LabelWrapper _lblitemtitr1 = null;
    public ImageViewWrapper _imgitem2 = null;
    public ImageViewWrapper _imgitem1 = null;
    public ImageViewWrapper _chanelic = null;
    public ImageViewWrapper _groupic = null;
    public ImageViewWrapper _tick2 = null;
    public ImageViewWrapper _tick1 = null;
    public PanelWrapper _colorparent = null;
    public PanelWrapper _colorparent2 = null;
    public ListViewWrapper _ticklist = null;
    /**
     * Names of the twelve check-mark styles in _ulv2 row order; each name plus ".png" or "0.png"
     * is read as an asset file.
     */
    public List _chlist = null;
    public Wrap_dial _niftydialog = null;
    public PanelWrapper _khattezirtabha = null;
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
    public emoji _emoji = null;
    public pushcheck _pushcheck = null;
    public push _push = null;
    public delete _delete = null;
    public fonts _fonts = null;
    public catgaleri _catgaleri = null;
    public poostehha3 _poostehha3 = null;
    public temwie _temwie = null;
    public themenew _themenew = null;
    public xmlviewex _xmlviewex = null;
    public editbox _editbox = null;
    public activitypush _activitypush = null;
    public pay _pay = null;
    public actlight _actlight = null;
    public animatelayout _animatelayout = null;
    public ipictemp2 _ipictemp2 = null;

    /**
     * Builds the process runtime on the first start, or finishes a leftover paused instance on
     * later ones, then installs an empty BALayout and defers all view setup until that layout has
     * a size.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the first instance creates processBA and sets the device scale; later instances
        // keep the static runtime and just replace the previous activity.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "com.wellelor.moboplus",
                    "com.wellelor.moboplus.houmebackup");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (houmebackup).");
                activity.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        mostCurrent = this;
        // The shared activity context is cleared here and set again in afterFirstLayout, so
        // nothing in between reaches the old activity through it.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so WaitForLayout does its work for this instance even if an earlier one had
        // already reached its layout.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The WaitForLayout runnable is posted with a 5 ms delay only when startFromActivity
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Runs once the layout is measured; the mostCurrent check drops the call when another instance
     * has taken over in the meantime.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.wellelor.moboplus", "com.wellelor.moboplus.houmebackup");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the runtime is told about the new activity and _activity is
            // reinitialized before globals and create run; otherwise this block is skipped.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.wellelor.moboplus.houmebackup", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: process globals, then _globals, which creates every wrapper field,
            // then activity_create, which loads layouts into those wrappers; swapping the last two
            // would leave activity_create using null fields.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (houmebackup) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the create event, so firstTime is true for the first instance in the
            // process only.
            isFirst = false;
            // Rechecked because activity_create may have replaced this instance; resume is raised
            // here because onResume posted no ResumeMessage while activityBA was still null.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (houmebackup) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called by reflection, and only on API 11 or later, so
                // the menu is rebuilt with items added during create.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Keeps items in insertion order for onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button when an activity_actionbarhomeclick handler exists, then
     * lets a hook build the menu or falls back to the stored items; returns false when neither
     * applies, so no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = false;
        super.onCreateOptionsMenu(menu);
        try {
            // Reflection keeps this call away from platforms without an action bar; any failure is
            // printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            result = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Items flagged addToBar are placed in the action bar through
                        // setShowAsAction, found by reflection on API 11 or later.
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lower-cased with BA.cul, so an item with event name "mnuSave"
                // raises "mnusave_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            result = true;
        }
        return result;
    }

    /**
     * The home button becomes the activity_actionbarhomeclick event; other items go to default
     * handling, since stored items carry their own click listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Lets a hook adjust the menu before each display and returns true so the menu is shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    /**
     * Start and stop only reach hooks; no activity events are raised for them.
     */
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

    /**
     * The event is raised only when a handler exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Gives static code this activity class.
     */
    public static Class<?> getObject() {
        return houmebackup.class;
    }

    /**
     * A hook gets first refusal; otherwise, when activity_keypress exists, back on API 18 or later
     * is posted to HandleKeyDelayed and reported handled at once, so the handler runs after
     * onKeyDown returns, while other keys run through runDirectly and reach the default handling
     * only if not consumed.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            // Looked up once and cached in the field.
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return handled;
                }
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            // Reached when the hook declines and the key handler is missing or did not consume the
            // key.
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    /**
     * A hook can take the key; otherwise a handler result of null or true consumes it, and only an
     * explicit false lets the default onKeyUp run.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean eventResult = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (eventResult == null || eventResult) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    /**
     * setIntent runs before the hook so later getIntent calls return the new intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Does its work only once afterFirstLayout has built _activity: closes message boxes, raises
     * activity_pause with whether the activity is finishing, marks the process paused and clears
     * mostCurrent so static handlers stop using this instance.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (houmebackup) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // A paused but unfinished instance is remembered so the next onCreate can finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    /**
     * Drops the link to any remembered instance before the hook runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * mostCurrent is set first so handlers see this instance; ResumeMessage is posted only when
     * activityBA exists, because on the first start afterFirstLayout raises resume itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * The runtime gets the full result first; the hook gets only the request and result codes, not
     * the intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, handled by _globals, which resets every per-activity field.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Only the first permission and its first grant result are reported, 0 being the platform's
     * PERMISSION_GRANTED value; an empty request reports "" and false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] eventArgs;
        if (permissions.length > 0) {
            eventArgs = new Object[2];
            eventArgs[0] = permissions[0];
            eventArgs[1] = grantResults[0] == 0;
        } else {
            eventArgs = new Object[]{"", false};
        }
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
    }

    /**
     * Calls the static initializeProcessGlobals of the class named main in this package by
     * reflection; any failure is rethrown as a RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty handler that returns "", like every handler here.
     */
    public static String _activity_click() throws Exception {
        return "";
    }

    /**
     * Builds the screen in a fixed order: folder path, copied preferences, layouts, list and
     * picker, view colors from the preferences, gradients, then the check-style dialog. The copy
     * must come before _getsharedpreferences, which opens the file by the same name; a failed copy
     * is only logged, and GetInt then returns the defaults for keys the file lacks.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        // Initialize gives _chlist a fresh list before the loop at the end fills it with twelve
        // names.
        houmebackup.mostCurrent._chlist.Initialize();
        _filename = DateTime.Time(DateTime.getNow());
        // _s becomes the parent folder of the internal files dir, where shared_prefs lives
        String[] pathParts = Regex.Split("/", File.getDirInternal());
        // For "/a/b/files" the split is ["", "a", "b", "files"] and lastIndex is 2; index 0 is
        // skipped, indexes 1 and 2 append "/a" and "/b", and index 2 adds the final "/", giving
        // "/a/b/". The loop appends, so it relies on _globals having reset _s to "".
        int lastIndex = pathParts.length - 2;
        for (int index = 0; index <= lastIndex; index++) {
            if (index > 0) {
                _s = _s + "/" + pathParts[index];
            }
            if (index == pathParts.length - 2) {
                _s = _s + "/";
            }
        }
        // Creates the folder so the copy below has a target.
        if (!File.Exists(_s, "shared_prefs")) {
            File.MakeDir(_s, "shared_prefs");
        }
        // Later lines use views such as _p, _pnlcats and _pnlparent, so this layout must load
        // first.
        houmebackup.mostCurrent._activity.LoadLayout("home", houmebackup.mostCurrent.activityBA);
        // _colorparent2 covers 100% of the screen width and height and then receives the
        // "colorpiker" layout.
        houmebackup.mostCurrent._colorparent2.Initialize(houmebackup.mostCurrent.activityBA, "");
        houmebackup.mostCurrent._activity.AddView(houmebackup.mostCurrent._colorparent2.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, houmebackup.mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, houmebackup.mostCurrent.activityBA));
        houmebackup.mostCurrent._colorparent2.LoadLayout("colorpiker", houmebackup.mostCurrent.activityBA);
        try {
            // Copy the stored theme into a new preferences file named after the current time
            String themeDir = File.getDirRootExternal() + "/MoboPlus/themha";
            String prefsDir = _s + "shared_prefs";
            // The target name is _filename plus ".xml", the form the platform uses for a
            // preferences file named _filename, so the call below opens exactly this copy.
            File.Copy(themeDir, "1.xml", prefsDir, _filename + ".xml");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(houmebackup.mostCurrent.activityBA)));
        }
        // Must follow the copy: every _asp read below goes to the file just written.
        _getsharedpreferences(_filename, "asp");
        // Paired with the unregister in _activity_pause; while registered, changes are logged by
        // _asp_onpreferencechange.
        houmebackup.mostCurrent._asp.RegisterPreferenceChangeListener(processBA);
        // Rows are 50 dip high, built by _myitem_layoutcreator and filled by
        // _myitem_contentfiller; setAtLeastOneSelection(false) allows no row to be selected.
        houmebackup.mostCurrent._ulv.Initialize(houmebackup.mostCurrent.activityBA, (byte) 0, 0, "", "ulv");
        houmebackup.mostCurrent._ulv.AddLayout("layout1", "myitem_LayoutCreator", "myitem_ContentFiller",
                Common.DipToCurrent(50), true);
        houmebackup.mostCurrent._ulv.SetStyle(houmebackup.mostCurrent.activityBA, (byte) 23);
        houmebackup.mostCurrent._ulv.setSelectionMode(1);
        houmebackup.mostCurrent._ulv.setAtLeastOneSelection(false);
        // Every size here uses PerXToCurrent, so the list scales with screen width only: on a 1000
        // px wide screen it sits at x 500, y 130 with size 420 by 650.
        houmebackup.mostCurrent._p.AddView(houmebackup.mostCurrent._ulv.getObject(),
                Common.PerXToCurrent(50.0F, houmebackup.mostCurrent.activityBA),
                Common.PerXToCurrent(13.0F, houmebackup.mostCurrent.activityBA),
                Common.PerXToCurrent(42.0F, houmebackup.mostCurrent.activityBA),
                Common.PerXToCurrent(65.0F, houmebackup.mostCurrent.activityBA));
        // All three are initialized with the prefix "cp", the prefix of _cp_oncolorchanged and
        // _cp_oncolorselected; both bars are attached to the picker before all three are placed in
        // _p.
        houmebackup.mostCurrent._cp.Initialize(processBA, "cp");
        houmebackup.mostCurrent._ob.Initialize(processBA, "cp");
        houmebackup.mostCurrent._sv.Initialize(processBA, "cp");
        houmebackup.mostCurrent._cp.addOpacityBar(houmebackup.mostCurrent._ob.getObject());
        houmebackup.mostCurrent._cp.addSVBar(houmebackup.mostCurrent._sv.getObject());
        houmebackup.mostCurrent._p.AddView(houmebackup.mostCurrent._cp.getObject(), 0,
                Common.PerXToCurrent(10.0F, houmebackup.mostCurrent.activityBA),
                Common.PerXToCurrent(50.0F, houmebackup.mostCurrent.activityBA),
                Common.PerXToCurrent(50.0F, houmebackup.mostCurrent.activityBA));
        houmebackup.mostCurrent._p.AddView(houmebackup.mostCurrent._ob.getObject(),
                Common.PerXToCurrent(2.0F, houmebackup.mostCurrent.activityBA),
                Common.PerXToCurrent(60.0F, houmebackup.mostCurrent.activityBA),
                Common.PerXToCurrent(40.0F, houmebackup.mostCurrent.activityBA), Common.DipToCurrent(200));
        houmebackup.mostCurrent._p.AddView(houmebackup.mostCurrent._sv.getObject(),
                Common.PerXToCurrent(2.0F, houmebackup.mostCurrent.activityBA),
                Common.PerXToCurrent(70.0F, houmebackup.mostCurrent.activityBA),
                Common.PerXToCurrent(40.0F, houmebackup.mostCurrent.activityBA), Common.DipToCurrent(200));
        houmebackup.mostCurrent._cp.setShowOldCenterColor(false);
        // Only logs; the same alpha-125 value is the default for the unselected tab icon below.
        Common.Log(BA.NumberToString(_getalphacolor(houmebackup.mostCurrent._asp.GetInt("main_header_tab_icon_color",
                -1))));
        try {
            // Each view is painted from its key with a default for missing keys; setColor and
            // setTextColor calls are followed by setTag, and _imgcolorchange sets the tag itself,
            // because _cp_oncolorchanged later saves every key from these tags.
            _themecolor = houmebackup.mostCurrent._asp.GetInt("theme_color", -15684964);
            houmebackup.mostCurrent._khattezirtabha.setColor(_themecolor);
            _imgcolorchange(houmebackup.mostCurrent._imgcats1,
                    houmebackup.mostCurrent._asp.GetInt("main_header_tab_icon_color", -1));
            // With no stored value, the unselected icon uses the selected icon color at alpha 125;
            // for the default -1 that is ARGB(125, 255, 255, 255).
            _imgcolorchange(houmebackup.mostCurrent._imgcats2,
                    houmebackup.mostCurrent._asp.GetInt("main_header_tab_unselected_icon_color",
                    _getalphacolor(houmebackup.mostCurrent._asp.GetInt("main_header_tab_icon_color", -1))));
            _imgcolorchange(houmebackup.mostCurrent._tedadbala2,
                    houmebackup.mostCurrent._asp.GetInt("main_header_tab_counter_color", -1));
            _imgcolorchange(houmebackup.mostCurrent._tedadbala,
                    houmebackup.mostCurrent._asp.GetInt("main_header_tab_counter_bg_color", -2937041));
            _imgcolorchange(houmebackup.mostCurrent._tedadbalabiseda,
                    houmebackup.mostCurrent._asp.GetInt("main_header_tab_counter_silent_bg_color", -4605511));
            _imgcolorchange(houmebackup.mostCurrent._tedadbalabiseda2,
                    houmebackup.mostCurrent._asp.GetInt("main_header_tab_counter_color", -4605511));
            _imgcolorchange(houmebackup.mostCurrent._tedad11,
                    houmebackup.mostCurrent._asp.GetInt("dlg_count_color", -1));
            _imgcolorchange(houmebackup.mostCurrent._tedad2, houmebackup.mostCurrent._asp.GetInt("dlg_count_color", -1));
            _imgcolorchange(houmebackup.mostCurrent._tedad1,
                    houmebackup.mostCurrent._asp.GetInt("dlg_count_bg_color", -4605511));
            _imgcolorchange(houmebackup.mostCurrent._tedad22,
                    houmebackup.mostCurrent._asp.GetInt("dlg_count_silent_bg_color", -4605511));
            _imgcolorchange(houmebackup.mostCurrent._search,
                    houmebackup.mostCurrent._asp.GetInt("main_header_icons_color", -1));
            _imgcolorchange(houmebackup.mostCurrent._menue,
                    houmebackup.mostCurrent._asp.GetInt("main_header_icons_color", -1));
            houmebackup.mostCurrent._lblbtitle.setTextColor(houmebackup.mostCurrent._asp.GetInt("main_header_title_color",
                    -1));
            houmebackup.mostCurrent._lblbtitle.setTag(houmebackup.mostCurrent._asp.GetInt("main_header_title_color", -1));
            // _pnlcats and _pnlcat share "main_header_color", falling back to _themecolor; only
            // _pnlcats is tagged, since _pnlcat is repainted with it in _cp_oncolorchanged.
            houmebackup.mostCurrent._pnlcats.setColor(houmebackup.mostCurrent._asp.GetInt("main_header_color",
                    _themecolor));
            houmebackup.mostCurrent._pnlcat.setColor(houmebackup.mostCurrent._asp.GetInt("main_header_color",
                    _themecolor));
            houmebackup.mostCurrent._pnlcats.setTag(houmebackup.mostCurrent._asp.GetInt("main_header_color",
                    _themecolor));
            _imgcolorchange(houmebackup.mostCurrent._imgghalam2,
                    houmebackup.mostCurrent._asp.GetInt("main_floating_bg_color", _themecolor));
            _imgcolorchange(houmebackup.mostCurrent._imgghalam,
                    houmebackup.mostCurrent._asp.GetInt("main_floating_pencil_color", -1));
            houmebackup.mostCurrent._pnlparent.setColor(houmebackup.mostCurrent._asp.GetInt("main_row_color", -1));
            houmebackup.mostCurrent._lblitemtitr1.setTextColor(houmebackup.mostCurrent._asp.GetInt("dlg_name_color", -1));
            houmebackup.mostCurrent._lblitemtitr2.setTextColor(houmebackup.mostCurrent._asp.GetInt("dlg_name_color", -1));
            houmebackup.mostCurrent._lblitemtozih1.setTextColor(houmebackup.mostCurrent._asp.GetInt("dlg_message_color",
                    -1));
            houmebackup.mostCurrent._lblitemtozih2.setTextColor(houmebackup.mostCurrent._asp.GetInt("dlg_typing_color",
                    -1));
            houmebackup.mostCurrent._pnlparent.setTag(houmebackup.mostCurrent._asp.GetInt("main_row_color", -1));
            houmebackup.mostCurrent._lblitemtitr1.setTag(houmebackup.mostCurrent._asp.GetInt("dlg_name_color", -1));
            houmebackup.mostCurrent._lblitemtitr2.setTag(houmebackup.mostCurrent._asp.GetInt("dlg_name_color", -1));
            houmebackup.mostCurrent._lblitemtozih1.setTag(houmebackup.mostCurrent._asp.GetInt("dlg_message_color", -1));
            houmebackup.mostCurrent._lblitemtozih2.setTag(houmebackup.mostCurrent._asp.GetInt("dlg_typing_color", -1));
            Common.Log(BA.ObjectToString(houmebackup.mostCurrent._lblitemtitr1.getTag()));
            // The group icon default is 0, unlike the -1 used for most other keys.
            _imgcolorchange(houmebackup.mostCurrent._chanelic,
                    houmebackup.mostCurrent._asp.GetInt("dlg_group_icon_color", 0));
            _imgcolorchange(houmebackup.mostCurrent._groupic,
                    houmebackup.mostCurrent._asp.GetInt("dlg_group_icon_color", 0));
            _imgcolorchange(houmebackup.mostCurrent._tick1, houmebackup.mostCurrent._asp.GetInt("dlg_checks_color", -1));
            _imgcolorchange(houmebackup.mostCurrent._tick2, houmebackup.mostCurrent._asp.GetInt("dlg_checks_color", -1));
            houmebackup.mostCurrent._lblitemtime1.setTextColor(houmebackup.mostCurrent._asp.GetInt("dlg_time_color",
                    -6710887));
            houmebackup.mostCurrent._lblitemtime2.setTextColor(houmebackup.mostCurrent._asp.GetInt("dlg_time_color",
                    -6710887));
            houmebackup.mostCurrent._devider.setColor(houmebackup.mostCurrent._asp.GetInt("dlg_divider_color", -1));
            houmebackup.mostCurrent._lblitemtime1.setTag(houmebackup.mostCurrent._asp.GetInt("dlg_time_color", -6710887));
            houmebackup.mostCurrent._lblitemtime2.setTag(houmebackup.mostCurrent._asp.GetInt("dlg_time_color", -6710887));
            houmebackup.mostCurrent._devider.setTag(houmebackup.mostCurrent._asp.GetInt("dlg_divider_color", -1));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(houmebackup.mostCurrent.activityBA)));
        }
        // Gradient types 1, 3 and 4 are shown as vertical; 2 as horizontal; 0 means no gradient
        if (houmebackup.mostCurrent._asp.GetInt("dlg_row_gradient", 0) == 1
                || houmebackup.mostCurrent._asp.GetInt("dlg_row_gradient", 0) == 3
                || houmebackup.mostCurrent._asp.GetInt("dlg_row_gradient", 0) == 4) {
            // Values 3 and 4 are rewritten as 1, so afterwards the stored value is 0, 1 or 2, the
            // same values _ulv_itemselectedstatechanged saves.
            houmebackup.mostCurrent._asp.SaveInt("dlg_row_gradient", 1);
            _backgradtemp = "faal";
            _backgradtype = "amoodi";
            // The gradient runs from the row color to "dlg_row_gradient_color"; _pnlparentgdcolor
            // keeps the second color for later rebuilds.
            int[] gradientColors = {houmebackup.mostCurrent._asp.GetInt("main_row_color", -1),
                    houmebackup.mostCurrent._asp.GetInt("dlg_row_gradient_color", -1)};
            _pnlparentgdcolor = houmebackup.mostCurrent._asp.GetInt("dlg_row_gradient_color", -1);
            GradientDrawable drawable = new GradientDrawable();
            drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "TOP_BOTTOM"), gradientColors);
            houmebackup.mostCurrent._pnlparent.setBackground(drawable.getObject());
        }
        if (houmebackup.mostCurrent._asp.GetInt("dlg_row_gradient", 0) == 2) {
            _backgradtemp = "faal";
            _backgradtype = "ofoghi";
            int[] gradientColors = {houmebackup.mostCurrent._asp.GetInt("main_row_color", -1),
                    houmebackup.mostCurrent._asp.GetInt("dlg_row_gradient_color", -1)};
            _pnlparentgdcolor = houmebackup.mostCurrent._asp.GetInt("dlg_row_gradient_color", -1);
            GradientDrawable drawable = new GradientDrawable();
            drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "LEFT_RIGHT"), gradientColors);
            houmebackup.mostCurrent._pnlparent.setBackground(drawable.getObject());
        }
        // A value outside 0 to 4 matches none of these branches, so _backgradtemp keeps the
        // "nafaal" set by _globals.
        if (houmebackup.mostCurrent._asp.GetInt("dlg_row_gradient", 0) == 0) {
            _backgradtemp = "nafaal";
        }
        if (houmebackup.mostCurrent._asp.GetInt("main_header_gradient", 0) == 1
                || houmebackup.mostCurrent._asp.GetInt("main_header_gradient", 0) == 3
                || houmebackup.mostCurrent._asp.GetInt("main_header_gradient", 0) == 4) {
            // Same normalization as the row gradient, for the header key.
            houmebackup.mostCurrent._asp.SaveInt("main_header_gradient", 1);
            _menuegradtemp = "faal";
            _menuegradtype = "amoodi";
            int[] gradientColors = {houmebackup.mostCurrent._asp.GetInt("main_header_color", -1),
                    houmebackup.mostCurrent._asp.GetInt("main_header_gradient_color", -1)};
            _menuegdcolor = houmebackup.mostCurrent._asp.GetInt("main_header_gradient_color", -1);
            GradientDrawable drawable = new GradientDrawable();
            drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "TOP_BOTTOM"), gradientColors);
            houmebackup.mostCurrent._pnlcats.setBackground(drawable.getObject());
            // Initialize is called again so _pnlcat gets the result of its own Initialize call
            // rather than the drawable already given to _pnlcats.
            drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "TOP_BOTTOM"), gradientColors);
            houmebackup.mostCurrent._pnlcat.setBackground(drawable.getObject());
        }
        if (houmebackup.mostCurrent._asp.GetInt("main_header_gradient", 0) == 2) {
            _menuegradtemp = "faal";
            _menuegradtype = "ofoghi";
            int[] gradientColors = {houmebackup.mostCurrent._asp.GetInt("main_header_color", -1),
                    houmebackup.mostCurrent._asp.GetInt("main_header_gradient_color", -1)};
            _menuegdcolor = houmebackup.mostCurrent._asp.GetInt("main_header_gradient_color", -1);
            GradientDrawable drawable = new GradientDrawable();
            drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "LEFT_RIGHT"), gradientColors);
            houmebackup.mostCurrent._pnlcats.setBackground(drawable.getObject());
            drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "LEFT_RIGHT"), gradientColors);
            houmebackup.mostCurrent._pnlcat.setBackground(drawable.getObject());
        }
        if (houmebackup.mostCurrent._asp.GetInt("main_header_gradient", 0) == 0) {
            _menuegradtemp = "nafaal";
        }
        // The dialog takes its background from the header color and its title color from
        // _lblbtitle, and shows _ulv2 as its content.
        houmebackup.mostCurrent._niftydialog.Initialize(houmebackup.mostCurrent.activityBA, "NiftyDialog");
        houmebackup.mostCurrent._niftydialog.setDialogColor(houmebackup.mostCurrent._asp.GetInt("main_header_color",
                _themecolor));
        houmebackup.mostCurrent._niftydialog.setTitleColor(houmebackup.mostCurrent._lblbtitle.getTextColor());
        houmebackup.mostCurrent._niftydialog.setDividerColor(-328966);
        houmebackup.mostCurrent._niftydialog.setTypeface(TypefaceWrapper.LoadFromAssets("IRANSans(FaNum)_UltraLight.ttf"));
        // _ulv2 raises its events under the "ulv2" prefix, so selections reach
        // _ulv2_itemselectedstatechanged.
        houmebackup.mostCurrent._ulv2.Initialize(houmebackup.mostCurrent.activityBA, (byte) 0, 0, "", "ulv2");
        houmebackup.mostCurrent._niftydialog.SetCustomView(houmebackup.mostCurrent._ulv2.getObject());
        houmebackup.mostCurrent._niftydialog.SetEffect(9, 200);
        houmebackup.mostCurrent._ulv2.AddLayout("layout2", "myitem2_LayoutCreator", "myitem2_ContentFiller",
                Common.DipToCurrent(60), true);
        houmebackup.mostCurrent._ulv2.SetStyle(houmebackup.mostCurrent.activityBA, (byte) 23);
        houmebackup.mostCurrent._ulv2.setSelectionMode(1);
        houmebackup.mostCurrent._ulv2.setAtLeastOneSelection(true);
        houmebackup.mostCurrent._ulv2.setColor(0);
        // One list row per check-mark style; the names match the asset images
        for (int index = 0; index <= 11; index++) {
            // The item id is the loop index, so row position, item id and _chlist index are the
            // same number 0 to 11; the filler and the selection handler read _chlist by position
            // on that basis.
            houmebackup.mostCurrent._ulv2.AddItem("layout2", index);
            switch (index) {
                case 0:
                    houmebackup.mostCurrent._chlist.Add("Stock");
                    break;
                case 1:
                    houmebackup.mostCurrent._chlist.Add("EdCheck");
                    break;
                case 2:
                    houmebackup.mostCurrent._chlist.Add("Lex");
                    break;
                case 3:
                    houmebackup.mostCurrent._chlist.Add("Gladiator");
                    break;
                case 4:
                    houmebackup.mostCurrent._chlist.Add("MaxChecks");
                    break;
                case 5:
                    houmebackup.mostCurrent._chlist.Add("ElipLex");
                    break;
                case 6:
                    houmebackup.mostCurrent._chlist.Add("CubeLex");
                    break;
                case 7:
                    houmebackup.mostCurrent._chlist.Add("MaxLines");
                    break;
                case 8:
                    houmebackup.mostCurrent._chlist.Add("RLex");
                    break;
                case 9:
                    houmebackup.mostCurrent._chlist.Add("MaxLinesPro");
                    break;
                case 10:
                    houmebackup.mostCurrent._chlist.Add("ReadLex");
                    break;
                case 11:
                    houmebackup.mostCurrent._chlist.Add("MaxHeart");
                    break;
                default:
                    break;
            }
        }
        // The dialog list takes 60% of the screen height.
        houmebackup.mostCurrent._ulv2.setHeight(Common.PerYToCurrent(60.0F, houmebackup.mostCurrent.activityBA));
        return "";
    }

    /**
     * Back closes the color panel if it is open and reports the key handled. Otherwise it shows a
     * two-button message box, runs _emal on the positive answer and returns false either way,
     * which makes HandleKeyDelayed.runDirectly finish the activity; other keys also return false,
     * but runDirectly finishes only on back.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mostCurrent._p.getVisible()) {
                mostCurrent._p.setVisible(false);
                mostCurrent._colorparent.setVisible(false);
                return true;
            }
            // Msgbox2 waits for the answer before the next line runs.
            int answer = Common.Msgbox2("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u0639\u0645\u0627\u0644 \u0634\u0648\u062f\u061f",
                    "", "\u0628\u0644\u0647", "\u0628\u06cc\u062e\u06cc\u0627\u0644", "", (Bitmap) Common.Null,
                    mostCurrent.activityBA);
            if (answer == DialogResponse.POSITIVE) {
                _emal();
            }
        }
        return false;
    }

    /**
     * Logs "dlg_name_color", overwrites it with a fixed value, and logs it again, so the log shows
     * the value before and after the write.
     */
    public static String _activity_longclick() throws Exception {
        Common.Log(BA.NumberToString(mostCurrent._asp.GetInt("dlg_name_color", 0)));
        mostCurrent._asp.SaveInt("dlg_name_color", -604424);
        Common.Log(BA.NumberToString(mostCurrent._asp.GetInt("dlg_name_color", 0)));
        return "";
    }

    /**
     * Undoes the RegisterPreferenceChangeListener call made in _activity_create.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        mostCurrent._asp.UnRegisterPreferenceChangeListener();
        return "";
    }

    public static String _activity_touch(int action, float x, float y) throws Exception {
        return "";
    }

    /**
     * Logs each changed key while the listener is registered.
     */
    public static String _asp_onpreferencechange(AriaSharedPreferences preferences, String key) throws Exception {
        Common.Log(key + " Changed");
        return "";
    }

    /**
     * Hides both the panel and the layer behind it, as back does in _activity_keypress.
     */
    public static String _close_click() throws Exception {
        mostCurrent._p.setVisible(false);
        mostCurrent._colorparent.setVisible(false);
        return "";
    }

    /**
     * Handles touches on the layer behind _p: dragging the handle _jjk moves _p vertically, the
     * panel is held between about 11% and 99% of screen height, and a touch-down above or below it
     * closes it.
     */
    public static String _colorparent_touch(int action, float x, float y) throws Exception {
        // Drag the color panel by its handle image
        if (mostCurrent._p.getTop() > Common.PerYToCurrent(10.0F, mostCurrent.activityBA) && mostCurrent._p.getTop()
                + mostCurrent._p.getHeight() < Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                && x > mostCurrent._p.getLeft() + mostCurrent._jjk.getLeft()
                && x < mostCurrent._p.getLeft() + mostCurrent._jjk.getLeft() + mostCurrent._jjk.getWidth()
                && y > mostCurrent._p.getTop() + mostCurrent._jjk.getTop()
                && y < mostCurrent._p.getTop() + mostCurrent._jjk.getTop() + mostCurrent._jjk.getHeight()) {
            // While dragging, the top follows the finger less two thirds of the handle height:
            // with a 60 px handle and y 500, the top becomes 460. A drag only starts while _p lies
            // within 10% to 100% of the height.
            _temp = 1;
            mostCurrent._p.setTop((int) (y - mostCurrent._jjk.getHeight() / 1.5));
        }
        // On a 1000 px high screen a top below 110 is moved to 120.
        if (mostCurrent._p.getTop() < Common.PerYToCurrent(11.0F, mostCurrent.activityBA)) {
            mostCurrent._p.setTop(Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
        }
        // Likewise a bottom past 990 moves the top to 1000 - height - 20, for example 580 for a
        // 400 px panel.
        if (mostCurrent._p.getTop() + mostCurrent._p.getHeight() > Common.PerYToCurrent(99.0F, mostCurrent.activityBA)) {
            mostCurrent._p.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._p.getHeight()
                    - Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
        }
        // A touch down outside the panel closes it
        if (action == MotionEvent.ACTION_DOWN && _temp == 0 && y < mostCurrent._p.getTop()) {
            mostCurrent._p.setVisible(false);
            mostCurrent._colorparent.setVisible(false);
        }
        // Both close checks need _temp 0, and a touch-down on the handle has just set it to 1, so
        // that touch does not close the panel.
        if (action == MotionEvent.ACTION_DOWN && _temp == 0 && y > mostCurrent._p.getTop() + mostCurrent._p.getHeight()) {
            mostCurrent._p.setVisible(false);
            mostCurrent._colorparent.setVisible(false);
        }
        // The drag ends on ACTION_UP, which lets the next touch-down outside close the panel
        // again.
        if (action == MotionEvent.ACTION_UP && _temp == 1) {
            _temp = 0;
        }
        return "";
    }

    /**
     * Applies the picker color to the selected target as _type313 dictates, then saves every
     * tracked color from the view tags plus both second gradient colors. "tick", "backgrad" and
     * "menuegrad" match no case here and only trigger the save.
     */
    public static String _cp_oncolorchanged(int color) throws Exception {
        switch (BA.switchObjectToInt(_type313, "img", "pnl", "lbl", "backgradcolor", "menuegradcolor")) {
            case 0:
                {
                    ImageViewWrapper wrapper = new ImageViewWrapper();
                    // The cast relies on every "img" entry in _p313 having an image view as key,
                    // which holds for all the lists built here.
                    wrapper.setObject((ImageView) houmebackup.mostCurrent._object313);
                    _imgcolorchange(wrapper, houmebackup.mostCurrent._cp.getColor());
                    // Views loaded from one preference key are repainted together: _search with
                    // _menue, _tick1 with _tick2, _chanelic with _groupic, _tedadbala2 with
                    // _tedadbalabiseda2, and _tedad11 with _tedad2.
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._search.getObject())) {
                        _imgcolorchange(houmebackup.mostCurrent._menue, houmebackup.mostCurrent._cp.getColor());
                    }
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._tick1.getObject())) {
                        _imgcolorchange(houmebackup.mostCurrent._tick2, houmebackup.mostCurrent._cp.getColor());
                    }
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._chanelic.getObject())) {
                        _imgcolorchange(houmebackup.mostCurrent._groupic, houmebackup.mostCurrent._cp.getColor());
                    }
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._tedadbala2.getObject())) {
                        _imgcolorchange(houmebackup.mostCurrent._tedadbalabiseda2,
                                houmebackup.mostCurrent._cp.getColor());
                    }
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._tedad11.getObject())) {
                        _imgcolorchange(houmebackup.mostCurrent._tedad2, houmebackup.mostCurrent._cp.getColor());
                    }
                    break;
                }
            case 1:
                {
                    PanelWrapper wrapper = new PanelWrapper();
                    wrapper.setObject((ViewGroup) houmebackup.mostCurrent._object313);
                    // setColor replaces the background with a plain color, and the tag keeps that
                    // color as the panel's first color, read both by the save below and by the
                    // case 3 and 4 gradients.
                    wrapper.setColor(houmebackup.mostCurrent._cp.getColor());
                    wrapper.setTag(houmebackup.mostCurrent._cp.getColor());
                    // _pnlcat only mirrors the color; its value is saved through _pnlcats.
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._pnlcats.getObject())) {
                        houmebackup.mostCurrent._pnlcat.setColor(houmebackup.mostCurrent._cp.getColor());
                    }
                    // When a row gradient is on, the plain background just set is replaced by a
                    // gradient from the new color to _pnlparentgdcolor in the current direction.
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._pnlparent.getObject())) {
                        if (_backgradtemp.equals("faal")) {
                            if (_backgradtype.equals("amoodi")) {
                                int[] gradientColors = {houmebackup.mostCurrent._cp.getColor(), _pnlparentgdcolor};
                                GradientDrawable drawable = new GradientDrawable();
                                drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                        "TOP_BOTTOM"), gradientColors);
                                houmebackup.mostCurrent._pnlparent.setBackground(drawable.getObject());
                                wrapper.setTag(houmebackup.mostCurrent._cp.getColor());
                            }
                            if (_backgradtype.equals("ofoghi")) {
                                int[] gradientColors = {houmebackup.mostCurrent._cp.getColor(), _pnlparentgdcolor};
                                GradientDrawable drawable = new GradientDrawable();
                                drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                        "LEFT_RIGHT"), gradientColors);
                                houmebackup.mostCurrent._pnlparent.setBackground(drawable.getObject());
                                wrapper.setTag(houmebackup.mostCurrent._cp.getColor());
                            }
                        }
                    }
                    // Same rebuild for the header, with _menuegdcolor as the second color, applied
                    // to both header panels.
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._pnlcats.getObject())) {
                        if (_menuegradtemp.equals("faal")) {
                            if (_menuegradtype.equals("amoodi")) {
                                int[] gradientColors = {houmebackup.mostCurrent._cp.getColor(), _menuegdcolor};
                                GradientDrawable drawable = new GradientDrawable();
                                drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                        "TOP_BOTTOM"), gradientColors);
                                houmebackup.mostCurrent._pnlcats.setBackground(drawable.getObject());
                                drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                        "TOP_BOTTOM"), gradientColors);
                                houmebackup.mostCurrent._pnlcat.setBackground(drawable.getObject());
                                wrapper.setTag(houmebackup.mostCurrent._cp.getColor());
                            }
                            if (_menuegradtype.equals("ofoghi")) {
                                int[] gradientColors = {houmebackup.mostCurrent._cp.getColor(), _menuegdcolor};
                                GradientDrawable drawable = new GradientDrawable();
                                drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                        "LEFT_RIGHT"), gradientColors);
                                houmebackup.mostCurrent._pnlcats.setBackground(drawable.getObject());
                                drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                        "LEFT_RIGHT"), gradientColors);
                                houmebackup.mostCurrent._pnlcat.setBackground(drawable.getObject());
                                wrapper.setTag(houmebackup.mostCurrent._cp.getColor());
                            }
                        }
                    }
                    break;
                }
            case 2:
                {
                    LabelWrapper wrapper = new LabelWrapper();
                    wrapper.setObject((TextView) houmebackup.mostCurrent._object313);
                    // Labels get text color and tag; _lblitemtitr2 and _lblitemtime2 follow their
                    // partners below because they are saved under the same keys.
                    wrapper.setTextColor(houmebackup.mostCurrent._cp.getColor());
                    wrapper.setTag(houmebackup.mostCurrent._cp.getColor());
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._lblitemtitr1.getObject())) {
                        houmebackup.mostCurrent._lblitemtitr2.setTextColor(houmebackup.mostCurrent._cp.getColor());
                        houmebackup.mostCurrent._lblitemtitr2.setTag(houmebackup.mostCurrent._cp.getColor());
                    }
                    if (houmebackup.mostCurrent._object313.equals(houmebackup.mostCurrent._lblitemtime1.getObject())) {
                        houmebackup.mostCurrent._lblitemtime2.setTextColor(houmebackup.mostCurrent._cp.getColor());
                        houmebackup.mostCurrent._lblitemtime2.setTag(houmebackup.mostCurrent._cp.getColor());
                    }
                    break;
                }
            case 3:
                {
                    // Second row color: the first color comes from _pnlparent's tag, so only the
                    // gradient end and _pnlparentgdcolor change; neither branch runs if
                    // _backgradtype holds another value.
                    if (_backgradtype.equals("amoodi")) {
                        int[] gradientColors = {(int) BA.ObjectToNumber(houmebackup.mostCurrent._pnlparent.getTag()),
                                houmebackup.mostCurrent._cp.getColor()};
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                "TOP_BOTTOM"), gradientColors);
                        houmebackup.mostCurrent._pnlparent.setBackground(drawable.getObject());
                        _pnlparentgdcolor = houmebackup.mostCurrent._cp.getColor();
                    }
                    if (_backgradtype.equals("ofoghi")) {
                        int[] gradientColors = {(int) BA.ObjectToNumber(houmebackup.mostCurrent._pnlparent.getTag()),
                                houmebackup.mostCurrent._cp.getColor()};
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                "LEFT_RIGHT"), gradientColors);
                        houmebackup.mostCurrent._pnlparent.setBackground(drawable.getObject());
                        _pnlparentgdcolor = houmebackup.mostCurrent._cp.getColor();
                    }
                    break;
                }
            case 4:
                {
                    // Same as case 3 for the header, with the first color from _pnlcats's tag.
                    if (_menuegradtype.equals("amoodi")) {
                        int[] gradientColors = {(int) BA.ObjectToNumber(houmebackup.mostCurrent._pnlcats.getTag()),
                                houmebackup.mostCurrent._cp.getColor()};
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                "TOP_BOTTOM"), gradientColors);
                        houmebackup.mostCurrent._pnlcats.setBackground(drawable.getObject());
                        drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                "TOP_BOTTOM"), gradientColors);
                        houmebackup.mostCurrent._pnlcat.setBackground(drawable.getObject());
                        _menuegdcolor = houmebackup.mostCurrent._cp.getColor();
                    }
                    if (_menuegradtype.equals("ofoghi")) {
                        int[] gradientColors = {(int) BA.ObjectToNumber(houmebackup.mostCurrent._pnlcats.getTag()),
                                houmebackup.mostCurrent._cp.getColor()};
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                "LEFT_RIGHT"), gradientColors);
                        houmebackup.mostCurrent._pnlcats.setBackground(drawable.getObject());
                        drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                                "LEFT_RIGHT"), gradientColors);
                        houmebackup.mostCurrent._pnlcat.setBackground(drawable.getObject());
                        _menuegdcolor = houmebackup.mostCurrent._cp.getColor();
                    }
                    break;
                }
            default:
                break;
        }
        // Persist every color, read back from the view tags
        houmebackup.mostCurrent._asp.SaveInt("theme_color", _themecolor);
        houmebackup.mostCurrent._asp.SaveInt("main_header_tab_icon_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._imgcats1.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_header_tab_unselected_icon_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._imgcats2.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_header_tab_counter_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._tedadbala2.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_header_tab_counter_bg_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._tedadbala.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_header_tab_counter_silent_bg_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._tedadbalabiseda.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_count_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._tedad11.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_count_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._tedad2.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_count_bg_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._tedad1.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_count_silent_bg_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._tedad22.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_header_icons_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._search.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_header_icons_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._menue.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_header_title_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._lblbtitle.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_header_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._pnlcats.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_floating_bg_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._imgghalam2.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_floating_pencil_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._imgghalam.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("main_row_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._pnlparent.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_name_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._lblitemtitr1.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_name_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._lblitemtitr2.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_message_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._lblitemtozih1.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_typing_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._lblitemtozih2.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_group_icon_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._chanelic.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_group_icon_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._groupic.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_checks_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._tick1.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_checks_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._tick2.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_time_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._lblitemtime1.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_time_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._lblitemtime2.getTag()));
        houmebackup.mostCurrent._asp.SaveInt("dlg_divider_color",
                (int) BA.ObjectToNumber(houmebackup.mostCurrent._devider.getTag()));
        // Both second colors are saved even while their gradient is off.
        houmebackup.mostCurrent._asp.SaveInt("dlg_row_gradient_color", _pnlparentgdcolor);
        houmebackup.mostCurrent._asp.SaveInt("main_header_gradient_color", _menuegdcolor);
        return "";
    }

    /**
     * Makes the confirmed color the picker's old-center color.
     */
    public static String _cp_oncolorselected(int color) throws Exception {
        mostCurrent._cp.setOldCenterColor(color);
        _getargb(_colortemp);
        return "";
    }

    /**
     * Runs after the positive answer on back, before the activity finishes.
     */
    public static String _emal() throws Exception {
        // Export the edited preferences as the theme file and hand it to the messenger app
        // The same file is written twice as "1.xml": once to the export folder and once to the
        // "themha" folder that activity_create copies from on the next visit.
        File.Copy(_s + "shared_prefs", _filename + ".xml", File.getDirRootExternal() + "/MoboPlus", "1.xml");
        File.Copy(_s + "shared_prefs", _filename + ".xml", File.getDirRootExternal() + "/MoboPlus/themha", "1.xml");
        // touri turns the exported file path into the URI string used as the intent data.
        arint uriHelper = new arint();
        uriHelper.Initialize(processBA, "");
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.intent.action.EDIT",
                BA.ObjectToString(uriHelper.touri(File.getDirRootExternal() + "/MoboPlus/1.xml")));
        // An explicit component makes the intent start that one activity, whatever else could
        // handle the action.
        wrapper.SetComponent("com.wellelor.mobogram/com.wellelor.mobogram.ui.LaunchActivity");
        Common.StartActivity(houmebackup.mostCurrent.activityBA, wrapper.getObject());
        return "";
    }

    /**
     * Keeps the RGB channels and sets alpha to 125: 0xFF336699 becomes 0x7D336699.
     */
    public static int _getalphacolor(int color) throws Exception {
        int[] argb = _getargb(color);
        // Colors is written out in full because the imported name Colors refers to
        // ir.torrovik.Colors.
        return anywheresoftware.b4a.keywords.constants.Colors.ARGB(125, argb[1], argb[2], argb[3]);
    }

    /**
     * Splits a packed color into [alpha, red, green, blue], each 0 to 255, by masking one byte and
     * shifting it down unsigned, so a negative int still yields a positive alpha: 0x80FF4020 gives
     * [128, 255, 64, 32].
     */
    public static int[] _getargb(int color) throws Exception {
        int[] argb = new int[4];
        argb[0] = Bit.UnsignedShiftRight(Bit.And(color, -16777216), 24);
        argb[1] = Bit.UnsignedShiftRight(Bit.And(color, 16711680), 16);
        argb[2] = Bit.UnsignedShiftRight(Bit.And(color, 65280), 8);
        argb[3] = Bit.And(color, 255);
        return argb;
    }

    /**
     * Returns mostCurrent._asp after rebinding it; eventName becomes the prefix for its preference
     * change events, which is why "asp" reaches _asp_onpreferencechange.
     */
    public static AriaSharedPreferences _getsharedpreferences(String name, String eventName) throws Exception {
        // Point the preferences wrapper at the named multi-process preferences file
        JavaObject context = new JavaObject();
        JavaObject activityClass = new JavaObject();
        Reflection reflection = new Reflection();
        context.InitializeContext(processBA);
        activityClass.InitializeStatic("android.app.Activity");
        mostCurrent._asp.Initialize(eventName);
        // MODE_MULTI_PROCESS is read as a static field of android.app.Activity through JavaObject,
        // and getSharedPreferences is called on the process context.
        context.setObject(context.RunMethod("getSharedPreferences",
                new Object[]{name, activityClass.GetField("MODE_MULTI_PROCESS")}));
        // Reflection writes the wrapper's "preferences" and "editor" fields directly, the editor
        // coming from edit() on the same preferences object.
        reflection.Target = mostCurrent._asp;
        reflection.SetField2("preferences", context.getObject());
        reflection.SetField2("editor", context.RunMethod("edit", (Object[]) Common.Null));
        return mostCurrent._asp;
    }

    /**
     * Resets every per-activity field and creates fresh wrappers; it runs from afterFirstLayout
     * before activity_create, which is why _s can be built by appending and both gradient flags
     * start as "nafaal" with type "amoodi".
     */
    public static String _globals() throws Exception {
        _ticktemp = "";
        houmebackup.mostCurrent._asp = new AriaSharedPreferences();
        _filename = "";
        houmebackup.mostCurrent._imgtop = new ImageViewWrapper();
        _s = "";
        houmebackup.mostCurrent._pnlcats = new PanelWrapper();
        houmebackup.mostCurrent._pnlcattemp = new PanelWrapper();
        houmebackup.mostCurrent._imgcats2 = new ImageViewWrapper();
        houmebackup.mostCurrent._imgcats1 = new ImageViewWrapper();
        houmebackup.mostCurrent._aph = new RSImageEffects();
        _colortemp = -16777216;
        houmebackup.mostCurrent._cp = new ColorPickerWrapper();
        houmebackup.mostCurrent._ob = new OpacityBarWrapper();
        houmebackup.mostCurrent._sv = new SVBarWrapper();
        houmebackup.mostCurrent._object313 = new Object();
        _type313 = "";
        houmebackup.mostCurrent._pnlcat = new PanelWrapper();
        houmebackup.mostCurrent._tedadbalabiseda = new ImageViewWrapper();
        houmebackup.mostCurrent._tedadbala = new ImageViewWrapper();
        houmebackup.mostCurrent._tedadbala2 = new ImageViewWrapper();
        houmebackup.mostCurrent._tedadbalabiseda2 = new ImageViewWrapper();
        houmebackup.mostCurrent._p = new PanelWrapper();
        _temp = 0;
        houmebackup.mostCurrent._ulv = new UltimateListViewWrapper();
        houmebackup.mostCurrent._ulv2 = new UltimateListViewWrapper();
        houmebackup.mostCurrent._p313 = new Map();
        houmebackup.mostCurrent._jjk = new ImageViewWrapper();
        houmebackup.mostCurrent._pnlparent = new PanelWrapper();
        houmebackup.mostCurrent._lblbtitle = new LabelWrapper();
        houmebackup.mostCurrent._search = new ImageViewWrapper();
        houmebackup.mostCurrent._menue = new ImageViewWrapper();
        houmebackup.mostCurrent._titlecolor = new LabelWrapper();
        houmebackup.mostCurrent._imgghalam2 = new ImageViewWrapper();
        houmebackup.mostCurrent._imgghalam = new ImageViewWrapper();
        houmebackup.mostCurrent._tedad1 = new ImageViewWrapper();
        houmebackup.mostCurrent._tedad11 = new ImageViewWrapper();
        houmebackup.mostCurrent._tedad2 = new ImageViewWrapper();
        houmebackup.mostCurrent._tedad22 = new ImageViewWrapper();
        houmebackup.mostCurrent._devider = new PanelWrapper();
        houmebackup.mostCurrent._lblitemtime2 = new LabelWrapper();
        houmebackup.mostCurrent._lblitemtime1 = new LabelWrapper();
        houmebackup.mostCurrent._lblitemtozih2 = new LabelWrapper();
        houmebackup.mostCurrent._lblitemtitr2 = new LabelWrapper();
        houmebackup.mostCurrent._lblitemtozih1 = new LabelWrapper();
        houmebackup.mostCurrent._lblitemtitr1 = new LabelWrapper();
        houmebackup.mostCurrent._imgitem2 = new ImageViewWrapper();
        houmebackup.mostCurrent._imgitem1 = new ImageViewWrapper();
        houmebackup.mostCurrent._chanelic = new ImageViewWrapper();
        houmebackup.mostCurrent._groupic = new ImageViewWrapper();
        houmebackup.mostCurrent._tick2 = new ImageViewWrapper();
        houmebackup.mostCurrent._tick1 = new ImageViewWrapper();
        houmebackup.mostCurrent._colorparent = new PanelWrapper();
        houmebackup.mostCurrent._colorparent2 = new PanelWrapper();
        _themecolor = 0;
        houmebackup.mostCurrent._ticklist = new ListViewWrapper();
        houmebackup.mostCurrent._chlist = new List();
        houmebackup.mostCurrent._niftydialog = new Wrap_dial();
        // These defaults stand until _activity_create reads the gradient keys.
        _backgradtemp = "nafaal";
        _backgradtype = "amoodi";
        _pnlparentgdcolor = 0;
        _menuegradtemp = "nafaal";
        _menuegradtype = "amoodi";
        _menuegdcolor = 0;
        houmebackup.mostCurrent._khattezirtabha = new PanelWrapper();
        return "";
    }

    /**
     * Opens the panel 2% of screen width below _tedad22, titles it, and fills _p313 and _ulv with
     * five image rows; each click rebuilds the list from scratch.
     */
    public static String _imgcats2_click() throws Exception {
        mostCurrent._p.setTop(mostCurrent._tedad22.getTop() + mostCurrent._tedad22.getHeight()
                + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        mostCurrent._p.setVisible(true);
        mostCurrent._colorparent.setVisible(true);
        mostCurrent._titlecolor.setText("\u0632\u0628\u0627\u0646\u0647 \u0647\u0627");
        // Initialize and Clear empty the map so rows from a previous panel do not remain.
        mostCurrent._p313.Initialize();
        mostCurrent._p313.Clear();
        mostCurrent._p313.Put(mostCurrent._imgcats1.getObject(),
                "\u0632\u0628\u0627\u0646\u0647 \u0641\u0639\u0627\u0644#img");
        mostCurrent._p313.Put(mostCurrent._imgcats2.getObject(),
                "\u0632\u0628\u0627\u0646\u0647 \u0647\u0627\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644#img");
        mostCurrent._p313.Put(mostCurrent._tedadbala2.getObject(),
                "\u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u067e\u06cc\u0627\u0645 \u0647\u0627#img");
        mostCurrent._p313.Put(mostCurrent._tedadbala.getObject(),
                "\u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u0628\u0627\u0635\u062f\u0627#img");
        mostCurrent._p313.Put(mostCurrent._tedadbalabiseda.getObject(),
                "\u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u0628\u06cc \u0635\u062f\u0627#img");
        mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
        // One row per map entry, with the entry index as item id, so _myitem_contentfiller and
        // _ulv_itemselectedstatechanged can index _p313 by id.
        int lastIndex = mostCurrent._p313.getSize() - 1;
        for (int index = 0; index <= lastIndex; index++) {
            mostCurrent._ulv.AddItem("layout1", index);
        }
        // Row 0 is marked selected so the list opens on its first entry.
        mostCurrent._ulv.SetSelected(0, true);
        return "";
    }

    /**
     * Tints a drawable made from the view's current bitmap, sets it as the view's background, and
     * stores the color in the tag that the save in _cp_oncolorchanged and the picker load in
     * _ulv_itemselectedstatechanged both read.
     */
    public static String _imgcolorchange(ImageViewWrapper wrapper, int color) throws Exception {
        AppCompatBase base = new AppCompatBase();
        BitmapDrawable drawable = new BitmapDrawable();
        drawable.Initialize(wrapper.getBitmap());
        base.SetDrawableTint(drawable.getObject(), color);
        wrapper.setBackground(drawable.getObject());
        // The tag is the only record of the color for saving, so every image recolor goes through
        // here.
        wrapper.setTag(color);
        return "";
    }

    /**
     * Same pattern as _imgcats2_click with two image rows, but the panel opens at a fixed 20% of
     * screen height.
     */
    public static String _imgghalam2_click() throws Exception {
        mostCurrent._p.setTop(Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
        mostCurrent._p.setVisible(true);
        mostCurrent._colorparent.setVisible(true);
        mostCurrent._titlecolor.setText("\u062f\u06a9\u0645\u0647 \u067e\u06cc\u0627\u0645 \u062c\u062f\u06cc\u062f");
        mostCurrent._p313.Initialize();
        mostCurrent._p313.Clear();
        mostCurrent._p313.Put(mostCurrent._imgghalam.getObject(), "\u0642\u0644\u0645#img");
        mostCurrent._p313.Put(mostCurrent._imgghalam2.getObject(), "\u067e\u0633 \u0632\u0645\u06cc\u0646\u0647#img");
        mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
        int lastIndex = mostCurrent._p313.getSize() - 1;
        for (int index = 0; index <= lastIndex; index++) {
            mostCurrent._ulv.AddItem("layout1", index);
        }
        mostCurrent._ulv.SetSelected(0, true);
        return "";
    }

    /**
     * Row list for the header while its gradient is on; unlike the click handlers it selects no
     * row itself.
     */
    public static String _menuegrad() throws Exception {
        mostCurrent._p313.Initialize();
        mostCurrent._p313.Clear();
        mostCurrent._p313.Put(mostCurrent._search.getObject(),
                "\u0646\u0645\u0627\u062f\u0647\u0627\u06cc \u0645\u0646\u0648 \u0648 \u062c\u0633\u062a\u062c\u0648#img");
        mostCurrent._p313.Put(mostCurrent._lblbtitle.getObject(),
                "\u0639\u0646\u0648\u0627\u0646 \u0635\u0641\u062d\u0647#lbl");
        mostCurrent._p313.Put(mostCurrent._pnlcats.getObject(),
                "\u0631\u0646\u06af \u0627\u0648\u0644 \u0637\u06cc\u0641#pnl");
        // Rows 3 ("grad2", type menuegrad) and 4 ("pnlparent2", type menuegradcolor) have string
        // keys; case 6 of _ulv_itemselectedstatechanged deselects row 3 and selects row 4, so
        // these positions must stay.
        mostCurrent._p313.Put("grad2",
                "\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0648\u0639 \u0648 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0637\u06cc\u0641#menuegrad");
        mostCurrent._p313.Put("pnlparent2", "\u0631\u0646\u06af \u062f\u0648\u0645 \u0637\u06cc\u0641#menuegradcolor");
        mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
        int lastIndex = mostCurrent._p313.getSize() - 1;
        for (int index = 0; index <= lastIndex; index++) {
            mostCurrent._ulv.AddItem("layout1", index);
        }
        return "";
    }

    /**
     * Colors each row by state and shows the title part of its _p313 value; itemId is the row's
     * _p313 index because rows are added with their index as id. Errors, such as an id past the
     * map end, are logged and the row is left as it is.
     */
    public static String _myitem_contentfiller(long itemId, String layoutName, PanelWrapper wrapper, int position) throws Exception {
        try {
            // Selected rows get their own color; others alternate between two colors by even or
            // odd position.
            if (mostCurrent._ulv.IsSelected(position)) {
                wrapper.setColor(-16711936);
            } else if (position % 2 == 0) {
                wrapper.setColor(-1);
            } else {
                wrapper.setColor(anywheresoftware.b4a.keywords.constants.Colors.RGB(228, 228, 228));
            }
            LabelWrapper label = new LabelWrapper();
            // View 0 is the only label created by _myitem_layoutcreator.
            label.setObject((TextView) wrapper.GetView(0).getObject());
            // Map values are "title#type"; show the title part
            label.setText(Regex.Split("#", BA.ObjectToString(mostCurrent._p313.GetValueAt((int) itemId)))[0]);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Creates the single label read as view 0 in _myitem_contentfiller.
     */
    public static String _myitem_layoutcreator(String layoutName, PanelWrapper wrapper) throws Exception {
        LabelWrapper label = new LabelWrapper();
        label.Initialize(mostCurrent.activityBA, "");
        label.setGravity(17);
        label.setTypeface(TypefaceWrapper.LoadFromAssets("IRANSans(FaNum)_UltraLight.ttf"));
        label.setTextSize(13.0F);
        // The label is 10 px from the left, 39% of screen width wide and 50 dip high, the row
        // height passed to AddLayout.
        wrapper.AddView(label.getObject(), 10, 0, Common.PerXToCurrent(39.0F, mostCurrent.activityBA),
                Common.DipToCurrent(50));
        return "";
    }

    /**
     * Highlights the selected style row with the title text color at alpha 125 and leaves others
     * at color 0, transparent, for both even and odd rows.
     */
    public static String _myitem2_contentfiller(long itemId, String layoutName, PanelWrapper wrapper, int position) throws Exception {
        if (mostCurrent._ulv2.IsSelected(position)) {
            wrapper.setColor(_getalphacolor(mostCurrent._lblbtitle.getTextColor()));
        } else if (position % 2 == 0) {
            wrapper.setColor(0);
        } else {
            wrapper.setColor(0);
        }
        ImageViewWrapper image = new ImageViewWrapper();
        image.setObject((ImageView) wrapper.GetView(0).getObject());
        LabelWrapper label = new LabelWrapper();
        label.setObject((TextView) wrapper.GetView(1).getObject());
        label.setText(mostCurrent._chlist.Get(position));
        // Position indexes _chlist, and the image is the asset named after the style plus ".png".
        image.setBitmap(Common.LoadBitmap(File.getDirAssets(),
                BA.ObjectToString(mostCurrent._chlist.Get(position)) + ".png").getObject());
        return "";
    }

    /**
     * The image is added first and the label second, so GetView(0) and GetView(1) in
     * _myitem2_contentfiller find them in that order.
     */
    public static String _myitem2_layoutcreator(String layoutName, PanelWrapper wrapper) throws Exception {
        ImageViewWrapper image = new ImageViewWrapper();
        image.Initialize(mostCurrent.activityBA, "");
        image.setGravity(119);
        wrapper.AddView(image.getObject(), 0, 0, Common.DipToCurrent(60), Common.DipToCurrent(60));
        LabelWrapper label = new LabelWrapper();
        label.Initialize(mostCurrent.activityBA, "");
        label.setGravity(16);
        // The label starts at 62 dip, 2 dip past the 60 dip image, and takes the header icon
        // color.
        wrapper.AddView(label.getObject(), Common.DipToCurrent(62), 0,
                Common.PerXToCurrent(41.0F, mostCurrent.activityBA), Common.DipToCurrent(60));
        label.setTypeface(TypefaceWrapper.LoadFromAssets("IRANSans(FaNum)_UltraLight.ttf"));
        label.setTextSize(15.0F);
        label.setTextColor(mostCurrent._asp.GetInt("main_header_icons_color", -1));
        return "";
    }

    /**
     * Closes the style dialog without applying anything.
     */
    public static String _niftydialog_click1() throws Exception {
        // Position 5 is the "tick1l" row built by _pnlchat_click; deselecting it lets the next tap
        // select it again and reopen the dialog.
        mostCurrent._ulv.SetSelected(5, false);
        mostCurrent._niftydialog.dismiss();
        return "";
    }

    /**
     * Applies the style in _ticktemp: loads its "0.png" asset into both check views, then retints
     * them and saves the style name.
     */
    public static String _niftydialog_click2() throws Exception {
        houmebackup.mostCurrent._tick1.setBitmap(Common.LoadBitmap(File.getDirAssets(), _ticktemp + "0.png").getObject());
        houmebackup.mostCurrent._tick2.setBitmap(Common.LoadBitmap(File.getDirAssets(), _ticktemp + "0.png").getObject());
        // _imgcolorchange rebuilds each tinted background from the newly set bitmap with the saved
        // "dlg_checks_color".
        _imgcolorchange(houmebackup.mostCurrent._tick1, houmebackup.mostCurrent._asp.GetInt("dlg_checks_color", -1));
        _imgcolorchange(houmebackup.mostCurrent._tick2, houmebackup.mostCurrent._asp.GetInt("dlg_checks_color", -1));
        // Saved under "chat_check_style", so the choice is in the file that _emal copies out.
        houmebackup.mostCurrent._asp.SaveString("chat_check_style", _ticktemp);
        houmebackup.mostCurrent._ulv.SetSelected(5, false);
        houmebackup.mostCurrent._niftydialog.dismiss();
        return "";
    }

    /**
     * Row list for the row panel while its gradient is on: row 0 edits _pnlparent, row 1 ("grad")
     * opens the direction menu and row 2 edits the second color; case 4 of
     * _ulv_itemselectedstatechanged deselects row 1 and selects row 2 to match.
     */
    public static String _pnlbackgrad() throws Exception {
        mostCurrent._p313.Initialize();
        mostCurrent._p313.Clear();
        mostCurrent._p313.Put(mostCurrent._pnlparent.getObject(),
                "\u0631\u0646\u06af \u0627\u0648\u0644 \u0637\u06cc\u0641#pnl");
        mostCurrent._p313.Put("grad",
                "\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0648\u0639 \u0648 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0637\u06cc\u0641#backgrad");
        mostCurrent._p313.Put("pnlparent2", "\u0631\u0646\u06af \u062f\u0648\u0645 \u0637\u06cc\u0641#backgradcolor");
        mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
        int lastIndex = mostCurrent._p313.getSize() - 1;
        for (int index = 0; index <= lastIndex; index++) {
            mostCurrent._ulv.AddItem("layout1", index);
        }
        return "";
    }

    /**
     * Opens the header editor below _tedad22 with one of two row lists chosen by _menuegradtemp;
     * any other value shows nothing.
     */
    public static String _pnlcats_click() throws Exception {
        houmebackup.mostCurrent._p.setTop(houmebackup.mostCurrent._tedad22.getTop()
                + houmebackup.mostCurrent._tedad22.getHeight()
                + Common.PerXToCurrent(2.0F, houmebackup.mostCurrent.activityBA));
        // "faal" uses the five rows of _menuegrad and selects row 2, the _pnlcats entry.
        switch (BA.switchObjectToInt(_menuegradtemp, "faal", "nafaal")) {
            case 0:
                {
                    houmebackup.mostCurrent._p.setVisible(true);
                    houmebackup.mostCurrent._colorparent.setVisible(true);
                    houmebackup.mostCurrent._titlecolor.setText("\u0646\u0648\u0627\u0631 \u0628\u0627\u0644\u0627");
                    _menuegrad();
                    houmebackup.mostCurrent._ulv.SetSelected(2, true);
                    break;
                }
            case 1:
                {
                    houmebackup.mostCurrent._p.setVisible(true);
                    houmebackup.mostCurrent._colorparent.setVisible(true);
                    houmebackup.mostCurrent._titlecolor.setText("\u0646\u0648\u0627\u0631 \u0628\u0627\u0644\u0627");
                    houmebackup.mostCurrent._p313.Initialize();
                    houmebackup.mostCurrent._p313.Clear();
                    houmebackup.mostCurrent._p313.Put(houmebackup.mostCurrent._search.getObject(),
                            "\u0646\u0645\u0627\u062f\u0647\u0627\u06cc \u0645\u0646\u0648 \u0648 \u062c\u0633\u062a\u062c\u0648#img");
                    houmebackup.mostCurrent._p313.Put(houmebackup.mostCurrent._lblbtitle.getObject(),
                            "\u0639\u0646\u0648\u0627\u0646 \u0635\u0641\u062d\u0647#lbl");
                    houmebackup.mostCurrent._p313.Put(houmebackup.mostCurrent._pnlcats.getObject(),
                            "\u067e\u0633 \u0632\u0645\u06cc\u0646\u0647#pnl");
                    // The four-row list ends with "grad" at position 3, the row case 6 deselects.
                    houmebackup.mostCurrent._p313.Put("grad", "\u0637\u06cc\u0641 \u0631\u0646\u06af\u06cc#menuegrad");
                    houmebackup.mostCurrent._ulv.ClearContent(houmebackup.mostCurrent.activityBA);
                    int lastIndex = houmebackup.mostCurrent._p313.getSize() - 1;
                    for (int index = 0; index <= lastIndex; index++) {
                        houmebackup.mostCurrent._ulv.AddItem("layout1", index);
                    }
                    houmebackup.mostCurrent._ulv.SetSelected(0, true);
                    break;
                }
            default:
                break;
        }
        return "";
    }

    /**
     * Builds eleven rows; position 5 is "tick1l" of type tick, the row both dialog handlers
     * deselect. _tick2, _lblitemtitr2, _lblitemtime2, _tedad2 and _groupic have no rows and follow
     * their partners in _cp_oncolorchanged.
     */
    public static String _pnlchat_click() throws Exception {
        mostCurrent._p.setTop(mostCurrent._tedad22.getTop() + mostCurrent._tedad22.getHeight()
                + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        mostCurrent._p.setVisible(true);
        mostCurrent._colorparent.setVisible(true);
        mostCurrent._titlecolor.setText("\u06af\u0641\u062a\u06af\u0648\u0647\u0627");
        mostCurrent._p313.Initialize();
        mostCurrent._p313.Clear();
        mostCurrent._p313.Put(mostCurrent._lblitemtitr1.getObject(),
                "\u0639\u0646\u0648\u0627\u0646 \u06af\u0641\u062a\u06af\u0648#lbl");
        mostCurrent._p313.Put(mostCurrent._lblitemtozih1.getObject(), "\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645#lbl");
        mostCurrent._p313.Put(mostCurrent._lblitemtozih2.getObject(),
                "\u062f\u0631 \u062d\u0627\u0644 \u0646\u0648\u0634\u062a\u0646...#lbl");
        mostCurrent._p313.Put(mostCurrent._chanelic.getObject(),
                "\u0646\u0645\u0627\u062f \u06af\u0641\u062a\u06af\u0648#img");
        mostCurrent._p313.Put(mostCurrent._tick1.getObject(),
                "\u0631\u0646\u06af \u0646\u0645\u0627\u062f \u0648\u0636\u0639\u06cc\u062a \u067e\u06cc\u0627\u0645#img");
        // A string key with type "tick" makes selection open the style dialog instead of loading a
        // color.
        mostCurrent._p313.Put("tick1l",
                "\u0646\u0648\u0639 \u0646\u0645\u0627\u062f \u0648\u0636\u0639\u06cc\u062a \u067e\u06cc\u0627\u0645#tick");
        mostCurrent._p313.Put(mostCurrent._lblitemtime1.getObject(), "\u0632\u0645\u0627\u0646#lbl");
        mostCurrent._p313.Put(mostCurrent._tedad11.getObject(),
                "\u062a\u0639\u062f\u0627\u062f \u067e\u06cc\u0627\u0645 \u0647\u0627#img");
        mostCurrent._p313.Put(mostCurrent._tedad1.getObject(),
                "\u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u0628\u0627\u0635\u062f\u0627#img");
        mostCurrent._p313.Put(mostCurrent._tedad22.getObject(),
                "\u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u0628\u06cc \u0635\u062f\u0627#img");
        mostCurrent._p313.Put(mostCurrent._devider.getObject(),
                "\u062e\u0637 \u062c\u062f\u0627 \u06a9\u0646\u0646\u062f\u0647#pnl");
        mostCurrent._ulv.ClearContent(mostCurrent.activityBA);
        int lastIndex = mostCurrent._p313.getSize() - 1;
        for (int index = 0; index <= lastIndex; index++) {
            mostCurrent._ulv.AddItem("layout1", index);
        }
        mostCurrent._ulv.SetSelected(0, true);
        return "";
    }

    /**
     * Opens the row-panel editor below _tedad22; with the gradient on it uses the three rows of
     * _pnlbackgrad, otherwise two rows with "grad" at position 1.
     */
    public static String _pnlparent_click() throws Exception {
        houmebackup.mostCurrent._p.setTop(houmebackup.mostCurrent._tedad22.getTop()
                + houmebackup.mostCurrent._tedad22.getHeight()
                + Common.PerXToCurrent(2.0F, houmebackup.mostCurrent.activityBA));
        // Any _backgradtemp other than "faal" or "nafaal" shows nothing.
        switch (BA.switchObjectToInt(_backgradtemp, "faal", "nafaal")) {
            case 0:
                {
                    houmebackup.mostCurrent._p.setVisible(true);
                    houmebackup.mostCurrent._colorparent.setVisible(true);
                    houmebackup.mostCurrent._titlecolor.setText("\u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u06af\u0641\u062a\u06af\u0648 \u0647\u0627");
                    _pnlbackgrad();
                    houmebackup.mostCurrent._ulv.SetSelected(0, true);
                    break;
                }
            case 1:
                {
                    houmebackup.mostCurrent._p.setVisible(true);
                    houmebackup.mostCurrent._colorparent.setVisible(true);
                    houmebackup.mostCurrent._titlecolor.setText("\u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u06af\u0641\u062a\u06af\u0648 \u0647\u0627");
                    houmebackup.mostCurrent._p313.Initialize();
                    houmebackup.mostCurrent._p313.Clear();
                    houmebackup.mostCurrent._p313.Put(houmebackup.mostCurrent._pnlparent.getObject(),
                            "\u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u06af\u0641\u062a\u06af\u0648 \u0647\u0627#pnl");
                    houmebackup.mostCurrent._p313.Put("grad", "\u0637\u06cc\u0641 \u0631\u0646\u06af\u06cc#backgrad");
                    houmebackup.mostCurrent._ulv.ClearContent(houmebackup.mostCurrent.activityBA);
                    int lastIndex = houmebackup.mostCurrent._p313.getSize() - 1;
                    for (int index = 0; index <= lastIndex; index++) {
                        houmebackup.mostCurrent._ulv.AddItem("layout1", index);
                    }
                    houmebackup.mostCurrent._ulv.SetSelected(0, true);
                    break;
                }
            default:
                break;
        }
        return "";
    }

    /**
     * No process-wide state is declared for this activity.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Runs on every selection change of _ulv, on or off. It splits the row's value to get _type313
     * and takes the row key as _object313, logging errors such as a value without "#"; then, by
     * type, it loads the target's tag color into the picker, opens the style dialog, or changes a
     * gradient.
     */
    public static String _ulv_itemselectedstatechanged(long itemId, int position, boolean selected) throws Exception {
        Common.Log("SelectionChanged ID=" + BA.NumberToString(itemId) + ", Pos=" + BA.NumberToString(position) + ", Selected="
                + BA.ObjectToString(selected));
        try {
            // Index 1 of "title#img" is "img"; a value without "#" has no index 1 and lands in the
            // catch.
            _type313 = Regex.Split("#", BA.ObjectToString(houmebackup.mostCurrent._p313.GetValueAt((int) itemId)))[1];
            houmebackup.mostCurrent._object313 = houmebackup.mostCurrent._p313.GetKeyAt((int) itemId);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(houmebackup.mostCurrent.activityBA)));
        }
        try {
            switch (BA.switchObjectToInt(_type313, "img", "pnl", "lbl", "tick", "backgrad", "backgradcolor",
                    "menuegrad", "menuegradcolor")) {
                case 0:
                    {
                        ImageViewWrapper wrapper = new ImageViewWrapper();
                        wrapper.setObject((ImageView) houmebackup.mostCurrent._object313);
                        // img, pnl and lbl rows load the picker from the tag without checking
                        // selected, so deselection also loads a color.
                        houmebackup.mostCurrent._cp.setColor((int) BA.ObjectToNumber(wrapper.getTag()));
                        break;
                    }
                case 1:
                    {
                        PanelWrapper wrapper = new PanelWrapper();
                        wrapper.setObject((ViewGroup) houmebackup.mostCurrent._object313);
                        houmebackup.mostCurrent._cp.setColor((int) BA.ObjectToNumber(wrapper.getTag()));
                        break;
                    }
                case 2:
                    {
                        LabelWrapper wrapper = new LabelWrapper();
                        wrapper.setObject((TextView) houmebackup.mostCurrent._object313);
                        houmebackup.mostCurrent._cp.setColor((int) BA.ObjectToNumber(wrapper.getTag()));
                        break;
                    }
                case 3:
                    // Only a selection opens the dialog; its buttons end in _niftydialog_click1
                    // and _niftydialog_click2.
                    if (selected) {
                        houmebackup.mostCurrent._niftydialog.Show("\u0646\u0645\u0627\u062f \u0648\u0636\u0639\u06cc\u062a \u067e\u06cc\u0627\u0645",
                                (CharSequence) Common.Null, "\u0628\u06cc\u062e\u06cc\u0627\u0644",
                                "\u0627\u0646\u062a\u062e\u0627\u0628");
                    }
                    break;
                case 4:
                    if (selected) {
                        // Row 1 is "grad" in both lists that lead here, so deselecting it lets the
                        // next tap raise a fresh selection.
                        houmebackup.mostCurrent._ulv.SetSelected(1, false);
                        List list = new List();
                        list.Initialize();
                        // The extra first entry exists only while the gradient is on.
                        switch (BA.switchObjectToInt(_backgradtemp, "faal")) {
                            case 0:
                                list.Add("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646");
                                break;
                            default:
                                break;
                        }
                        list.Add("\u0627\u0641\u0642\u06cc");
                        list.Add("\u0639\u0645\u0648\u062f\u06cc");
                        // The menu indexes shift when the "disable" entry is present
                        switch (InputMenuWrapper.Show(list, "\u0637\u06cc\u0641 \u0631\u0646\u06af\u06cc",
                                houmebackup.mostCurrent.activityBA)) {
                            // With "faal" the menu has three entries: 0 turns the gradient off and
                            // saves 0, 1 picks "ofoghi" and saves 2, 2 picks "amoodi" and saves 1.
                            // With "nafaal" only the last two exist, so 0 means "ofoghi" and 1
                            // "amoodi". The saved values are those _activity_create reads.
                            case 0:
                                {
                                    switch (BA.switchObjectToInt(_backgradtemp, "faal", "nafaal")) {
                                        case 0:
                                            {
                                                _backgradtemp = "nafaal";
                                                // _pnlparent_click rebuilds the list in its two-row
                                                // "nafaal" form.
                                                _pnlparent_click();
                                                houmebackup.mostCurrent._asp.SaveInt("dlg_row_gradient", 0);
                                                break;
                                            }
                                        case 1:
                                            {
                                                _backgradtype = "ofoghi";
                                                _backgradtemp = "faal";
                                                _pnlbackgrad();
                                                // Row 2 of the _pnlbackgrad list is the second
                                                // color, so the picker moves to it.
                                                houmebackup.mostCurrent._ulv.SetSelected(2, true);
                                                houmebackup.mostCurrent._asp.SaveInt("dlg_row_gradient", 2);
                                                break;
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            case 1:
                                {
                                    switch (BA.switchObjectToInt(_backgradtemp, "faal", "nafaal")) {
                                        case 0:
                                            {
                                                _backgradtype = "ofoghi";
                                                _backgradtemp = "faal";
                                                _pnlbackgrad();
                                                houmebackup.mostCurrent._ulv.SetSelected(2, true);
                                                houmebackup.mostCurrent._asp.SaveInt("dlg_row_gradient", 2);
                                                break;
                                            }
                                        case 1:
                                            {
                                                _backgradtype = "amoodi";
                                                _backgradtemp = "faal";
                                                _pnlbackgrad();
                                                houmebackup.mostCurrent._ulv.SetSelected(2, true);
                                                houmebackup.mostCurrent._asp.SaveInt("dlg_row_gradient", 1);
                                                break;
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            case 2:
                                {
                                    _backgradtype = "amoodi";
                                    _backgradtemp = "faal";
                                    _pnlbackgrad();
                                    houmebackup.mostCurrent._ulv.SetSelected(2, true);
                                    houmebackup.mostCurrent._asp.SaveInt("dlg_row_gradient", 1);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    break;
                case 5:
                    // Loads the second row gradient color into the picker.
                    houmebackup.mostCurrent._cp.setColor(_pnlparentgdcolor);
                    break;
                case 6:
                    if (selected) {
                        // Row 3 is "grad2" in the _menuegrad list and "grad" in the four-row list
                        // of _pnlcats_click, so both forms lose the selection on the menu row.
                        houmebackup.mostCurrent._ulv.SetSelected(3, false);
                        List list = new List();
                        list.Initialize();
                        switch (BA.switchObjectToInt(_menuegradtemp, "faal")) {
                            case 0:
                                list.Add("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646");
                                break;
                            default:
                                break;
                        }
                        list.Add("\u0627\u0641\u0642\u06cc");
                        list.Add("\u0639\u0645\u0648\u062f\u06cc");
                        switch (InputMenuWrapper.Show(list, "\u0637\u06cc\u0641 \u0631\u0646\u06af\u06cc",
                                houmebackup.mostCurrent.activityBA)) {
                            case 0:
                                {
                                    switch (BA.switchObjectToInt(_menuegradtemp, "faal", "nafaal")) {
                                        case 0:
                                            {
                                                // Off path: _pnlcats_click rebuilds the four-row
                                                // list, then "main_header_gradient" is saved as 0.
                                                houmebackup.mostCurrent._ulv.SetSelected(2, true);
                                                _menuegradtemp = "nafaal";
                                                _pnlcats_click();
                                                houmebackup.mostCurrent._ulv.SetSelected(2, true);
                                                houmebackup.mostCurrent._asp.SaveInt("main_header_gradient", 0);
                                                break;
                                            }
                                        case 1:
                                            {
                                                _menuegradtype = "ofoghi";
                                                _menuegradtemp = "faal";
                                                _menuegrad();
                                                // Row 4 is the second-color row of _menuegrad;
                                                // JumpTo scrolls the list to it.
                                                houmebackup.mostCurrent._ulv.SetSelected(4, true);
                                                houmebackup.mostCurrent._ulv.JumpTo(4, true);
                                                houmebackup.mostCurrent._asp.SaveInt("main_header_gradient", 2);
                                                break;
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            case 1:
                                {
                                    switch (BA.switchObjectToInt(_menuegradtemp, "faal", "nafaal")) {
                                        case 0:
                                            {
                                                _menuegradtype = "ofoghi";
                                                _menuegradtemp = "faal";
                                                _menuegrad();
                                                houmebackup.mostCurrent._ulv.SetSelected(4, true);
                                                houmebackup.mostCurrent._ulv.JumpTo(4, true);
                                                houmebackup.mostCurrent._asp.SaveInt("main_header_gradient", 2);
                                                break;
                                            }
                                        case 1:
                                            {
                                                _menuegradtype = "amoodi";
                                                _menuegradtemp = "faal";
                                                _menuegrad();
                                                houmebackup.mostCurrent._ulv.SetSelected(4, true);
                                                houmebackup.mostCurrent._ulv.JumpTo(4, true);
                                                houmebackup.mostCurrent._asp.SaveInt("main_header_gradient", 1);
                                                break;
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            case 2:
                                {
                                    _menuegradtype = "amoodi";
                                    _menuegradtemp = "faal";
                                    _menuegrad();
                                    houmebackup.mostCurrent._ulv.SetSelected(4, true);
                                    houmebackup.mostCurrent._ulv.JumpTo(4, true);
                                    houmebackup.mostCurrent._asp.SaveInt("main_header_gradient", 1);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    break;
                case 7:
                    // Loads the second header gradient color into the picker.
                    houmebackup.mostCurrent._cp.setColor(_menuegdcolor);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(houmebackup.mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Records the style at the changed position, on selection and deselection alike;
     * _niftydialog_click2 applies it.
     */
    public static String _ulv2_itemselectedstatechanged(long itemId, int position, boolean selected) throws Exception {
        Common.Log("SelectionChanged ID=" + BA.NumberToString(itemId) + ", Pos=" + BA.NumberToString(position) + ", Selected="
                + BA.ObjectToString(selected));
        // Uses position rather than itemId; the two are equal because rows were added with their
        // index as id.
        _ticktemp = BA.ObjectToString(houmebackup.mostCurrent._chlist.Get(position));
        return "";
    }

    /**
     * Raises activity_resume after onResume has returned; the weak reference does not keep the
     * activity alive while the message waits.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Skipped if the instance it was posted for is no longer mostCurrent, so a replaced or
            // paused instance does not get the event.
            if (houmebackup.mostCurrent != null && houmebackup.mostCurrent == activity.get()) {
                houmebackup.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (houmebackup) Resume **");
                houmebackup.processBA.raiseEvent(houmebackup.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs activity_keypress either later through run, for back on API 18 or later, or at once
     * through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A handler result of null or true counts as handled; false finishes the activity only for
         * back, and other keys then fall through to the default in onKeyDown.
         */
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean eventResult = (Boolean) houmebackup.processBA.raiseEvent2(houmebackup.this._activity, false,
                    "activity_keypress", false, keyCode);
            // Example: after its message box _activity_keypress returns false, so back finishes
            // the activity here.
            if (eventResult != null && !eventResult) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    houmebackup.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises "<eventName>_click" for one stored menu item.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is the event sender, and the click is consumed by returning true.
            houmebackup.processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width, then fixes the layout params at the
     * measured size and calls afterFirstLayout; it stops once afterFirstLayout is set or no
     * instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!houmebackup.afterFirstLayout && houmebackup.mostCurrent != null) {
                // Width 0 means the layout is not measured yet, so the runnable reposts itself.
                if (houmebackup.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The measured height and width are written into the layout params before
                    // afterFirstLayout adds any views.
                    houmebackup.mostCurrent.layout.getLayoutParams().height = houmebackup.mostCurrent.layout.getHeight();
                    houmebackup.mostCurrent.layout.getLayoutParams().width = houmebackup.mostCurrent.layout.getWidth();
                    houmebackup.afterFirstLayout = true;
                    houmebackup.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
