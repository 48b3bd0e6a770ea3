// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.view.View;

/** Any view, as GetView returns it. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
