// Stand-in for the MaterialDrawer library (com.mikepenz.materialdrawer, not served), written from the calls this code makes.
package com.mikepenz.materialdrawer.model;

import android.graphics.Typeface;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/** A section header: its name, whether a divider line is drawn above it, and its typeface. */
public class SectionDrawerItem implements IDrawerItem {
    public String name = "";
    public boolean divider = true;
    public Typeface typeface;

    public void setName(String name) {
        this.name = name;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public SectionDrawerItem withTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }
}
