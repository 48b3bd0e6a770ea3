// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
    public void Initialize(Bitmap bitmap) {
        setObject(BA.applicationContext != null
                ? new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bitmap)
                : new android.graphics.drawable.BitmapDrawable(bitmap));
    }

    public Bitmap getBitmap() {
        return getObject().getBitmap();
    }
}
