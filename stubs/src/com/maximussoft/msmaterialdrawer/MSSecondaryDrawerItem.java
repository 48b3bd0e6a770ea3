// Stand-in for the B4A library MSMaterialDrawer (com.maximussoft.msmaterialdrawer, not served), written from the calls this code makes.
package com.maximussoft.msmaterialdrawer;

import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

import anywheresoftware.b4a.BA;

/** Wraps a SecondaryDrawerItem; its setters are the primary item's. */
public class MSSecondaryDrawerItem extends MSPrimaryDrawerItem {
    @Override
    public void Initialize(BA ba) {
        setObject(new SecondaryDrawerItem());
    }
}
