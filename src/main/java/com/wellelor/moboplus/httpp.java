/*
 * Runs as an Android service that, on start, uploads a saved error log, and offers _chek to post
 * the device id and app version code to a server. A broadcast receiver turns any intent it
 * receives into a service start. onCreate builds the process-wide BA once and loads the sub table
 * that handleStart and the event calls use. Replies to both HTTP jobs come back through _jobdone,
 * which writes a per-device, per-version marker file on success. _chek reads that marker to choose
 * between two endpoints.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

public class httpp extends  android.app.Service{
	/**
	 * Wraps the intent it receives under the "b4a_internal_intent" extra, so handleStart can pass
	 * that original intent to service_start instead of the service's own intent.
	 */
	public static class httpp_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, httpp.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
     */
    static httpp mostCurrent;
	/**
	 * Shared by every instance in the process and created only on the first onCreate, so later
	 * creations reuse it and its loaded subs.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return httpp.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.wellelor.moboplus", "com.wellelor.moboplus.httpp");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true,"SHELL", false);
		    }
            try {
                // The main module's process globals are initialized by reflection before any event
                // runs here; any failure is rethrown unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs, which handleStart reads to find service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) 
			processBA.raiseEvent2(null, true, "CREATE", true, "com.wellelor.moboplus.httpp", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// When this returns false the create event is not raised here; onStartCommand then defers
		// it into waitForLayout.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Service (httpp) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        

    }
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start path forwards with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter is not ready, both the create event and the start handling move into a
    	// runnable that runs later, which keeps service_create ahead of service_start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA)) {
        	ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
                public void run() {
			    processBA.setActivityPaused(false);
                BA.LogInfo("** Service (httpp) Create **");
                processBA.raiseEvent(null, "service_create");

			        handleStart(intent);
                }
            };

        }
        else
			handleStart(intent);

        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // With START_NOT_STICKY the system does not restart the service after its process is
        // killed until a new start request arrives.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
	private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (httpp) Start **");
    	// A missing service_start sub makes a start do nothing beyond the log line.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The wrapper is passed only when the sub declares a parameter; with a null intent it
    		// is passed with no object set.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				
    				if (intent.hasExtra("b4a_internal_intent")) 
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (httpp) Destroy **");
		// The destroy event runs before service and mostCurrent are cleared, so its handler still
		// sees them set.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}public static PackageManagerWrapper _pak = null;
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Both branches create a "version" job and post the same body; only the endpoint depends on
 * whether the marker from an earlier successful reply exists. With device id abc and version code
 * 12, the marker is named abc12 and the body is version=12&id=abc12. The reply arrives in
 * _jobdone, and this method always returns an empty string.
 */
public static String  _chek() throws Exception{
ir.sparhamahmadi.androidid.Snippet _snippet = null;
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
_snippet = new ir.sparhamahmadi.androidid.Snippet();
// The marker file is named after the device id followed by the app version code
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/version",_snippet.getAndroidID(processBA)+BA.NumberToString(_pak.GetVersionCode("com.wellelor.moboplus")))==anywheresoftware.b4a.keywords.Common.False) { 
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
// Passing this module as the target routes the reply to _jobdone here.
_job._initialize(processBA,"version",httpp.getObject());
_job._poststring("http://api.example/app/version315.php","version="+BA.NumberToString(_pak.GetVersionCode("com.wellelor.moboplus"))+"&id="+_snippet.getAndroidID(processBA)+BA.NumberToString(_pak.GetVersionCode("com.wellelor.moboplus")));
 }else {
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(processBA,"version",httpp.getObject());
_job._poststring("http://api.example/app/version314.php","version="+BA.NumberToString(_pak.GetVersionCode("com.wellelor.moboplus"))+"&id="+_snippet.getAndroidID(processBA)+BA.NumberToString(_pak.GetVersionCode("com.wellelor.moboplus")));
 };
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
ir.sparhamahmadi.androidid.Snippet _snippet = null;
// Jobs with any other name are only released.
if (_job._jobname.equals("version")==false) { 
_job._release();
return "";};
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
_snippet = new ir.sparhamahmadi.androidid.Snippet();
// The marker lives inside a version directory under internal storage, which is created before the
// empty marker file is written; the marker is written for any successful reply, whatever its text.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"version");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/version",_snippet.getAndroidID(processBA)+BA.NumberToString(_pak.GetVersionCode("com.wellelor.moboplus")),"");
// Only a reply of exactly "0" calls checkmain.
if ((_job._getstring()).equals(BA.NumberToString(0))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(main.getObject()),"checkmain");
 };
 };
// The job is released on both success and failure.
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
// _chek and _jobdone call GetVersionCode on _pak, so this must run before either of them.
_pak = new anywheresoftware.b4a.phone.PackageManagerWrapper();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Called through handleStart with the starting intent, which this method does not read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _ds1 = null;
// Uploads the saved error log when the pending marker file exists
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"errorsstemp.txt")) { 
_ds1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
// The empty job name makes _jobdone only release this job.
_ds1._initialize(processBA,"",httpp.getObject());
// The log text is URL-encoded as UTF-8 so it survives as a form value; if reading it throws, the
// exception propagates before the delete below, so the marker stays for the next start.
_ds1._poststring("http://api.example/app/error.php","txt="+java.net.URLEncoder.encode(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"errorss.txt"),"UTF-8"));
anywheresoftware.b4a.keywords.Common.Log("StartActivity");
// Deleting the marker in the same call keeps later starts from uploading again, whatever the
// upload's result, since _jobdone only releases this job.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"errorsstemp.txt");
 };
return "";
}
}
