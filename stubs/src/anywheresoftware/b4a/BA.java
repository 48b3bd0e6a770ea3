// Stand-in for the B4A runtime's BA class (B4A's core library is not served): the event bus that
// ties a generated module to its subs, written from the calls the generated code makes.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final Object eventsTarget;
    public final String className;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public android.app.Service service;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean paused = true;
        Exception lastException;
        final HashMap<Integer, IOnActivityResult> results = new HashMap<Integer, IOnActivityResult>();
    }

    /** An activity's or service's BA; processBA is null for the process BA itself. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (applicationContext == null && context != null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        }
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
    }

    /** A class instance's BA: events go to eventsTarget, the rest is shared with the parent. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs == null ? new HashMap<String, Method>() : htSubs;
        this.className = className;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the module's sub of that name; nothing happens when it is missing or, unless
     *  allowDuringPause, when the activity is paused. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            return m.invoke(eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(event + ": " + e, e);
        } finally {
            senderHolder.set(old);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            boolean release, final Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.paused = value;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.paused;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA abs = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        Activity act = abs != null ? abs.activity : activity;
        int code = (callback.hashCode() & 0xffff) | 1;
        sharedProcessBA.results.put(code, callback);
        act.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult r = sharedProcessBA.results.remove(requestCode);
        if (r != null)
            r.ResultArrived(resultCode, intent);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /**
     * Prints to System.out in this stub, unlike B4A, which writes to the Android log; ServicesTest
     * captures System.out to see main's log lines.
     */
    public static void Log(String msg) {
        System.out.println(msg);
    }

    public static void LogInfo(String msg) {
        Log(msg);
    }

    /**
     * Prints to System.err here, where B4A writes an error entry to the Android log.
     */
    public static void LogError(String msg) {
        System.err.println(msg);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return String.valueOf((long) d);
        return String.valueOf(d);
    }

    public static String NumberToString(float f) {
        return NumberToString((double) f);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "null";
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            return (Boolean) o ? 1 : 0;
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
                    return i;
            } else if (String.valueOf(test).equals(String.valueOf(values[i])))
                return i;
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** Subs of a class module can be run through callSub before the reflected table. */
    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);
        int getSize();
    }

    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
    public @interface Hide {}
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE, ElementType.METHOD})
    public @interface ActivityObject {}
    @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.PARAMETER, ElementType.METHOD})
    public @interface Pixel {}
}
