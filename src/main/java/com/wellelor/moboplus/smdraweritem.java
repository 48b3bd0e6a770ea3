/*
 * Adds items to a material drawer builder that the caller supplies. _initialize runs the shared BA
 * setup, which resets the globals to a fresh builder, and then replaces that builder with the
 * caller's, so it must be called before any add method. Each add method builds one item (primary,
 * secondary or section), sets its fields through the wrapper where a setter exists and through
 * JavaObject reflection otherwise, and hands the item's raw object to _additemtodrawer. That
 * method wraps it in a one-element IDrawerItem array for the builder's addDrawerItems, so items
 * appear in the order the add methods are called.
 */
package com.wellelor.moboplus;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class smdraweritem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class: the first instance fills it and
     * later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then resets the class globals, by a direct reflective
     * call in shell mode and by the class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.wellelor.moboplus.smdraweritem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.wellelor.moboplus.smdraweritem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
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
 * Reaches the builder's underlying Java object through JavaObject to call addDrawerItems. Every
 * caller here passes the raw item from getObject(), not its wrapper.
 */
public String  _additemtodrawer(Object _item) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
anywheresoftware.b4j.object.JavaObject _j2 = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j2 = new anywheresoftware.b4j.object.JavaObject();
_j2.setObject((java.lang.Object)(_mdb.getObject()));
 // addDrawerItems takes an IDrawerItem array, so wrap the single item
_j.InitializeArray("com.mikepenz.materialdrawer.model.interfaces.IDrawerItem",new Object[]{_item});
_j2.RunMethod("addDrawerItems",new Object[]{_j.getObject()});
return "";
}
/**
 * Each optional argument is skipped when empty or null, while name, badge, enabled flag and
 * identifier are always set. For example ("Home", d, null, "", true, 1, "", null) gives an item
 * with an icon but no description, selected icon or typeface.
 */
public String  _addprimarydraweritem(String _name,Object _icon,Object _selectedicon,String _badgestring,boolean _enabled,int _identifier,String _description,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ftface) throws Exception{
com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem _item = null;
anywheresoftware.b4j.object.JavaObject _j = null;
_item = new com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem();
_item.Initialize(ba);
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_item.getObject()));
_item.setName(_name);
// Description, selected icon and typeface have no wrapper setters, so they are set by reflection
// on the raw item.
if ((_description).equals("") == false) { 
_j.RunMethod("setDescription",new Object[]{(Object)(_description)});};
if (_icon!= null) { 
// _icon is cast to Drawable, so a non-null value of any other type throws here.
_item.setIcon((android.graphics.drawable.Drawable)(_icon));};
if (_selectedicon!= null) { 
_j.RunMethod("withSelectedIcon",new Object[]{_selectedicon});};
_item.setBadge(_badgestring);
_item.setEnabled(_enabled);
_item.setIdentifier(_identifier);
if (_ftface!= null) { 
_j.RunMethod("withTypeface",new Object[]{_ftface.getObject()});};
_additemtodrawer(_item.getObject());
return "";
}
/**
 * Builds an item like the primary one but without a description. The JavaObject is attached after
 * name and icon are set, which still works because both wrap the same underlying item.
 */
public String  _addsecondarydraweritem(String _name,Object _icon,Object _selectedicon,String _badgestring,boolean _enabled,int _identifier,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ftface) throws Exception{
com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem _item = null;
anywheresoftware.b4j.object.JavaObject _j = null;
_item = new com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem();
_item.Initialize(ba);
_item.setName(_name);
if (_icon!= null) { 
_item.setIcon((android.graphics.drawable.Drawable)(_icon));};
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_item.getObject()));
if (_selectedicon!= null) { 
_j.RunMethod("withSelectedIcon",new Object[]{_selectedicon});};
_item.setBadge(_badgestring);
_item.setEnabled(_enabled);
_item.setIdentifier(_identifier);
if (_ftface!= null) { 
_j.RunMethod("withTypeface",new Object[]{_ftface.getObject()});};
_additemtodrawer(_item.getObject());
return "";
}
/**
 * Builds a section header entirely by reflection from a no-argument SectionDrawerItem, setting
 * only its name, divider flag and optional typeface; it has no identifier, icon or badge.
 */
public String  _addsectiondraweritem(String _name,boolean _divider,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ftface) throws Exception{
anywheresoftware.b4j.object.JavaObject _nav = null;
_nav = new anywheresoftware.b4j.object.JavaObject();
_nav.InitializeNewInstance("com.mikepenz.materialdrawer.model.SectionDrawerItem",(Object[])(__c.Null));
_nav.RunMethod("setName",new Object[]{(Object)(_name)});
_nav.RunMethod("setDivider",new Object[]{(Object)(_divider)});
if (_ftface!= null) { 
_nav.RunMethod("withTypeface",new Object[]{_ftface.getObject()});};
_additemtodrawer(_nav.getObject());
return "";
}
/**
 * Runs inside innerInitialize, before _initialize stores the caller's builder, so this fresh
 * builder is replaced at once.
 */
public String  _class_globals() throws Exception{
_mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
return "";
}
/**
 * The setup must come before _mmdb is stored; swapping the two lines would let the class_globals
 * reset overwrite the caller's builder with a new one.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mmdb) throws Exception{
innerInitialize(_ba);
_mdb = _mmdb;
return "";
}
/**
 * Records the sender and reports SubNotFound for every name, so no sub is handled here by direct
 * delegation.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
