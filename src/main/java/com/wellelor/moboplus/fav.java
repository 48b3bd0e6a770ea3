/*
 * Fetches a list of theme records from a server for a caller and reports them one at a time.
 * _initialize resets the state, keeps the caller object and event prefix, and posts the list text
 * as an HTTP form. The HTTP library later calls _jobdone, which hands the body to _jtextparser.
 * The parser copies each JSON record into the public fields and calls _finishedgetlist, which
 * queues a callback on the caller. A failure takes the same callback with _su false and the reason
 * in _error.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fav extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize fills it by reflection over this
     * class, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A BA is built only once per instance, so initializing the same object again reuses it
        // but still reruns the globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.wellelor.moboplus.fav");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set up through reflection, otherwise through the event
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fav.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _gettemlist = null;
public boolean _su = false;
public String _error = "";
public String _en = "";
public Object _cb = null;
public int _itemrecordnumber = 0;
public int _itemnumbre = 0;
public int _update = 0;
public int _id = 0;
public int _downcont = 0;
public String _name = "";
public int _likecont = 0;
public String _xmllink = "";
public String _imglink = "";
public String _cat = "";
public int _vijeh = 0;
public String _bargozideh = "";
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
 * Resets every value field. _cb gets a placeholder object, and _itemnumbre starts at 1, which is
 * the number sent to the caller with each callback.
 */
public String  _class_globals() throws Exception{
_gettemlist = new anywheresoftware.b4a.samples.httputils2.httpjob();
_su = false;
_error = "";
_en = "";
_cb = new Object();
_itemrecordnumber = 0;
_itemnumbre = (int) (1);
_update = 0;
_id = 0;
_downcont = 0;
_name = "";
_likecont = 0;
_xmllink = "";
_imglink = "";
_cat = "";
_vijeh = 0;
_bargozideh = "";
return "";
}
public String  _finishedgetlist() throws Exception{
// Notifies the caller through its <en>_getlist sub, if it has one
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_cb,_en+"_getlist")) {
// CallSubDelayed3 queues the call instead of running it now and passes _su and _itemnumbre as its
// arguments, so the record itself has to be read from this object's public fields.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(getActivityBA(),_cb,_en+"_getlist",_su,(Object)(_itemnumbre));
 }
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cals,String _list,String _evnt) throws Exception{
// This must come first because it runs class_globals, which would otherwise overwrite the _cb and
// _en values assigned below.
innerInitialize(_ba);
_cb = _cals;
_en = _evnt;
// _jobdone checks for the job name "vid", and this object is the target that receives the job's
// completion.
_gettemlist._initialize(ba,"vid",this);
// The caller's list text goes into the request body as the single form field txt.
_gettemlist._poststring("http://app.example/moboplus/themes/newapi/fav2.php","txt="+_list);
// The request exists only after _poststring, so the timeout is set afterwards; 10000 ms is ten
// seconds.
_gettemlist._getrequest().setTimeout((int) (10000));
return "";
}
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// A job with any other name skips straight to _release and produces no callback.
if ((_job._jobname).equals("vid")) {
if ((_job._success)==anywheresoftware.b4a.keywords.Common.True) {
_jtextparser(_job._getstring());
 }else {
_error = _job._errormessage;
_su = anywheresoftware.b4a.keywords.Common.False;
_finishedgetlist();
 };
 };
// The job is released on every path through this method, whether it succeeded or failed.
_job._release();
return "";
}
public String  _jtextparser(String _jtext) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.Log(_jtext);
try {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_jtext);
_lst = new anywheresoftware.b4a.objects.collections.List();
// The body must be a JSON array at top level; an object or malformed text throws and ends up in
// the catch.
_lst.setObject((java.util.List)(_json.NextArray().getObject()));
_mp = new anywheresoftware.b4a.objects.collections.Map();
// Each item is stored in the public fields and reported to the caller on its own
{
final int step12 = 1;
// For an empty array the limit is -1, so the loop never runs and the caller gets no callback at
// all. With three items the limit is 2, and i runs 0, 1, 2.
final int limit12 = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
// Each element must be a JSON object; the one Map wrapper is pointed at each element in turn.
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst.Get(_i)));
_xmllink = BA.ObjectToString(_mp.Get((Object)("xmllink")));
_imglink = BA.ObjectToString(_mp.Get((Object)("imglink")));
// Numbers pass through ObjectToNumber and are then truncated by the int cast, so 12.9 becomes 12.
_downcont = (int) (BA.ObjectToNumber(_mp.Get((Object)("downcont"))));
_cat = BA.ObjectToString(_mp.Get((Object)("cat")));
_name = BA.ObjectToString(_mp.Get((Object)("name")));
_likecont = (int) (BA.ObjectToNumber(_mp.Get((Object)("likecont"))));
_bargozideh = BA.ObjectToString(_mp.Get((Object)("bargozideh")));
_vijeh = (int) (BA.ObjectToNumber(_mp.Get((Object)("vijeh"))));
_id = (int) (BA.ObjectToNumber(_mp.Get((Object)("id"))));
// The server key for this value is updat, not update.
_update = (int) (BA.ObjectToNumber(_mp.Get((Object)("updat"))));
_su = anywheresoftware.b4a.keywords.Common.True;
_finishedgetlist();
// Lets queued messages, including the callback just queued, run before the next record overwrites
// the fields.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Counts the records reported from this response, starting from 0, so three records leave it at 3.
_itemrecordnumber = (int) (_itemrecordnumber+1);
 }
};
 } 
       catch (Exception e) {
			// Records already reported before a failure stay reported, and the caller then gets
			// one more callback with _su false.
			ba.setLastException(e);
_error = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
_su = anywheresoftware.b4a.keywords.Common.False;
_finishedgetlist();
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender, then answers SubNotFound for every sub name whatever the arguments.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
