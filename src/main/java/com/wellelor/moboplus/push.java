/*
 * Runs an Android background service that, on each start, collects the ids of notifications
 * already shown, posts them with device details to a push server, and shows the last entry of the
 * reply as a notification. A broadcast receiver forwards outside intents into the service. The
 * service's lifecycle callbacks hand events to the process-wide B4A object processBA, which calls
 * _service_start. _service_start rebuilds the id list from file names in the notiid folder and
 * then calls _getpush. The server reply and the later picture download both come back through
 * _jobdone, and the notification is posted only when the picture job finishes.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import ir.torrovik.ARColours;
import ir.torrovik.Colors;
import ir.sparhamahmadi.androidid.Snippet;

public class push extends android.app.Service{
	/**
	 * Receives broadcasts and starts the service with the original intent placed in the
	 * "b4a_internal_intent" extra, which handleStart unwraps so service_start sees the broadcast
	 * rather than this forwarding intent.
	 */
	public static class push_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) { 
			android.content.Intent in = new android.content.Intent(context, push.class); 
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _jobdone reads its _pushclick field to choose what
     * a tap on the notification opens.
     */
    static push mostCurrent;
	/**
	 * One runtime object per process: onCreate builds it only while it is null, so later service
	 * instances reuse the same event table and globals.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return push.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.push");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);			
			}
            try {
                // Every module's process globals are set up through main's
                // initializeProcessGlobals before any event runs; any failure here stops service
                // creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Builds the htSubs table of event methods keyed by name, which handleStart uses to
            // look up service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.wellelor.moboplus.push", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter service has not finished yet, service_create is not raised here; the
        // deferred runnable in onStartCommand raises it instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Service (push) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter is not ready, the start is queued as a runnable that first raises
    	// service_create and then handles this intent, so create still comes before start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
		}
		else {
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (push) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
		}
   
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY lets the system recreate the service after it is killed; such restarts may
		// pass a null intent, which handleStart tolerates.
		return android.app.Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (push) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The wrapper is passed only when service_start declares a parameter; for a null
    		// intent it stays empty.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
						iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (push) Destroy **");
		// service_destroy is raised while processBA.service still points here; only afterwards is
		// the reference dropped and the process marked paused.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}

public Common __c = null;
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
/**
 * These statics outlive a single _jobdone call: the reply handler fills them, and the later
 * picture job posts the notification from them.
 */
public static barxdroid.NotificationBuilder.NotificationBuilder _noti = null;
public static barxdroid.NotificationBuilder.NotificationBigPictureStyle _bigpicturestyle = null;
public static anywheresoftware.b4a.objects.collections.List _notificationslist = null;
/**
 * Holds the link from the last shown notification, which is also saved to the pushurl file.
 */
public static String _pushurl = "";

// Sends the device id, app version, SDK level and the ids of already received notifications to the server.
public static String  _getpush() throws Exception{
httpjob _job = null;
Snippet _androidid = null;
String _androididvalue = "";
anywheresoftware.b4a.phone.PackageManagerWrapper _pci = null;
int _version = 0;
int _sdkversion = 0;
// The job name PushServer is what _jobdone matches to recognise the server reply, and
// push.getObject() sends the callback to this module.
_job = new httpjob();
_job._initialize(processBA,"PushServer",(Object)(push.getObject()));
_androidid = new Snippet();
_androididvalue = _androidid.getAndroidID(processBA);
_pci = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_version = (int) (_pci.GetVersionCode("com.wellelor.moboplus"));
_sdkversion = Phone.getSdkVersion();
anywheresoftware.b4a.keywords.Common.Log(_androidid.getAndroidID(processBA)+"\n"+BA.NumberToString(Phone.getSdkVersion()));
// notificationIds is left unquoted because _list2string already produces an array, so ids 3 and 7
// give "notificationIds":[3,7], while the other values are sent as strings.
_job._poststring("https://push.example:8085/app-general/service/notification/moboplus.jsp","{\"androidId\":\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_androididvalue))+"\",\"appVersion\":\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_version))+"\",\"notificationIds\":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_list2string(_notificationslist)))+",\"sdkVersion\":\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sdkversion))+"\"}");
_job._getrequest().SetHeader("content-type","application/json;charset=UTF-8");
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
httpjob _image = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _unicode = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i0 = 0;
String _bigpictureurl = "";
String _title = "";
String _url = "";
String _text3 = "";
String _text2 = "";
String _action = "";
String _text = "";
int _type = 0;
int _priority = 0;
int _notificationid = 0;
if (_job._success) { 
// Second stage: the picture job has finished, so the style prepared during reply handling gets its
// bitmap. The notification is posted with id 1, which replaces any earlier notification from this
// service.
if ((_job._jobname).equals("imgdown")) { 
_bigpicturestyle.setBigPicture((android.graphics.Bitmap)(_job._getbitmap().getObject()));
_noti.SetStyle(_bigpicturestyle.getObject());
_noti.Notify(processBA,(int) (1));
 };
if ((_job._jobname).equals("PushServer")) { 
try {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
_parser.Initialize(_job._getstring());
_unicode = new anywheresoftware.b4a.objects.collections.List();
// The reply must be a JSON array of objects; anything else throws and ends in the toast below.
_unicode = _parser.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step28 = 1;
final int limit28 = (int) (_unicode.getSize()-1);
_i0 = (int) (0) ;
// Each pass overwrites the same variables, so after the loop they hold the last entry; with three
// entries, only the third is used. With an empty array the loop does not run.
for (;_i0 <= limit28 ;_i0 = _i0 + step28 ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_unicode.Get(_i0)));
_bigpictureurl = BA.ObjectToString(_m.Get((Object)("bigPictureUrl")));
_type = (int)(BA.ObjectToNumber(_m.Get((Object)("type"))));
_title = BA.ObjectToString(_m.Get((Object)("title")));
_priority = (int)(BA.ObjectToNumber(_m.Get((Object)("priority"))));
_url = BA.ObjectToString(_m.Get((Object)("url")));
_text3 = BA.ObjectToString(_m.Get((Object)("text3")));
_text2 = BA.ObjectToString(_m.Get((Object)("text2")));
_action = BA.ObjectToString(_m.Get((Object)("action")));
_notificationid = (int)(BA.ObjectToNumber(_m.Get((Object)("id"))));
_text = BA.ObjectToString(_m.Get((Object)("text")));
anywheresoftware.b4a.keywords.Common.Log(_action);
 }
};
// An empty array means there is nothing new to show; any other reply prepares a notification from
// the last entry.
if ((_job._getstring()).equals("[]") == false) { 
// Only the notification shown (the last one) is remembered as received, as a file in the notiid
// folder; the others come again on the next check.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+"notiid",BA.NumberToString(_notificationid),BA.NumberToString(_notificationid));
_image = new httpjob();
_image._initialize(processBA,"imgdown",(Object)(push.getObject()));
// The download answers through a later _jobdone call named imgdown, so the title, text, tap target
// and style set below are in place before Notify runs.
_image._download(_bigpictureurl);
_noti.setContentTitle(_title);
_noti.setContentText(_text);
_noti.setSmallIcon("icon");
_noti.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.True);
_noti.setDefaultSound(anywheresoftware.b4a.keywords.Common.True);
_pushurl = _url;
anywheresoftware.b4a.keywords.Common.Log(_pushurl);
// Saved to a file so the link is still there after this service is gone; tapping the notification
// opens the pushclick module set just below.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pushurl",_pushurl);
_noti.setActivity(processBA, mostCurrent._pushclick.getObject());
_bigpicturestyle.Initialize(processBA);
_bigpicturestyle.setBigContentTitle(_title);
// The three text fields are joined with line breaks to form the expanded summary.
_bigpicturestyle.setSummaryText(_text+"\n"+_text2+"\n"+_text3);
 }else {
anywheresoftware.b4a.keywords.Common.Log("khali");
 };
 } 
       catch (Exception e) {
			// Parsing or file errors are recorded and shown to the user as a long toast; the job
			// is still released below.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else if ((_job._jobname).equals("imgdown")) { 
// No big picture (no address, or its download failed): the notification is shown without it.
_noti.Notify(processBA,(int) (1));
 };
// Every job, successful or not, is released after handling.
_job._release();
return "";
}
public static String  _list2string(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
String _s = "";
int _i = 0;
_s = "";
_s = "[";
// Returns "[]" for an empty or uninitialized list, which keeps the posted JSON well formed.
if (_l.getSize()==0 || _l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return _s+"]";};
{
final int step2 = 1;
final int limit2 = (int) (_l.getSize()-1);
_i = (int) (0) ;
// Items are joined with commas and no quoting, so the items "5" and "9" become [5,9].
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_i!=0) { 
_s = _s+",";};
_s = _s+BA.ObjectToString(_l.Get(_i));
 }
};
return _s+"]";
}
public static String  _process_globals() throws Exception{
// Runs once per process when globals are set up, before service_start initializes the builder and
// list.
_noti = new barxdroid.NotificationBuilder.NotificationBuilder();
_bigpicturestyle = new barxdroid.NotificationBuilder.NotificationBigPictureStyle();
_notificationslist = new anywheresoftware.b4a.objects.collections.List();
_pushurl = "";
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.List _fi = null;
int _i1 = 0;
// The builder and the id list are reset on each start, so the list is rebuilt from the folder
// every time rather than growing.
_noti.Initialize(processBA);
_notificationslist.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notiid")==anywheresoftware.b4a.keywords.Common.False) { 
// The folder is created on first run so ListFiles has something to read; each file name inside is
// one received notification id.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notiid");};
_fi = new anywheresoftware.b4a.objects.collections.List();
_fi = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/notiid");
// Sorting is by text, so "10" comes before "9", and the server gets the ids in that order.
_fi.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step4 = 1;
final int limit4 = (int) (_fi.getSize()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit4 ;_i1 = _i1 + step4 ) {
_notificationslist.Add(_fi.Get(_i1));
 }
};
_getpush();
return "";
}
}
