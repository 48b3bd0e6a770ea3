// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_EDIT = Intent.ACTION_EDIT;

    public void Initialize(String action, String uri) {
        setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    /** "package/class" as B4A takes it. */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof android.os.Parcelable)
            getObject().putExtra(name, (android.os.Parcelable) value);
        else
            getObject().putExtra(name, String.valueOf(value));
    }
}
