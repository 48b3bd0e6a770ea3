// Stand-in for the MaterialDrawer library (com.mikepenz.materialdrawer, not served), written from the calls this code makes.
package com.mikepenz.materialdrawer.model;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/** A selectable drawer entry: name, description, icons, badge text, enabled state, identifier and typeface. */
public class PrimaryDrawerItem implements IDrawerItem {
    public String name = "", description = "", badge = "";
    public Drawable icon, selectedIcon;
    public boolean enabled = true;
    public long identifier = -1;
    public Typeface typeface;

    public void setDescription(String description) {
        this.description = description;
    }

    public PrimaryDrawerItem withSelectedIcon(Drawable selectedIcon) {
        this.selectedIcon = selectedIcon;
        return this;
    }

    public PrimaryDrawerItem withTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }
}
