// Stand-in for the MaterialDrawer library (com.mikepenz.materialdrawer, not served), written from the calls this code makes.
package com.mikepenz.materialdrawer;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Collects the drawer's entries in the order they are added. */
public class DrawerBuilder {
    public final List<IDrawerItem> drawerItems = new ArrayList<IDrawerItem>();

    public DrawerBuilder addDrawerItems(IDrawerItem... items) {
        drawerItems.addAll(Arrays.asList(items));
        return this;
    }
}
