// Stand-in for the B4A library MSMaterialDrawer (com.maximussoft.msmaterialdrawer, not served), written from the calls this code makes;
// the item is the served MaterialDrawer's (com.mikepenz.materialdrawer).
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Badgeable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Wraps a PrimaryDrawerItem. */
public class MSPrimaryDrawerItem extends AbsObjectWrapper<BaseDrawerItem<?>> {
    public void Initialize(BA ba) {
        setObject(new PrimaryDrawerItem());
    }

    public void setName(String name) {
        getObject().setName(name);
    }

    public void setIcon(Drawable icon) {
        getObject().setIcon(icon);
    }

    public void setBadge(String badge) {
        ((Badgeable<?>) getObject()).setBadge(badge);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setIdentifier(int identifier) {
        getObject().setIdentifier(identifier);
    }
}
