// Stand-in for the BottomSheet library's listener (com.kennyc:bottomsheet, not served), written from the calls SheetProw makes.
package com.kennyc.bottomsheet;

import android.view.MenuItem;

public interface BottomSheetListener {
    void onSheetShown(BottomSheet bottomSheet);

    void onSheetItemSelected(BottomSheet bottomSheet, MenuItem item);

    /** which is a DialogInterface.BUTTON_* value when a button closed the sheet, else another value. */
    void onSheetDismissed(BottomSheet bottomSheet, int which);
}
