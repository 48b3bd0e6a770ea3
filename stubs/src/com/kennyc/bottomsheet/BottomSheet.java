// Stand-in for the BottomSheet library's sheet (com.kennyc:bottomsheet, not served), written from the calls SheetProw makes.
package com.kennyc.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A dialog at the bottom of the screen: title, message, custom view, the items as a list or a
 *  grid, and up to three buttons. Tapping an item reports it and closes the sheet. */
public class BottomSheet extends Dialog {
    /** The dismiss reason when no button closed the sheet (an item was tapped, or it was cancelled). */
    private static final int DISMISS_OTHER = 0;

    private final LinearLayout layout;
    private int dismissWhich = DISMISS_OTHER;

    private BottomSheet(final Builder b) {
        super(b.context, b.style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Context c = getContext();
        layout = new LinearLayout(c);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        layout.setPadding(pad, pad, pad, pad);
        if (b.title != null || b.icon != null) {
            TextView t = new TextView(c);
            t.setText(b.title);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            if (b.icon != null) {
                b.icon.setBounds(0, 0, dp(24), dp(24));
                t.setCompoundDrawablesRelative(b.icon, null, null, null);
                t.setCompoundDrawablePadding(dp(8));
            }
            layout.addView(t);
        }
        if (b.message != null) {
            TextView m = new TextView(c);
            m.setText(b.message);
            m.setPadding(0, dp(8), 0, dp(8));
            layout.addView(m);
        }
        if (b.view != null) {
            if (b.view.getParent() instanceof ViewGroup)
                ((ViewGroup) b.view.getParent()).removeView(b.view);
            layout.addView(b.view);
        } else if (b.viewRes != 0) {
            layout.addView(LayoutInflater.from(c).inflate(b.viewRes, layout, false));
        }
        final List<MenuItem> items = new ArrayList<MenuItem>();
        for (MenuItem i : b.items)
            if (i.isVisible())
                items.add(i);
        if (!items.isEmpty()) {
            AbsListView list;
            if (b.grid) {
                GridView g = new GridView(c);
                g.setNumColumns(b.columnCount);
                g.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                list = g;
            } else {
                list = new ListView(c);
            }
            list.setAdapter(new ItemAdapter(items, b.grid));
            list.setOnItemClickListener((parent, view, position, id) -> {
                MenuItem item = items.get(position);
                if (!item.isEnabled())
                    return;
                if (b.listener != null)
                    b.listener.onSheetItemSelected(BottomSheet.this, item);
                // A tapped item reports 0, and so does a cancel. The library's listener instead
                // receives separate dismiss events for a selected item, a swipe and a manual
                // dismiss.
                dismissWhich = DISMISS_OTHER;
                dismiss();
            });
            layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (b.positive != null || b.neutral != null || b.negative != null) {
            LinearLayout buttons = new LinearLayout(c);
            buttons.setGravity(Gravity.END);
            addButton(buttons, b.neutral, DialogInterface.BUTTON_NEUTRAL);
            addButton(buttons, b.negative, DialogInterface.BUTTON_NEGATIVE);
            addButton(buttons, b.positive, DialogInterface.BUTTON_POSITIVE);
            layout.addView(buttons);
        }
        setContentView(layout);
        setCancelable(b.cancelable);
        setOnShowListener(d -> {
            if (b.listener != null)
                b.listener.onSheetShown(BottomSheet.this);
        });
        setOnDismissListener(d -> {
            if (b.listener != null)
                b.listener.onSheetDismissed(BottomSheet.this, dismissWhich);
        });
        // The window is only placed at the screen's bottom at full width. Unlike the library's
        // sheet, this sheet cannot be swiped down to close it.
        Window w = getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addButton(LinearLayout row, String text, final int which) {
        if (text == null)
            return;
        Button btn = new Button(getContext());
        btn.setText(text);
        btn.setOnClickListener(v -> {
            dismissWhich = which;
            dismiss();
        });
        row.addView(btn);
    }

    private int dp(int v) {
        return (int) (v * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The sheet's root view (its text views get SheetProw's font). */
    public View getLayout() {
        return layout;
    }

    private class ItemAdapter extends BaseAdapter {
        private final List<MenuItem> items;
        private final boolean grid;

        ItemAdapter(List<MenuItem> items, boolean grid) {
            this.items = items;
            this.grid = grid;
        }

        public int getCount() { return items.size(); }
        public Object getItem(int position) { return items.get(position); }
        public long getItemId(int position) { return items.get(position).getItemId(); }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            MenuItem item = items.get(position);
            t.setText(item.getTitle());
            t.setEnabled(item.isEnabled());
            t.setPadding(dp(8), dp(12), dp(8), dp(12));
            t.setCompoundDrawablePadding(dp(grid ? 4 : 16));
            t.setGravity(grid ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
            Drawable icon = item.getIcon();
            if (icon != null)
                icon.setBounds(0, 0, dp(48), dp(48));
            if (grid)
                t.setCompoundDrawablesRelative(null, icon, null, null);
            else
                t.setCompoundDrawablesRelative(icon, null, null, null);
            return t;
        }
    }

    public static class Builder {
        private final Context context;
        private final int style;
        private final List<MenuItem> items = new ArrayList<MenuItem>();
        private BottomSheetListener listener;
        private View view;
        private int viewRes;
        private String title, message, positive, neutral, negative;
        private Drawable icon;
        private int columnCount = 3;
        private boolean cancelable = true, grid;

        /** style is the dialog's theme; 0 gives the context's default dialog theme. */
        public Builder(Context context, int style) {
            this.context = context;
            this.style = style;
        }

        public Builder setListener(BottomSheetListener l) { listener = l; return this; }
        public Builder setView(View v) { view = v; viewRes = 0; return this; }
        public Builder setView(int layoutRes) { viewRes = layoutRes; view = null; return this; }
        public Builder setTitle(String t) { title = t; return this; }
        public Builder setMessage(String m) { message = m; return this; }
        public Builder setPositiveButton(String t) { positive = t; return this; }
        public Builder setNeutralButton(String t) { neutral = t; return this; }
        public Builder setNegativeButton(String t) { negative = t; return this; }
        public Builder setIcon(Drawable d) { icon = d; return this; }
        public Builder setColumnCount(int n) { columnCount = Math.max(1, n); return this; }
        public Builder setCancelable(boolean b) { cancelable = b; return this; }
        public Builder grid() { grid = true; return this; }

        /** The items of a menu resource replace the current items. */
        public Builder setSheet(int menuRes) {
            Menu menu = new PopupMenu(context, new View(context)).getMenu();
            new android.view.MenuInflater(context).inflate(menuRes, menu);
            items.clear();
            for (int i = 0; i < menu.size(); i++)
                items.add(menu.getItem(i));
            return this;
        }

        public Builder setMenuItems(List<MenuItem> menuItems) {
            items.clear();
            if (menuItems != null)
                items.addAll(menuItems);
            return this;
        }

        public BottomSheet create() {
            return new BottomSheet(this);
        }
    }
}
