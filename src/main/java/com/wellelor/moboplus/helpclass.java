/*
 * Shows a material tap-target prompt that highlights one view with a title and a description.
 * _initialize must run first: it raises class_globals, which creates the _smttp prompt object that
 * _help then configures and shows. _help anchors the prompt to the given view, applies fixed
 * colours, text spacing and an asset font, and turns auto-dismiss off. Prompt events come back
 * under the prefix "smttp" to _smttp_promptclick, which does nothing.
 */
package com.wellelor.moboplus;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class helpclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static method table, built by reflection for the first instance and reused by the rest.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA once. class_globals still runs on every call, so initializing
     * again replaces _smttp with a new prompt object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.wellelor.moboplus.helpclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", helpclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Created in _class_globals and null until _initialize has run, so calling _help before that
     * throws a NullPointerException.
     */
    public ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt _smttp = null;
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
        _smttp = new ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt();
        return "";
    }

    public String _help(String _item,String _titleadd,String _info,Object _view,boolean _arrowclisk) throws Exception{
        // _view must be an Android View, or the cast throws. The event prefix "smttp" routes
        // prompt events to _smttp_promptclick.
        _smttp.Initialize(ba, (View)(_view),"smttp");
        _smttp.setPrimaryText(_titleadd);
        _smttp.setSecondaryText(_info);
        // The string "false" converts to false, so auto-dismiss is turned off.
        _smttp.SetAutoDismiss(BA.ObjectToBoolean("false"));
        _smttp.SetTextSeperation((float) (10));
        // The focal and background colours use full alpha 255. The secondary text below is white
        // at alpha 150 of 255, about 59% opaque.
        _smttp.SetFocalColor(ir.torrovik.Colors.ARGB((int) (255),(int) (175),(int) (0),(int) (75)));
        _smttp.SetBackgroundColor(ir.torrovik.Colors.ARGB((int) (255),(int) (109),(int) (0),(int) (46)));
        _smttp.SetPrimaryTextColor(ir.torrovik.Colors.White);
        _smttp.SetSecondaryTextColor(ir.torrovik.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
        // The font is loaded again from the app assets on every call to _help.
        _smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), __c.Typeface.LoadFromAssets("iransans(fanum)_light.ttf")));
        // Shows the prompt only after all the settings above are applied.
        _smttp.ShowHint();
        return "";
    }
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }
    /**
     * Receives the click event raised under the "smttp" prefix and returns without acting, so a
     * click has no effect here.
     */
    public String _smttp_promptclick(boolean _ard) throws Exception {
        return "";
    }
}
