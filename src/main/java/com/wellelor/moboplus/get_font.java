/*
 * Fetches a list of font records for a caller and reports each one through a queued callback.
 * _initialize resets the fields, keeps the caller and its event prefix, and posts the list text to
 * the server. The HTTP library then calls _jobdone, which passes the body to _jtextparser. For
 * each JSON record the parser fills the name, id, download count and the two link fields, then
 * calls _finishedgetlist. Network and parse failures take the same path with _su false and the
 * message in _error.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class get_font extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded by reflection for the first instance serves every later
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only the first time; a repeated initialize keeps it but still resets
        // the globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.wellelor.moboplus.get_font");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set up through reflection, otherwise through the event
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", get_font.class).invoke(this, new Object[] {null});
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
public int _id = 0;
public int _downcont = 0;
public String _name = "";
public String _xmllink = "";
public String _imglink = "";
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
 * Puts every field back to its start value. _itemnumbre is set to 1, the value handed to the
 * caller with each callback.
 */
public String  _class_globals() throws Exception{
_gettemlist = new anywheresoftware.b4a.samples.httputils2.httpjob();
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
public String  _finishedgetlist() throws Exception{
// Notifies the caller through its <en>_getlist sub, if it has one
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_cb,_en+"_getlist")) {
// The callback is queued, not run at once. It receives _su and _itemnumbre, and reads the font
// data itself from the public fields.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(getActivityBA(),_cb,_en+"_getlist",_su,(Object)(_itemnumbre));
 }
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cals,String _list,String _evnt) throws Exception{
// Has to run before _cb and _en are set, because class_globals resets both.
innerInitialize(_ba);
_cb = _cals;
_en = _evnt;
// The name "vid" is the one _jobdone accepts, and this object is the job's target.
_gettemlist._initialize(ba,"vid",this);
// The list text is posted as the form field txt.
_gettemlist._poststring("http://app.example/moboplus/fonts.php","txt="+_list);
// The request is available only once _poststring has built it; the timeout is ten seconds.
_gettemlist._getrequest().setTimeout((int) (10000));
return "";
}
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// A job with another name gets no callback and is only released.
if ((_job._jobname).equals("vid")) {
if ((_job._success)==anywheresoftware.b4a.keywords.Common.True) {
_jtextparser(_job._getstring());
 }else {
_error = _job._errormessage;
_su = anywheresoftware.b4a.keywords.Common.False;
_finishedgetlist();
 };
 };
// Reached on both the success and failure paths, so every job is released.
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
// A top-level JSON array is expected; anything else throws into the catch below.
_lst.setObject((java.util.List)(_json.NextArray().getObject()));
_mp = new anywheresoftware.b4a.objects.collections.Map();
// Each item is stored in the public fields and reported to the caller on its own
{
final int step11 = 1;
// An empty array gives a limit of -1, so there are no iterations and no callback. Two fonts give a
// limit of 1 and two success callbacks.
final int limit11 = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
// Each array element has to be a JSON object.
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst.Get(_i)));
_xmllink = BA.ObjectToString(_mp.Get((Object)("xmllink")));
_imglink = BA.ObjectToString(_mp.Get((Object)("imglink")));
// Numeric values are truncated to int by the cast after ObjectToNumber.
_downcont = (int) (BA.ObjectToNumber(_mp.Get((Object)("downcont"))));
_name = BA.ObjectToString(_mp.Get((Object)("name")));
_id = (int) (BA.ObjectToNumber(_mp.Get((Object)("id"))));
_su = anywheresoftware.b4a.keywords.Common.True;
_finishedgetlist();
// Gives the just-queued callback a chance to run while this font's values are still in the fields.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Starts at 0, so it ends equal to the number of fonts reported.
_itemrecordnumber = (int) (_itemrecordnumber+1);
 }
};
 } 
       catch (Exception e) {
			// Fonts reported before the exception are not withdrawn; one failure callback follows
			// them.
			ba.setLastException(e);
_error = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
_su = anywheresoftware.b4a.keywords.Common.False;
_finishedgetlist();
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports SubNotFound for any name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
