package ir.telvovio;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import java.io.File;

@BA.Author("Example Author")
@BA.Version(1.0f)
@BA.ShortName("ARIntent")
public class arint {
    private BA ba;
    private String eventName;

    public void Initialize(final BA ba, final String eventName) {
        _initialize(ba, null, eventName);
    }

    /**
     * This is called by the interpreter when the object is initialized.
     */
    @BA.Hide
    public void _initialize(final BA ba, final Object component, final String eventName) {
        // A null eventName throws here, and the name is stored lower-cased with the framework
        // culture.
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
    }

    /**
     * Opens the file at path for editing in the app named by pkg. Initialize must run first,
     * because ba is used here.
     */
    public void intents(String pkg, String path)
    {
        Intent i = new Intent(android.content.Intent.ACTION_EDIT);
        i.setPackage(pkg);
        i.setData(touri(path));
        ba.activity.startActivity(i);
    }

    // return the Uri resource for the given file path
    public Uri touri(String path) {
        // Builds a file Uri without checking that the file exists.
        return Uri.fromFile(new File(path));
    }
}
