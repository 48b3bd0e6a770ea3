// Stand-in for the MaterialDrawer library (com.mikepenz.materialdrawer, not served), written from the calls this code makes.
package com.mikepenz.materialdrawer.model.interfaces;

/** An entry of a drawer (section, primary or secondary item). */
public interface IDrawerItem {
}
