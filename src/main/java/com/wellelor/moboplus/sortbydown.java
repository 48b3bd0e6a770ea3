/*
 * Parses a JSON array of item records and reports them one at a time to a caller. _initialize
 * stores the callback object and event prefix and parses the text it is given at once; _jobdone
 * does the same with a finished HTTP job's body, or reports the job's failure. For each record
 * _jtextparser copies its keys into the public fields, sets _su true and calls _finishedgetlist,
 * which raises <prefix>_sortdown on the callback with _su and _itemnumbre. The event carries only
 * those two values, so the record itself is found in this object's fields.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sortbydown extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance, filled by the first one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.wellelor.moboplus.sortbydown");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.wellelor.moboplus.sortbydown.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _gettemlist = null;
/**
 * True while a parsed record is being reported, false when the event reports a failure.
 */
public boolean _su = false;
public String _error = "";
public String _en = "";
/**
 * Holds a placeholder Object from _class_globals until _initialize stores the real callback.
 */
public Object _cb = null;
/**
 * Counts records reported so far; _jtextparser never resets it, so a second parse continues from
 * the earlier total.
 */
public int _itemrecordnumber = 0;
/**
 * Set to 1 in _class_globals and not changed by the shown methods, so every event carries 1.
 */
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
/**
 * A callback without the handler gets no event and no error. CallSubDelayed3 posts the call
 * instead of running it at once.
 */
public String  _finishedgetlist() throws Exception{
 // Raise the caller's <en>_sortdown event if it handles one
if (__c.SubExists(getActivityBA(),_cb,_en+"_sortdown")) {
__c.CallSubDelayed3(getActivityBA(),_cb,_en+"_sortdown",(Object)(_su),(Object)(_itemnumbre));
 };
return "";
}
/**
 * Parses _j before returning, so events can be posted during this call; _cb and _en are stored
 * first for that reason.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,int _eventname,String _j,String _enam) throws Exception{
innerInitialize(_ba);
_cb = _callback;
_en = _enam;
_jtextparser(_j);
return "";
}
/**
 * On failure the job's message becomes _error and a single false event is raised. The job is
 * released on both paths.
 */
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
if (_j._success) {
_jtextparser(_j._getstring());
 }else {
_error = _j._errormessage;
_su = __c.False;
_finishedgetlist();
 };
_j._release();
return "";
}
public String  _jtextparser(String _text) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jparser = null;
anywheresoftware.b4a.objects.collections.List _people = null;
anywheresoftware.b4a.objects.collections.Map _person = null;
int _size = 0;
__c.Log(_text);
try {
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_jparser.Initialize(_text);
_people = new anywheresoftware.b4a.objects.collections.List();
// NextArray needs the text to start with a JSON array; an object or malformed text throws and
// lands in the catch. An empty array raises no event at all.
_people = _jparser.NextArray();
_person = new anywheresoftware.b4a.objects.collections.Map();
_size = _people.getSize();
 // Report each parsed record to the caller as it is read
for (int _i = 0; _i < _size; _i++) {
// Each element must be a JSON object; the one Map wrapper is repointed at each element in turn.
_person.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_people.Get(_i)));
_xmllink = BA.ObjectToString(_person.Get((Object)("xmllink")));
_imglink = BA.ObjectToString(_person.Get((Object)("imglink")));
// Numbers are truncated to int, so 12.7 becomes 12.
_downcont = (int) (BA.ObjectToNumber(_person.Get((Object)("downcont"))));
_cat = BA.ObjectToString(_person.Get((Object)("cat")));
_name = BA.ObjectToString(_person.Get((Object)("name")));
_likecont = (int) (BA.ObjectToNumber(_person.Get((Object)("likecont"))));
_bargozideh = BA.ObjectToString(_person.Get((Object)("bargozideh")));
_vijeh = (int) (BA.ObjectToNumber(_person.Get((Object)("vijeh"))));
_id = (int) (BA.ObjectToNumber(_person.Get((Object)("id"))));
// The JSON key "updat" fills _update.
_update = (int) (BA.ObjectToNumber(_person.Get((Object)("updat"))));
_su = __c.True;
_finishedgetlist();
// Lets the message queue run, giving the delayed event a chance to fire before the next record
// overwrites these fields.
__c.DoEvents();
_itemrecordnumber = (int) (_itemrecordnumber+1);
 };
// A parse that completes returns here, so the failure event follows only an exception. Records
// reported before an exception keep their true events, then one false event follows.
if (true) return "";
 } 
       catch (Exception e) {
			ba.setLastException(e);
// _error holds the text form of the caught exception.
_error = BA.ObjectToString(__c.LastException(getActivityBA()));
_su = __c.False;
_finishedgetlist();
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
