// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

/** B4A JSONParser: objects become Map.MyMap, arrays java.util.List; numbers stay as org.json gives them. */
public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList(new JSONArray(tokener)));
        return l;
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(tokener)));
        return m;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject)
            return toMap((JSONObject) o);
        if (o instanceof JSONArray)
            return toList((JSONArray) o);
        return o;
    }

    private static Map.MyMap toMap(JSONObject obj) throws JSONException {
        Map.MyMap m = new Map.MyMap();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            m.put(k, convert(obj.get(k)));
        }
        return m;
    }

    private static java.util.List<Object> toList(JSONArray arr) throws JSONException {
        java.util.List<Object> l = new ArrayList<Object>(arr.length());
        for (int i = 0; i < arr.length(); i++)
            l.add(convert(arr.get(i)));
        return l;
    }
}
