// Stand-in for the B4A library MSMaterialDrawer (com.maximussoft.msmaterialdrawer, not served), written from the calls this code makes.
package com.maximussoft.msmaterialdrawer;

import com.mikepenz.materialdrawer.DrawerBuilder;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps the served MaterialDrawer's DrawerBuilder; smdraweritem adds items to it by reflection. */
public class MSMaterialDrawerBuilder extends AbsObjectWrapper<DrawerBuilder> {
    public MSMaterialDrawerBuilder() {
        setObject(new DrawerBuilder());
    }
}
