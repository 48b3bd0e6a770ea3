// Stand-in for the B4A library MSMaterialDrawer (com.maximussoft.msmaterialdrawer, not served), written from the calls this code makes.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Wraps a PrimaryDrawerItem. */
public class MSPrimaryDrawerItem extends AbsObjectWrapper<PrimaryDrawerItem> {
    public void Initialize(BA ba) {
        setObject(new PrimaryDrawerItem());
    }

    public void setName(String name) {
        getObject().name = name;
    }

    public void setIcon(Drawable icon) {
        getObject().icon = icon;
    }

    public void setBadge(String badge) {
        getObject().badge = badge;
    }

    public void setEnabled(boolean enabled) {
        getObject().enabled = enabled;
    }

    public void setIdentifier(int identifier) {
        getObject().identifier = identifier;
    }
}
