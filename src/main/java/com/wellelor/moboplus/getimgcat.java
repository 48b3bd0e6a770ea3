/*
 * Fetches a list of image categories from a web endpoint and reports each entry to a caller
 * through a delayed event. _initialize resets state, stores the callback target and event name,
 * and posts the given text. The HTTP library calls _jobdone, which passes the response body to
 * _jtextparser. The parser walks the JSON array, copies each entry into the public fields and
 * raises <eventname>_getlist once per entry; failures raise the same event with the flag false.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import ir.torrovik.ARColours;
import ir.torrovik.Colors;

public class getimgcat extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflected sub table, static so every instance shares it; the first instance initialized
     * fills it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public httpjob _gettemlist = null;
    /**
     * Sent with each event: true for a parsed entry, false after a request or parse failure.
     */
    public boolean _su = false;
    public String _error = "";
    public String _en = "";
    public Object _cb = null;
    public int _itemrecordnumber = 0;
    /**
     * Second event argument; this class only assigns it 1, in _class_globals, while
     * _itemrecordnumber counts entries and is never sent.
     */
    public int _itemnumbre = 0;
    public int _id = 0;
    public int _downcont = 0;
    public String _name = "";
    public String _xmllink = "";
    public String _imglink = "";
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
	 * Builds this instance's BA only once, then runs _class_globals, which resets every field, so
	 * it must run before any field is assigned.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.wellelor.moboplus.getimgcat");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.wellelor.moboplus.getimgcat.class).invoke(this, new Object[] {null});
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
_xmllink = "";
_imglink = "";
return "";
}
public java.lang.String  _finishedgetlist() throws Exception{
 // raises <eventname>_getlist on the callback with the success flag and the item number
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_cb,_en+"_getlist")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(getActivityBA(),_cb,_en+"_getlist",(Object)(_su),(Object)(_itemnumbre));
 };
return "";
}
public java.lang.String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,java.lang.String _xml,java.lang.String _eventname) throws Exception{
innerInitialize(_ba);
// Set after innerInitialize, because the reset in _class_globals would otherwise clear them.
_cb = _callback;
_en = _eventname;
// "vid" is the name _jobdone filters on, and results are delivered back to this instance.
_gettemlist._initialize(this.ba,"vid",getimgcat.this);
_gettemlist._poststring("http://api.example/imgcats.php","txt="+_xml);
// 10000 ms gives the request ten seconds before it ends as a failed job.
_gettemlist._getrequest().setTimeout((int) (10000));
return "";
}
public java.lang.String  _jobdone(httpjob _job) throws Exception{
// Jobs with any other name are skipped but still released below.
if (_job._jobname.equals("vid")) { 
if (_job._success) { 
_jtextparser(_job._getstring());
 }else {
// On a failed request, _error takes the job's error message and exactly one failure event is
// raised.
_error = _job._errormessage;
_su = anywheresoftware.b4a.keywords.Common.False;
_finishedgetlist();
 };
 };
// Runs on every path, so the job is freed once its result has been handled.
_job._release();
return "";
}
public java.lang.String  _jtextparser(java.lang.String _xml) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.BA.IterableList _jvals = null;
anywheresoftware.b4a.objects.collections.Map _mapt = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.Log(_xml);
try { _p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_xml);
_jvals = new anywheresoftware.b4a.objects.collections.List();
_jvals = _p.NextArray();
_mapt = new anywheresoftware.b4a.objects.collections.Map();
 // each array entry fills the public fields and raises the event once
{
final int step15 = 1;
// An array of 3 gives limit 2 and indexes 0 to 2; an empty array gives -1, no trips and no event
// at all.
final int limit15 = (int) (_jvals.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
// A non-object entry fails this cast; for [{...},{...},5], two success events go out before the
// catch reports failure.
_mapt.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jvals.Get(_i)));
_xmllink = BA.ObjectToString(_mapt.Get((Object)("xmllink")));
_imglink = BA.ObjectToString(_mapt.Get((Object)("imglink")));
// The int cast truncates toward zero, so 12.7 becomes 12.
_downcont = (int) (BA.ObjectToNumber(_mapt.Get((Object)("downcont"))));
_name = BA.ObjectToString(_mapt.Get((Object)("name")));
_id = (int) (BA.ObjectToNumber(_mapt.Get((Object)("id"))));
_su = anywheresoftware.b4a.keywords.Common.True;
_finishedgetlist();
// Gives the message queue a chance to run the delayed event before the next entry overwrites the
// fields.
anywheresoftware.b4a.keywords.Common.DoEvents();
_itemrecordnumber = (int) (_itemrecordnumber+1);
 }
};
 } 
       catch (Exception e28) {
			ba.setLastException(e28);
// A parse or cast failure ends the loop here, and entries already reported stay reported.
_error = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
_su = anywheresoftware.b4a.keywords.Common.False;
_finishedgetlist();
 }
;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Returning SubNotFound makes the runtime look the sub up through the reflected htSubs table.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
