// Stand-in for the B4A library InputMenu (com.tchart.inputmenu, not served), written from the calls this code makes.
package com.tchart.inputmenu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;

/** A modal menu of the list's entries on a gradient panel. */
public class InputMenuWrapper {
    /** Shows the entries and returns the index tapped, or DialogResponse.CANCEL when the menu is
     *  closed (or nothing is left to handle) before one is. Keeps handling the main thread's
     *  messages meanwhile, as a B4A modal dialog does. */
    public static int Show(List items, CharSequence title, BA ba) {
        CharSequence[] entries = new CharSequence[items.getSize()];
        for (int i = 0; i < entries.length; i++)
            entries[i] = String.valueOf(items.Get(i));
        final int[] result = {DialogResponse.CANCEL};
        final boolean[] closed = {false};
        AlertDialog d = new AlertDialog.Builder(ba.context).setTitle(title)
                .setItems(entries, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result[0] = which;
                    }
                }).create();
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                closed[0] = true;
            }
        });
        d.show();
        d.getWindow().setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {0xFFFFFFFF, 0xFFE4E4E4}));
        Msgbox.waitWhileOpen(closed);
        return result[0];
    }
}
