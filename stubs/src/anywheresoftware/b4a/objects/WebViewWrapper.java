// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // JavaScript stays off here, whereas B4A's WebView enables it when initialized.
        if (!keepOldObject)
            setObject(new WebView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
