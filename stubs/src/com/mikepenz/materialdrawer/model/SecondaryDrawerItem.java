// Stand-in for the MaterialDrawer library (com.mikepenz.materialdrawer, not served), written from the calls this code makes.
package com.mikepenz.materialdrawer.model;

/** A drawer entry drawn smaller than a primary one; same fields. */
public class SecondaryDrawerItem extends PrimaryDrawerItem {
}
