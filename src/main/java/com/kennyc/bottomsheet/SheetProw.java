/*
 * Wraps a bottom-sheet builder for B4A. Initialize creates the builder with a style and attaches
 * one listener that turns sheet shown, item selected and button dismissal into events under the
 * lowercased event prefix. The Set* methods and Grid only configure that builder, so Initialize
 * must be called first. Show builds a new sheet from the builder's current settings, shows it, and
 * applies the static font to every TextView in its layout. Because font is static, one SetTypeface
 * call affects every instance's later Show calls.
 */
package com.kennyc.bottomsheet;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.kennyc.bottomsheet.menu.BottomSheetMenuItem;

import java.lang.reflect.Field;
import java.util.List;

@BA.Version(1.23f)
@BA.Author("Example Author")
@BA.ShortName("BottomSheetPro")
@BA.ActivityObject
public class SheetProw {
    private BA mBa;
    private String mEventName;
    private BottomSheet.Builder bottomSheet;
    private BottomSheetMenuItem sheetItem;
    /**
     * Style ids are looked up by name in the app's resources when the class loads; getIdentifier
     * returns 0 if the style is not found. Either constant is meant to be passed as the style
     * argument of Initialize.
     */
    public static int BottomSheet_Custom = BA.applicationContext.getResources()
            .getIdentifier("BottomSheet.Custom", "style", BA.packageName);
    public static int BottomSheet_Dark = BA.applicationContext.getResources()
            .getIdentifier("BottomSheet.Dark", "style", BA.packageName);
    /**
     * Hidden from B4A and shared by all instances; setFont reads it and SetTypeface replaces it.
     */
    @BA.Hide
    public static Typeface font = Typeface.DEFAULT;

    public void Initialize(final BA ba, final String EventName, @StyleRes final int style)  {
        mEventName = EventName.toLowerCase(BA.cul);
        mBa = ba;
        bottomSheet = new BottomSheet.Builder(mBa.context, style);
        bottomSheet.setListener(new BottomSheetListener() {

            @Override
            public void onSheetShown(BottomSheet bottomSheet) {
                // Each callback raises its event only when the matching sub exists; otherwise it
                // just logs NOTFOUND and nothing is raised.
                if (mBa.subExists(mEventName + "_onsheetshown")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onsheetshown()");
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsheetshown", true,
                            null);
                } else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetshown()");
                }
            }

            @Override
            public void onSheetItemSelected(BottomSheet bottomSheet, MenuItem item) {
                if (mBa.subExists(mEventName + "_onsheetitemselected")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onsheetitemselected()");
                    // Only the item's title is passed, so the B4A sub must tell items apart by
                    // their title text rather than by id.
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsheetitemselected",
                            true, new Object[] { item.getTitle() });
                } else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetitemselected()");
                }
            }

            @Override
            public void onSheetDismissed(BottomSheet bottomSheet, int which) {
                // The button constant is mapped to the string "Neutral", "Negative" or "Positive"
                // as the single event argument. Any other which value matches no case, so no event
                // or log is produced.
                switch (which) {
                    case DialogInterface.BUTTON_NEUTRAL:
                        if (mBa.subExists(mEventName + "_onsheetdismissed")) {
                            BA.Log("lib:Raising.. " + mEventName + "_onsheetdismissed()");
                            mBa.raiseEventFromDifferentThread(this, null, 0, mEventName
                                    + "_onsheetdismissed", true, new Object[] { "Neutral" });
                        } else {
                            BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetdismissed()");
                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        if (mBa.subExists(mEventName + "_onsheetdismissed")) {
                            BA.Log("lib:Raising.. " + mEventName + "_onsheetdismissed()");
                            mBa.raiseEventFromDifferentThread(this, null, 0, mEventName
                                    + "_onsheetdismissed", true, new Object[] { "Negative" });
                        } else {
                            BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetdismissed()");
                        }
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        if (mBa.subExists(mEventName + "_onsheetdismissed")) {
                            BA.Log("lib:Raising.. " + mEventName + "_onsheetdismissed()");
                            mBa.raiseEventFromDifferentThread(this, null, 0, mEventName
                                    + "_onsheetdismissed", true, new Object[] { "Positive" });
                        } else {
                            BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetdismissed()");
                        }
                        break;

                }
            }
        });
    }

    public void SetTypeface(Typeface newTypeface) {
        try {
            // The reflective write has the same effect as assigning font directly. It only changes
            // sheets shown afterwards, because the typeface is applied inside Show. If the field
            // lookup or write fails, the stack trace is printed and font stays unchanged.
            final Field staticField = SheetProw.class.getDeclaredField("font");
            staticField.setAccessible(true);
            staticField.set(null, newTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @BA.Hide
    public void setFont(ViewGroup parent) {
        // Walks the view tree depth-first. For example, a TextView nested in a FrameLayout inside
        // the root is reached through the recursive call for the FrameLayout.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View v = parent.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTypeface(font);
            }
            if (v instanceof ViewGroup) {
                setFont((ViewGroup) v);
            }
        }
    }

    public void Show() {
        // A new sheet is created on every call, so builder changes made between two Show calls
        // apply to the second sheet. The cast assumes the sheet's layout is a ViewGroup.
        BottomSheet sheet = bottomSheet.create();
        sheet.show();
        setFont((ViewGroup) sheet.getLayout());
    }

    public void SetView(View view) {
        bottomSheet.setView(view);
    }

    /**
     * Takes a layout resource id instead of a View instance.
     */
    public void SetView2(@LayoutRes int view) {
        bottomSheet.setView(view);
    }

    public void SetTitle(String title) {
        bottomSheet.setTitle(title);
    }

    public void SetSheet(@MenuRes int sheetItems) {
        bottomSheet.setSheet(sheetItems);
    }

    public void SetPositiveButton(String positiveButton) {
        bottomSheet.setPositiveButton(positiveButton);
    }

    public void SetNeutralButton(String neutralButton) {
        bottomSheet.setNeutralButton(neutralButton);
    }

    public void SetNegativeButton(String negativeButton) {
        bottomSheet.setNegativeButton(negativeButton);
    }

    public void SetMessage(String message) {
        bottomSheet.setMessage(message);
    }

    public void SetIcon(Drawable icon) {
        bottomSheet.setIcon(icon);
    }

    public void SetColumnCount(int columnCount) {
        bottomSheet.setColumnCount(columnCount);
    }

    public void SetCancelable(boolean cancelable) {
        bottomSheet.setCancelable(cancelable);
    }

    public void Grid() {
        bottomSheet.grid();
    }

    /**
     * Accepts null, as the annotation indicates.
     */
    public void SetMenuItems(@Nullable List<MenuItem> menuItems) {
        bottomSheet.setMenuItems(menuItems);
    }

    /**
     * The ba argument is not used; mBa from Initialize supplies the context. Each call replaces
     * the item held in sheetItem.
     */
    public BottomSheetMenuItem SheetMenuItem(final BA ba,int id ,CharSequence title ,Drawable icon) {
        sheetItem = new BottomSheetMenuItem(mBa.context, id, title, icon);
        return sheetItem;
    }
}
