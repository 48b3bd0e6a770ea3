/*
 * Loads one page of a gallery listing for a caller and reports each image entry through a queued
 * callback. _initialize resets the fields, keeps the caller and event prefix, and starts a GET
 * request for the requested page. _jobdone passes the response body to _jtextparser. The parser
 * stores the next-page number in _nextpaged, then copies each entry's small, title and orginal
 * values into the public fields before calling _finishedalboumlist. Failures use the same callback
 * with _su false and the reason in _error.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class get_galeri extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One table for the whole class, filled by reflection when the first instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA only on first use; later initialize calls on the same object keep it but
        // rerun the globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.wellelor.moboplus.get_galeri");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set up through reflection, otherwise through the event
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", get_galeri.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _getalboumlist = null;
public boolean _su = false;
public String _error = "";
public String _en = "";
public Object _cb = null;
public int _itemrecordnumber = 0;
public int _itemnumbre = 0;
public int _nextpaged = 0;
public String _orginal = "";
public String _small = "";
public String _title = "";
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
 * Resets every field. Unlike the other list loaders, _itemrecordnumber starts at 1 here.
 */
public String  _class_globals() throws Exception{
_getalboumlist = new anywheresoftware.b4a.samples.httputils2.httpjob();
_su = false;
_error = "";
_en = "";
_cb = new Object();
_itemrecordnumber = (int) (1);
_itemnumbre = (int) (1);
_nextpaged = 0;
_orginal = "";
_small = "";
_title = "";
return "";
}
public String  _finishedalboumlist() throws Exception{
// Notifies the caller through its <en>_getgalerilist sub, if it has one
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_cb,_en+"_getgalerilist")) {
// Queues the callback with _su and _itemnumbre as arguments; the entry values and _nextpaged are
// read from this object's fields.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(getActivityBA(),_cb,_en+"_getgalerilist",_su,(Object)(_itemnumbre));
 }
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cals,int _page,String _list,String _evnt) throws Exception{
// Must precede the assignments below, since class_globals clears _cb and _en.
innerInitialize(_ba);
_cb = _cals;
_en = _evnt;
// This object receives the job's completion; the job name "albm" is not checked later.
_getalboumlist._initialize(ba,"albm",this);
// _list must already hold a query part, because the page is appended with an ampersand. For page 3
// the URL ends in &paged=3.
_getalboumlist._download(_list+"&paged="+BA.NumberToString(_page));
// The timeout is set after _download has created the request: ten seconds.
_getalboumlist._getrequest().setTimeout((int) (10000));
return "";
}
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// There is no job-name test here, so any job completing on this object is parsed as a gallery
// page.
if ((_job._success)==anywheresoftware.b4a.keywords.Common.True) {
_jtextparser(_job._getstring());
 }else {
_error = _job._errormessage;
_su = anywheresoftware.b4a.keywords.Common.False;
_finishedalboumlist();
 };
// Runs after both branches, so the job is always released.
_job._release();
return "";
}
public String  _jtextparser(String _jtext) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.Log(_jtext);
try {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_jtext);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// The body is read as a JSON object; text that does not parse that way throws into the catch.
_map1 = _json.NextObject();
// Set before the entries are read, so it is updated even for an empty page, which itself produces
// no callback.
_nextpaged = (int) (BA.ObjectToNumber(_map1.Get((Object)("next"))));
_lst = new anywheresoftware.b4a.objects.collections.List();
// The content value must be a JSON array of entry objects.
_lst.setObject((java.util.List)(_map1.Get((Object)("content"))));
_mp = new anywheresoftware.b4a.objects.collections.Map();
// Each item is stored in the public fields and reported to the caller on its own
{
final int step20 = 1;
// For four entries the limit is 3, so i runs 0 to 3 and there are four success callbacks. An empty
// content array gives a limit of -1 and none.
final int limit20 = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = ((int)(0 + _i + step20)) ) {
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst.Get(_i)));
_small = BA.ObjectToString(_mp.Get((Object)("small")));
_title = BA.ObjectToString(_mp.Get((Object)("title")));
_orginal = BA.ObjectToString(_mp.Get((Object)("orginal")));
_su = anywheresoftware.b4a.keywords.Common.True;
_finishedalboumlist();
// Lets the queued callback run before the next entry replaces small, title and orginal.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Since it starts at 1, a page of four entries leaves it at 5.
_itemrecordnumber = (int) (_itemrecordnumber+1);
 }
};
 } 
       catch (Exception e) {
			// Entries already reported remain; the caller then gets a single callback with _su
			// false and the message in _error.
			ba.setLastException(e);
_error = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
_su = anywheresoftware.b4a.keywords.Common.False;
_finishedalboumlist();
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Keeps the sender and returns SubNotFound for every sub name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
