/*
 * Loads an image into an ImageView background, either from a PNG cached in internal storage or by
 * downloading it and then caching the result. _initialize must run first: it builds the BA, runs
 * _class_globals to create the single httpjob, then binds that job to this object so replies reach
 * _jobdone. _download stores the target view, cache name and link in fields that _jobdone later
 * reads, so one instance tracks only its latest request. A failed download is retried from the
 * saved link up to three times.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class imagedownloader extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the first instance loads the sub table and all later instances share it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.wellelor.moboplus.imagedownloader");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      // Either path runs _class_globals, which resets every field to its initial value.
      if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.wellelor.moboplus.imagedownloader.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
/**
 * Base name of the cache file; the image is stored under this name plus .png.
 */
public String _esmax = "";
public String _linkimgd = "";
/**
 * Counts retries of the current link; _download resets it to 0 and _jobdone stops retrying at 3.
 */
public int _retries = 0;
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
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_esmax = "";
_linkimgd = "";
_retries = 0;
return "";
}
public String  _download(anywheresoftware.b4a.objects.ImageViewWrapper _i,String _bm,String _myback) throws Exception{
try { _im = _i;
_esmax = _myback;
// Use the cached copy when present, otherwise fetch it
if (__c.File.Exists(__c.File.getDirInternal(),_esmax+".png")) { 
// The cached bitmap is sampled to 100% of the screen width and height.
_im.SetBackgroundImage(__c.LoadBitmapSample(__c.File.getDirInternal(),_esmax+".png",__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)).getObject());
 }else {
// A second call before this job finishes overwrites _im and _esmax, so the result lands on the
// newer view and file name.
_ht._download(_bm);
_linkimgd = _bm;
_retries = 0;
 };
 } 
       catch (Exception e8) {
			// Errors are recorded with setLastException instead of being thrown to the caller.
			ba.setLastException(e8); };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Must follow innerInitialize, whose _class_globals call creates _ht; using this object as the
// target makes the job's reply call _jobdone.
_ht._initialize(ba,"ht",this);
return "";
}
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
try { if (_j._success==__c.True) { 
_im.SetBackgroundImage(_j._getbitmap().getObject());
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is false, so an existing cache file with the same name is overwritten.
_out = __c.File.OpenOutput(__c.File.getDirInternal(),_esmax+".png",anywheresoftware.b4a.keywords.Common.False);
__c.File.Copy2(_j._getinputstream().getObject(),_out.getObject());
_out.Close();
 }else {
// Retry the last requested link after a failed download, at most 3 times
if (_retries<3) { 
// Starting from 0, failures raise the count to 1, 2 and 3, and the fourth failure stops retrying,
// so one link is fetched at most four times.
_retries = (int) (_retries+1);
_ht._download(_linkimgd);
 };
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11); };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
// Returning SubNotFound leaves sub lookup to the htSubs table.
return BA.SubDelegator.SubNotFound;
}
}
