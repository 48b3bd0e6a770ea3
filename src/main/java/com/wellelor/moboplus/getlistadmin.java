/*
 * Fetches a list of items from a server with an HTTP POST and reports each parsed JSON element to
 * a sub on a caller-supplied object. _initialize stores the callback target and event name, then
 * starts the job. The HTTP library later calls _jobdone, which passes the body to _jtextparser or
 * reports the failure. _jtextparser copies each element's keys into the public fields and calls
 * _finishedgetlist once per element. The fields are shared state: the callback reads the current
 * element from them, and each new element overwrites the last.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class getlistadmin
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Static, so the name-to-method table is built by reflection for the first instance and reused
     * by every later one.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Runs on every _initialize. The BA is built only once per instance, but class_globals is
     * raised each time, so a second _initialize resets every field and replaces _gettemlist with a
     * fresh job.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.wellelor.moboplus.getlistadmin");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }


        }
        if (BA.isShellModeRuntimeCheck(this.ba))
            this.getClass()
                    .getMethod("_class_globals", com.wellelor.moboplus.getlistadmin.class)
                    .invoke(this, new Object[]{null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args)
            throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * HTTP job named "vid", created in _class_globals; its completion arrives in _jobdone.
     */
    public anywheresoftware.b4a.samples.httputils2.httpjob _gettemlist = null;
    public boolean _su = false;
    public String _error = "";
    public String _en = "";
    public Object _cb = null;
    /**
     * Count of elements handled by _jtextparser. It keeps growing across responses and is reset
     * only by _class_globals.
     */
    public int _itemrecordnumber = 0;
    /**
     * Second callback argument. It is set to 1 in _class_globals and is not changed anywhere in
     * this class.
     */
    public int _itemnumbre = 0;
    public int _id = 0;
    public int _update = 0;
    public int _downcont = 0;
    public String _name = "";
    public int _likecont = 0;
    public String _xmllink = "";
    public String _imglink = "";
    public String _cat = "";
    public String _vijeh = "";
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

    public String _class_globals() throws Exception {
        _gettemlist = new anywheresoftware.b4a.samples.httputils2.httpjob();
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
        return "";
    }

    /**
     * Builds the target sub name from _en and queues a delayed call with _su and _itemnumbre. For
     * example, _en "adm" gives "adm_getlist". If _cb has no such sub, the result is dropped
     * without error.
     */
    public String _finishedgetlist() throws Exception {
        if (__c.SubExists(getActivityBA(), _cb, _en + "_getlist")) {
            __c.CallSubDelayed3(getActivityBA(), _cb, _en + "_getlist", _su, _itemnumbre);
        }
        return "";
    }

    public String _initialize(anywheresoftware.b4a.BA _ba, Object _callback, int _itemnum, String _cha, String _eventname) throws Exception {
        innerInitialize(_ba);
        // These assignments must come after innerInitialize, because its class_globals step resets
        // _cb and _en; set earlier, they would be wiped.
        _cb = _callback;
        _en = _eventname;
        _gettemlist._initialize(ba, "vid", this);
        // The form body is built by plain concatenation: _cha "abc" with _itemnum 20 gives
        // txt=abc&limit=20.
        _gettemlist._poststring("http://themes.example/moboplus/temsadmin.php", ("txt=" + (_cha + ("&limit=" + BA.NumberToString(_itemnum)))));
        // The timeout is in milliseconds: 1000 * 10 = 10000, which is ten seconds.
        _gettemlist._getrequest().setTimeout((int) (1000 * 10));
        return "";
    }

    /**
     * Completion callback for jobs started with this object as target. A job with any name other
     * than "vid" is ignored. Every job is released at the end, so the body must already have been
     * read, as _getstring does, before that point.
     */
    public String _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception {
        if ((_j._jobname).equals("vid")) {
            if ((_j._success) == (__c.True)) {
                _jtextparser(_j._getstring());
            } else {
                _error = _j._errormessage;
                _su = __c.False;
                _finishedgetlist();
            }
        }
        _j._release();
        return "";
    }

    /**
     * Expects a top-level JSON array of objects. An empty array gives a limit of -1, so the loop
     * never runs and no callback is made at all.
     */
    public String _jtextparser(String _txt) throws Exception {
        anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
        BA.IterableList _alist = null;
        int _i = 0;
        anywheresoftware.b4a.objects.collections.Map _amap = null;
        __c.Log(_txt);
        try {
            _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
            _parser.Initialize(_txt);
            _alist = new anywheresoftware.b4a.objects.collections.List();
            _alist = _parser.NextArray();
            _amap = new anywheresoftware.b4a.objects.collections.Map();
            {
                final int step = 1;
                final int limit = (int) (_alist.getSize() - 1);
                _i = 0;
                for (; _i <= limit; _i = _i + step) {
                    // Each element must be a map; anything else throws and lands in the catch
                    // below, after earlier elements were already reported with _su true.
                    _amap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_alist.Get(_i)));
                    _xmllink = BA.ObjectToString(_amap.Get("xmllink"));
                    _imglink = BA.ObjectToString(_amap.Get("imglink"));
                    // Numeric values are cut to int, so 12.7 becomes 12.
                    _downcont = (int) (BA.ObjectToNumber(_amap.Get("downcont")));
                    _cat = BA.ObjectToString(_amap.Get("cat"));
                    _name = BA.ObjectToString(_amap.Get("name"));
                    _likecont = (int) (BA.ObjectToNumber(_amap.Get("likecont")));
                    _bargozideh = BA.ObjectToString(_amap.Get("bargozideh"));
                    _vijeh = BA.ObjectToString(_amap.Get("vijeh"));
                    _id = (int) (BA.ObjectToNumber(_amap.Get("id")));
                    _update = (int) (BA.ObjectToNumber(_amap.Get("updat")));
                    _su = __c.True;
                    // The callback is queued, not run now. DoEvents gives it a chance to run
                    // before the next element overwrites these fields.
                    _finishedgetlist();
                    __c.DoEvents();
                    _itemrecordnumber = (int) (_itemrecordnumber + 1);
                }
            }
            ;
        } catch (Exception e) {
            // Any parse or cast failure lands here: _error gets the exception text, and one
            // callback with _su false follows.
            ba.setLastException(e);
            _error = BA.ObjectToString(__c.LastException(getActivityBA()));
            _su = __c.False;
            _finishedgetlist();
        }
        ;
        return "";
    }
}
