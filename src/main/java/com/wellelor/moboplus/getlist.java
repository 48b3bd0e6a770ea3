/*
 * Requests a list of entries for one limit value and reports each entry to a caller through a
 * delayed event. _initialize resets the fields, stores the callback and event name, and posts the
 * text together with the limit. The HTTP library calls _jobdone, which passes a successful body to
 * _jtextparser. The parser fills the public fields from each JSON object and raises
 * <eventname>_getlist per entry, while request or parse failures raise it once with the flag
 * false.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import ir.torrovik.ARColours;
import ir.torrovik.Colors;

public class getlist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static reflected sub table, loaded by the first instance and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public httpjob _gettemlist = null;
    public boolean _su = false;
    public String _error = "";
    public String _en = "";
    public Object _cb = null;
    public int _itemrecordnumber = 0;
    /**
     * Passed as the second event argument; it is only assigned 1 here, in _class_globals.
     */
    public int _itemnumbre = 0;
    public int _id = 0;
    public int _downcont = 0;
    public String _name = "";
    public int _likecont = 0;
    public String _xmllink = "";
    /**
     * Held as a number in this class, filled by a numeric conversion of the "imglink" value.
     */
    public int _imglink = 0;
    public String _cat = "";
    public int _vijeh = 0;
    public String _bargozideh = "";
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
	 * The BA is created only while ba is null, and _class_globals then clears all fields to their
	 * defaults.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.wellelor.moboplus.getlist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.wellelor.moboplus.getlist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public java.lang.String  _class_globals() throws Exception{
_gettemlist = new httpjob();
_su = false;
_error = "";
_en = "";
_cb = new Object();
_itemrecordnumber = 0;
_itemnumbre = (int) (1);
_id = 0;
_downcont = 0;
_name = "";
_likecont = 0;
_xmllink = "";
_imglink = 0;
_cat = "";
_vijeh = 0;
_bargozideh = "";
return "";
}
public java.lang.String  _finishedgetlist() throws Exception{
 // raises <eventname>_getlist on the callback with the success flag and the item number
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_cb,_en+"_getlist")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(getActivityBA(),_cb,_en+"_getlist",(Object)(_su),(Object)(_itemnumbre));
 };
return "";
}
public java.lang.String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,int _catid,java.lang.String _xml,java.lang.String _eventname) throws Exception{
innerInitialize(_ba);
// Assigned after the reset in innerInitialize, which would otherwise wipe them.
_cb = _callback;
_en = _eventname;
_gettemlist._initialize(this.ba,"vid",getlist.this);
// For text abc and _catid 5, the body becomes txt=abc&limit=5.
_gettemlist._poststring("http://api.example/tems2.php","txt="+_xml+"&limit="+BA.NumberToString(_catid));
// Sets a 10 second limit on the request built by the post above.
_gettemlist._getrequest().setTimeout((int) (10000));
return "";
}
public java.lang.String  _jobdone(httpjob _job) throws Exception{
// Only the job created in _initialize is handled; any job is still released at the end.
if (_job._jobname.equals("vid")) { 
if (_job._success) { 
_jtextparser(_job._getstring());
 }else {
// The job's error text is kept for the caller to read after the false event.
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
try { _p = new JSONParser();
_p.Initialize(_xml);
_jvals = new List();
_jvals = _p.NextArray();
_mapt = new Map();
 // each array entry fills the public fields and raises the event once
{
final int step16 = 1;
// Size minus one is the last index; an empty array gives -1, so the body never runs and nothing is
// reported.
final int limit16 = (int) (_jvals.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
// Each array element must be a JSON object, or the cast throws and control jumps to the catch.
_mapt.setObject((Map.MyMap)(_jvals.Get(_i)));
_xmllink = BA.ObjectToString(_mapt.Get((Object)("xmllink")));
// A value such as 7.9 is truncated to 7 by the int cast.
_imglink = (int) (BA.ObjectToNumber(_mapt.Get((Object)("imglink"))));
_downcont = (int) (BA.ObjectToNumber(_mapt.Get((Object)("downcont"))));
_cat = BA.ObjectToString(_mapt.Get((Object)("cat")));
_name = BA.ObjectToString(_mapt.Get((Object)("name")));
_likecont = (int) (BA.ObjectToNumber(_mapt.Get((Object)("likecont"))));
_bargozideh = BA.ObjectToString(_mapt.Get((Object)("bargozideh")));
_vijeh = (int) (BA.ObjectToNumber(_mapt.Get((Object)("vijeh"))));
_id = (int) (BA.ObjectToNumber(_mapt.Get((Object)("id"))));
_su = Common.True;
_finishedgetlist();
// Lets pending messages, such as the delayed event just queued, be handled before the next entry
// overwrites the fields.
Common.DoEvents();
_itemrecordnumber = (int) (_itemrecordnumber+1);
 }
};
 } 
       catch (Exception e32) {
			ba.setLastException(e32);
// A failure part way through stops the loop, so earlier entries were reported as successes and
// this adds one failure event.
_error = BA.ObjectToString(Common.LastException(getActivityBA()));
_su = Common.False;
_finishedgetlist();
 }
;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// SubNotFound tells the runtime to find the sub by reflection through htSubs.
return BA.SubDelegator.SubNotFound;
}
}
