// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Random;

/** The B4A keywords. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final File File = new File();
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final TypefaceWrapper Typeface = null;
    public static final Regex Regex = null;
    private static final Random random = new Random();
    private static ProgressDialog progress;
    /** CallSubDelayed calls not yet run, oldest first. */
    private static final ArrayDeque<Runnable> delayed = new ArrayDeque<Runnable>();

    /** A view a layout creates through its own class. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);
        void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props);
    }

    public static void Log(String message) {
        BA.Log(message);
    }

    public static String Chr(int code) {
        return String.valueOf((char) code);
    }

    /** A random whole number from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * The format is ignored and the value's plain text is always returned, unlike B4A, where
     * smart-string formats such as number or date formats change the text.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        int w = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
        return (int) (percent / 100 * w);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        int h = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
        return (int) (percent / 100 * h);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** The exception the last Catch block stored. */
    public static ExceptionWrapper LastException(BA ba) {
        ExceptionWrapper e = new ExceptionWrapper();
        e.setObject(ba.getLastException());
        return e;
    }

    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
        public String getMessage() {
            return getObject().getMessage();
        }
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        return wrap(decode(dir, fileName, null));
    }

    /** Loads a picture scaled down (by powers of two) to about the given size. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(dir, fileName, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
            sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        return wrap(decode(dir, fileName, o));
    }

    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws java.io.IOException {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            if (b == null && (o == null || !o.inJustDecodeBounds))
                throw new java.io.IOException("Error loading bitmap: " + fileName);
            return b;
        } finally {
            in.close();
        }
    }

    private static CanvasWrapper.BitmapWrapper wrap(Bitmap b) {
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progress = ProgressDialog.show(ba.context, "", text, true, true);
    }

    public static void ProgressDialogHide() {
        if (progress != null)
            progress.dismiss();
        progress = null;
    }

    /** A modal dialog: returns the DialogResponse of the button the user pressed. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
        if (icon != null)
            b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
        return Msgbox.showModal(b, positive, cancel, negative);
    }

    /** Opens an activity: a module's class, its name, or an Intent. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context c = ba.activity != null ? ba.activity : ba.context;
        Intent i = toIntent(ba, activity);
        if (!(c instanceof android.app.Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.startService(toIntent(ba, service));
    }

    private static Intent toIntent(BA ba, Object o) throws ClassNotFoundException {
        if (o instanceof Intent)
            return (Intent) o;
        if (o instanceof String)
            o = Class.forName(BA.packageName + "." + ((String) o).toLowerCase(BA.cul));
        return new Intent(ba.context, (Class<?>) o);
    }

    /** The BA whose subs a component (a module's class or a class instance) runs. */
    private static BA targetBA(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        try {
            return (BA) ((Class<?>) component).getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = component == null ? null : targetBA(component);
        return t != null && t.subExists(sub);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return call(component, sub);
    }

    private static Object call(Object component, String sub, Object... args) {
        BA t = targetBA(component);
        if (t == null)
            return "";
        Object r = t.raiseEvent(component, sub, args);
        return r == null ? "" : r;
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        queue(component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object a1) {
        queue(component, sub, a1);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object a1, Object a2) {
        queue(component, sub, a1, a2);
    }

    /** The call runs from the message queue, or earlier from DoEvents; once either way. */
    private static void queue(final Object component, final String sub, final Object... args) {
        final Runnable r = new Runnable() {
            public void run() {
                call(component, sub, args);
            }
        };
        synchronized (delayed) {
            delayed.add(r);
        }
        BA.handler.post(new Runnable() {
            public void run() {
                // a service not created yet (started just before) gets the call once it is
                if (component instanceof Class && android.app.Service.class.isAssignableFrom((Class<?>) component)
                        && targetBA(component) == null) {
                    BA.handler.postDelayed(this, 5);
                    return;
                }
                boolean pending;
                synchronized (delayed) {
                    pending = delayed.remove(r);
                }
                if (pending)
                    r.run();
            }
        });
    }

    /** Runs the queued CallSubDelayed calls now, in order. */
    public static void DoEvents() {
        // Only the queued CallSubDelayed calls run here, unlike B4A's DoEvents, which handles the
        // main thread's waiting messages, such as drawing and input.
        while (true) {
            Runnable r;
            synchronized (delayed) {
                r = delayed.poll();
            }
            if (r == null)
                return;
            r.run();
        }
    }
}
