/*
 * Turns a JSON array of entries into one callback event per entry, with the entry's values left in
 * public fields that each later entry overwrites. _initialize resets the fields, stores the
 * callback and event name, and then parses the supplied text directly, so it sends no request of
 * its own. The same parsing also handles bodies arriving through _jobdone and
 * _volley_onstringresponse, and failures from either path raise the event with the flag false. An
 * exact "[]" is reported as one event with success false and item number -1.
 */
package com.wellelor.moboplus;

import amin.shahedi.ariagp.AriaVolley;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import ariagp.amin.shahedi.asyncytask.AriaAsyncTask;
import ariagp.amin.shahedi.asyncytask.Downloader;

import ir.torrovik.ARColours;
import ir.torrovik.Colors;

public class getlist2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared, so only the first instance loads the reflected sub table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public httpjob _gettemlist = null;
    public AriaVolley _avolley = null;
    public boolean _su = false;
    public String _error = "";
    public String _en = "";
    public Object _cb = null;
    public int _itemrecordnumber = 0;
    /**
     * Second event argument: 1 after _class_globals, and -1 once an exact "[]" has been seen.
     */
    public int _itemnumbre = 0;
    public int _id = 0;
    /**
     * Filled from the JSON key "updat".
     */
    public int _update = 0;
    public int _downcont = 0;
    public String _name = "";
    public int _likecont = 0;
    public String _xmllink = "";
    public String _imglink = "";
    public String _cat = "";
    /**
     * Kept as text here, converted with ObjectToString.
     */
    public String _vijeh = "";
    public String _bargozideh = "";
    public AriaAsyncTask _ariatask = null;
    public Downloader _ariadownloader = null;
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
    public houmebackup _houmebackup = null;
    public xmlviewex _xmlviewex = null;
    public editbox _editbox = null;
    public activitypush _activitypush = null;
    public pay _pay = null;
    public actlight _actlight = null;
    public animatelayout _animatelayout = null;
    public ipictemp2 _ipictemp2 = null;

	/**
	 * Creates the BA once per instance, then runs _class_globals to reset every field and to
	 * create the helper objects.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.wellelor.moboplus.getlist2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.wellelor.moboplus.getlist2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public java.lang.String  _cansel() throws Exception{
return "";
}
public java.lang.String  _class_globals() throws Exception{
_gettemlist = new httpjob();
_avolley = new AriaVolley();
_su = false;
_error = "";
_en = "";
_cb = new Object();
_itemrecordnumber = 0;
_itemnumbre = (int) (1);
_id = 0;
_update = 0;
_downcont = 0;
_name = "";
_likecont = 0;
_xmllink = "";
_imglink = "";
_cat = "";
_vijeh = "";
_bargozideh = "";
_ariatask = new AriaAsyncTask();
_ariadownloader = new Downloader();
return "";
}
public java.lang.String  _finishedgetlist() throws Exception{
 // raises <eventname>_getlist on the callback with the success flag and the item number
if (Common.SubExists(getActivityBA(),_cb,_en+"_getlist")) { 
Common.CallSubDelayed3(getActivityBA(),_cb,_en+"_getlist",(Object)(_su),(Object)(_itemnumbre));
 };
return "";
}
public java.lang.String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,int _catid,java.lang.String _xml,java.lang.String _eventname) throws Exception{
innerInitialize(_ba);
// These come after innerInitialize because its reset would clear them.
_cb = _callback;
_en = _eventname;
// Parsing happens synchronously inside _initialize, so events for the given text are queued before
// this method returns.
_jtextparser(_xml);
return "";
}
public java.lang.String  _jobdone(httpjob _job) throws Exception{
// Handles only jobs named "vid"; every job is released afterwards.
if (_job._jobname.equals("vid")) { 
if (_job._success) { 
_jtextparser(_job._getstring());
 }else {
// The job's error message is kept so the caller can read it after the false event.
_error = _job._errormessage;
_su = Common.False;
_finishedgetlist();
 };
 };
_job._release();
return "";
}
public java.lang.String  _jtextparser(java.lang.String _xml) throws Exception{
JSONParser _p = null;
BA.IterableList _jvals = null;
Map _mapt = null;
int _i = 0;
Common.Log(_xml);
 // an empty array is reported with item number -1
if ((_xml).equals("[]")) { 
_su = Common.False;
// The field is not set back to 1 in this class, so later events from this instance also carry -1.
_itemnumbre = (int) (-1);
_finishedgetlist();
 };
// Parsing still runs after the "[]" case; that array has size 0, so the limit is -1, the loop is
// skipped and no second event is raised.
try { _p = new JSONParser();
_p.Initialize(_xml);
_jvals = new List();
_jvals = _p.NextArray();
_mapt = new Map();
{
final int step19 = 1;
final int limit19 = (int) (_jvals.getSize()-1);
_i = (int) (0) ;
// Text that is not a JSON array, such as "{}", makes NextArray throw before this loop, which leads
// to one failure event.
for (;_i <= limit19 ;_i = _i + step19 ) {
_mapt.setObject((Map.MyMap)(_jvals.Get(_i)));
_xmllink = BA.ObjectToString(_mapt.Get((Object)("xmllink")));
_imglink = BA.ObjectToString(_mapt.Get((Object)("imglink")));
_downcont = (int) (BA.ObjectToNumber(_mapt.Get((Object)("downcont"))));
_cat = BA.ObjectToString(_mapt.Get((Object)("cat")));
_name = BA.ObjectToString(_mapt.Get((Object)("name")));
_likecont = (int) (BA.ObjectToNumber(_mapt.Get((Object)("likecont"))));
_bargozideh = BA.ObjectToString(_mapt.Get((Object)("bargozideh")));
_vijeh = BA.ObjectToString(_mapt.Get((Object)("vijeh")));
_id = (int) (BA.ObjectToNumber(_mapt.Get((Object)("id"))));
// Numeric conversion truncates, so an "updat" of 3.0 or 3.9 both give 3.
_update = (int) (BA.ObjectToNumber(_mapt.Get((Object)("updat"))));
_su = Common.True;
_finishedgetlist();
// Gives the delayed event a chance to run while this entry's values are still in the fields.
Common.DoEvents();
_itemrecordnumber = (int) (_itemrecordnumber+1);
 }
};
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
// Any failure stops the loop; entries already reported remain reported, and one failure event
// follows.
_error = BA.ObjectToString(Common.LastException(getActivityBA()));
_su = Common.False;
_finishedgetlist();
 }
;
return "";
}
public java.lang.String  _volley_onerror(java.lang.String _result) throws Exception{
// The error text is stored for the caller, then a single event with the flag false is raised.
_error = _result;
_su = Common.False;
_finishedgetlist();
return "";
}
/**
 * Applies the same steps as _jtextparser to a response string: the "[]" handling, one event per
 * object and one failure event on exception.
 */
public java.lang.String  _volley_onstringresponse(java.lang.String _result) throws Exception{
JSONParser _p = null;
BA.IterableList _jvals = null;
Map _mapt = null;
int _i = 0;
Common.Log(_result);
if ((_result).equals("[]")) { 
_su = Common.False;
_itemnumbre = (int) (-1);
_finishedgetlist();
 };
try { _p = new JSONParser();
_p.Initialize(_result);
_jvals = new List();
_jvals = _p.NextArray();
_mapt = new Map();
{
final int step23 = 1;
final int limit23 = (int) (_jvals.getSize()-1);
_i = (int) (0) ;
// Runs once per array element; {"id":4} alone gives one pass, with id 4 and the other fields from
// missing keys.
for (;_i <= limit23 ;_i = _i + step23 ) {
_mapt.setObject((Map.MyMap)(_jvals.Get(_i)));
_xmllink = BA.ObjectToString(_mapt.Get((Object)("xmllink")));
_imglink = BA.ObjectToString(_mapt.Get((Object)("imglink")));
_downcont = (int) (BA.ObjectToNumber(_mapt.Get((Object)("downcont"))));
_cat = BA.ObjectToString(_mapt.Get((Object)("cat")));
_name = BA.ObjectToString(_mapt.Get((Object)("name")));
_likecont = (int) (BA.ObjectToNumber(_mapt.Get((Object)("likecont"))));
_bargozideh = BA.ObjectToString(_mapt.Get((Object)("bargozideh")));
_vijeh = BA.ObjectToString(_mapt.Get((Object)("vijeh")));
_id = (int) (BA.ObjectToNumber(_mapt.Get((Object)("id"))));
_update = (int) (BA.ObjectToNumber(_mapt.Get((Object)("updat"))));
_su = Common.True;
_finishedgetlist();
// Lets queued messages run before the next entry replaces the field values.
Common.DoEvents();
_itemrecordnumber = (int) (_itemrecordnumber+1);
 }
};
 } 
       catch (Exception e33) {
			ba.setLastException(e33);
// Keeps the last exception's text in _error before the failure event is raised.
_error = BA.ObjectToString(Common.LastException(getActivityBA()));
_su = Common.False;
_finishedgetlist();
 }
;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Returning SubNotFound lets the runtime resolve the sub through the reflected htSubs table.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
