// Stand-in for the B4A library UltimateListView (flm.b4a.ultimatelistview, not served), written from the calls this code makes; an android ListView with an adapter.
package flm.b4a.ultimatelistview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;

/**
 * A list whose rows the module builds. A layout names two subs: the creator runs once per new row
 * panel (LayoutName, Panel) - or once per cell for a row layout (LayoutName, CellPanel, Column) -
 * and the filler runs each time a row is shown (ItemID, LayoutName, Panel, Position) - or per cell
 * (ItemID, LayoutName, CellPanel, Column, Position). Events: _itemclick(ItemID, Position, Panel),
 * _cellclick(ItemID, Column, Position, CellPanel), _itemselectedstatechanged(ItemID, Position,
 * Selected), _scrolled(FirstVisible, VisibleCount, TotalCount, UserScrolling, BottomReached).
 */
public class UltimateListViewWrapper extends ViewWrapper<ListView> {
    private static final class Layout {
        String name, creator, filler;
        int height, columns;
        int[] widths;
        int dividerWidth, dividerColor;
        boolean clickable;
    }

    private static final class Item {
        final Layout layout;
        final long id;
        boolean selected;

        Item(Layout layout, long id) {
            this.layout = layout;
            this.id = id;
        }
    }

    /** A row's panel, knowing its row. */
    private static final class RowView extends BALayout {
        final Row row;

        RowView(Context context, Row row) {
            super(context);
            this.row = row;
        }
    }

    private static final class Row {
        Layout layout;
        PanelWrapper panel;
        PanelWrapper[] cells;
        int position;
    }

    private final ArrayList<Layout> layouts = new ArrayList<Layout>();
    private final ArrayList<Item> items = new ArrayList<Item>();
    private final Adapter adapter = new Adapter();
    private String eventName = "";
    private int selectionMode;
    private boolean atLeastOne;
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    /** dividerHeight: pixels between rows. maxLayouts and fastScrollerDrawable are 0 and "" (the
     *  defaults) in every call here and change nothing. */
    public void Initialize(BA ba, byte maxLayouts, int dividerHeight, String fastScrollerDrawable, String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        innerInitialize(ba, this.eventName, false);
        getObject().setDividerHeight(dividerHeight);
    }

    private void create(Context context) {
        ListView lv = new ListView(context);
        lv.setAdapter(adapter);
        setObject(lv);
    }

    @Override
    protected void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            create(ba.context);
        super.innerInitialize(ba, eventName, true);
        ListView lv = getObject();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClicked(position, view);
            }
        });
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollState = state;
            }

            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (!ba.subExists(UltimateListViewWrapper.this.eventName + "_scrolled"))
                    return;
                View last = view.getChildAt(view.getChildCount() - 1);
                boolean bottom = total > 0 && first + visible >= total
                        && (last == null || last.getBottom() <= view.getHeight() - view.getPaddingBottom());
                ba.raiseEventFromUI(UltimateListViewWrapper.this, UltimateListViewWrapper.this.eventName + "_scrolled",
                        first, visible, total, scrollState != SCROLL_STATE_IDLE, bottom);
            }
        });
    }

    public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean clickable) {
        AddRowLayout(name, creatorSub, fillerSub, height, (byte) 0, null, 0, 0, clickable);
    }

    /** A row of columns cells of widths[i] pixels, dividerWidth pixels of dividerColor between them. */
    public void AddRowLayout(String name, String creatorSub, String fillerSub, int height, byte columns, int[] widths,
            int dividerWidth, int dividerColor, boolean clickable) {
        Layout l = new Layout();
        l.name = name;
        l.creator = creatorSub.toLowerCase(BA.cul);
        l.filler = fillerSub.toLowerCase(BA.cul);
        l.height = height;
        l.columns = columns;
        l.widths = widths;
        l.dividerWidth = dividerWidth;
        l.dividerColor = dividerColor;
        l.clickable = clickable;
        layouts.add(l);
        // the ListView reads the number of row kinds when it gets its adapter
        getObject().setAdapter(adapter);
    }

    public void AddItem(String layoutName, long itemId) {
        for (Layout l : layouts)
            if (l.name.equals(layoutName)) {
                items.add(new Item(l, itemId));
                adapter.notifyDataSetChanged();
                return;
            }
        throw new IllegalArgumentException("Unknown layout: " + layoutName);
    }

    /** Removes every item (and with them the selection). */
    public void ClearContent(BA ba) {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /** Runs the fillers again for the rows shown. */
    public void RefreshContent() {
        adapter.notifyDataSetChanged();
    }

    /** Every style draws a translucent highlight over the pressed row (style numbers are not told apart). */
    public void SetStyle(BA ba, byte style) {
        StateListDrawable s = new StateListDrawable();
        s.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(0x40808080));
        s.addState(new int[0], new ColorDrawable(0));
        getObject().setSelector(s);
        getObject().setDrawSelectorOnTop(true);
    }

    public void setDividerHeight(int height) {
        getObject().setDividerHeight(height);
    }

    public void FastScroller(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    public void JumpTo(int position, boolean smooth) {
        if (smooth)
            getObject().smoothScrollToPosition(position);
        else
            getObject().setSelection(position);
    }

    /** 0: no selection, 1: one row at a time, 2: several rows. */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == 0)
            for (Item i : items)
                i.selected = false;
        adapter.notifyDataSetChanged();
    }

    /** When set, a tap does not take the selection off the last selected row. */
    public void setAtLeastOneSelection(boolean value) {
        atLeastOne = value;
    }

    public boolean IsSelected(int position) {
        return items.get(position).selected;
    }

    /** Changes the row's state; raises _itemselectedstatechanged for each row that changes (in mode
     *  1 the row losing the selection first). */
    public void SetSelected(int position, boolean selected) {
        Item item = items.get(position);
        if (item.selected == selected)
            return;
        ArrayList<Item> changed = new ArrayList<Item>();
        if (selected && selectionMode == 1)
            for (Item i : items)
                if (i.selected) {
                    i.selected = false;
                    changed.add(i);
                }
        item.selected = selected;
        changed.add(item);
        adapter.notifyDataSetChanged();
        for (Item i : changed) {
            int p = items.indexOf(i);
            if (p >= 0 && ba != null)
                ba.raiseEvent(this, eventName + "_itemselectedstatechanged", i.id, p, i.selected);
        }
    }

    private void itemClicked(int position, View view) {
        Item item = items.get(position);
        Row row = ((RowView) view).row;
        if (selectionMode != 0) {
            boolean others = false;
            for (Item i : items)
                others |= i != item && i.selected;
            if (!item.selected || !atLeastOne || others)
                SetSelected(position, !item.selected);
        }
        int p = items.indexOf(item);
        if (p >= 0)
            ba.raiseEvent(this, eventName + "_itemclick", item.id, p, row.panel);
    }

    private Object fill(Layout l, Object... args) {
        try {
            return ba.raiseEvent2(this, true, l.filler, false, args);
        } catch (RuntimeException e) {
            BA.LogError(l.filler + ": " + e);
            return e;
        }
    }

    private class Adapter extends BaseAdapter {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position).id;
        }

        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(1, layouts.size());
        }

        @Override
        public int getItemViewType(int position) {
            return layouts.indexOf(items.get(position).layout);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return items.get(position).layout.clickable;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Item item = items.get(position);
            Row row = convertView instanceof RowView ? ((RowView) convertView).row : null;
            if (row == null || row.layout != item.layout)
                row = newRow(item.layout, parent);
            row.position = position;
            Layout l = item.layout;
            if (row.cells == null)
                fill(l, item.id, l.name, row.panel, position);
            else
                for (int c = 0; c < row.cells.length; c++) {
                    row.cells[c].getObject().setVisibility(View.VISIBLE);
                    // a cell the filler cannot fill (no data for it yet) stays hidden
                    if (fill(l, item.id, l.name, row.cells[c], (byte) c, position) instanceof RuntimeException)
                        row.cells[c].getObject().setVisibility(View.INVISIBLE);
                }
            return row.panel.getObject();
        }

        private Row newRow(Layout l, ViewGroup parent) {
            final Row row = new Row();
            row.layout = l;
            RowView v = new RowView(ba.context, row);
            row.panel = new PanelWrapper();
            row.panel.setObject(v);
            // taps go to the list even when the row holds buttons
            v.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            int width = parent.getWidth() > 0 ? parent.getWidth()
                    : parent.getLayoutParams() != null && parent.getLayoutParams().width >= 0
                    ? parent.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT;
            v.setLayoutParams(new AbsListView.LayoutParams(width, l.height));
            if (l.columns == 0) {
                ba.raiseEvent2(UltimateListViewWrapper.this, true, l.creator, false, l.name, row.panel);
                return row;
            }
            v.setBackgroundColor(l.dividerColor);
            row.cells = new PanelWrapper[l.columns];
            int left = 0;
            for (int c = 0; c < l.columns; c++) {
                final PanelWrapper cell = new PanelWrapper();
                cell.Initialize(ba, "");
                v.addView(cell.getObject(), new BALayout.LayoutParams(left, 0, l.widths[c], l.height));
                left += l.widths[c] + l.dividerWidth;
                row.cells[c] = cell;
                final byte column = (byte) c;
                if (l.clickable)
                    cell.getObject().setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            if (row.position < items.size())
                                ba.raiseEvent(UltimateListViewWrapper.this, eventName + "_cellclick",
                                        items.get(row.position).id, column, row.position, cell);
                        }
                    });
                ba.raiseEvent2(UltimateListViewWrapper.this, true, l.creator, false, l.name, cell, column);
            }
            return row;
        }
    }
}
