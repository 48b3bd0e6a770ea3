// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** A list of text lines, each with a value; a tap raises ItemClick (position, value). */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object> values = new ArrayList<Object>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ListView(ba.context));
        adapter = new ArrayAdapter<String>(ba.context, android.R.layout.simple_list_item_1);
        getObject().setAdapter(adapter);
        super.innerInitialize(ba, eventName, true);
        final Object sender = this;
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(sender, eventName + "_itemclick", position, values.get(position));
            }
        });
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        adapter.add(text.toString());
        values.add(value);
    }

    public int getSize() {
        return values.size();
    }
}
