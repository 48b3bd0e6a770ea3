// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** B4A List: a wrapped java.util.List. */
public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List items) {
        getObject().addAll(items.getObject());
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Set(int index, Object value) {
        getObject().set(index, value);
    }

    public int getSize() {
        return getObject().size();
    }

    public void Clear() {
        getObject().clear();
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    public int IndexOf(Object item) {
        return getObject().indexOf(item);
    }

    /** Numbers are sorted by value when every item is a number, otherwise items compare as strings. */
    public void Sort(boolean ascending) {
        java.util.List<Object> l = getObject();
        boolean numbers = true;
        for (Object o : l)
            numbers &= o instanceof Number;
        Comparator<Object> c;
        if (numbers)
            c = new Comparator<Object>() {
                public int compare(Object a, Object b) {
                    return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                }
            };
        else
            c = new Comparator<Object>() {
                public int compare(Object a, Object b) {
                    return String.valueOf(a).compareTo(String.valueOf(b));
                }
            };
        Collections.sort(l, ascending ? c : Collections.reverseOrder(c));
    }
}
