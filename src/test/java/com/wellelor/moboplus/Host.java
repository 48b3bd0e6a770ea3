/*
 * Runs the app under Robolectric the way the Android system would. It keeps a stack of
 * ActivityControllers, starts the services and activities the app asks for, tears down activities
 * that are finishing and resumes the one beneath. Intents aimed outside the app are recorded in
 * outside. Tests call open for the first screen, then idle or until after every action; idle
 * drains the main looper and calls startPending until nothing new starts. The constructor must run
 * before any screen opens, because it waits out earlier requests and clears the app's static
 * module state. One local server is shared per JVM, and the app is pointed at it through a system
 * property.
 */
package com.wellelor.moboplus;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as the Android host would: the stand-in server, the activities and services the
 *  app starts, the main thread's messages; and reads what the screen shows. */
public class Host {
    /**
     * Shared by every test in the JVM; started once and never stopped here.
     */
    public static StandInServer server;
    /**
     * The newest controller is last, and top() searches from the end, so this list acts as the
     * back stack.
     */
    public final ArrayList<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * Holds intents without a component or aimed at another package, in the order they were sent;
     * tests read the last one.
     */
    public final ArrayList<Intent> outside = new ArrayList<>();

    /** A new process for the app: Robolectric keeps the app's classes loaded from test to test,
     *  so the modules' process state is put back as a new process has it. */
    public Host() {
        // the replies an earlier test left on their way are handed over before its state goes
        do {
            // Waits until httputils2service reports no running request, then delivers the replies.
            // Delivering them can start new requests, so the loop repeats until none is running.
            until(() -> anywheresoftware.b4a.samples.httputils2.httputils2service.running.get() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (anywheresoftware.b4a.samples.httputils2.httputils2service.running.get() > 0);
        for (Class<?> c : new Class<?>[] {main.class, fonts.class, fontvew.class, galleris.class, catgaleri.class,
                imagevew.class, emoji.class, houmebackup.class, edite.class, pushclick.class, httpp.class, push.class}) {
            // For each listed module, isFirst becomes true, any other boolean becomes false, and
            // object fields such as mostCurrent and processBA become null.
            for (String f : new String[] {"isFirst", "processBA", "mostCurrent", "afterFirstLayout", "previousOne", "processGlobalsRun"}) {
                try {
                    java.lang.reflect.Field fld = c.getDeclaredField(f);
                    fld.setAccessible(true);
                    fld.set(null, f.equals("isFirst") ? Boolean.TRUE : fld.getType() == boolean.class ? Boolean.FALSE : null);
                } catch (NoSuchFieldException e) {
                    // not a field of this kind of module
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // BA.applicationContext is static as well; it is cleared with the module statics so no
        // context from an earlier test remains.
        anywheresoftware.b4a.BA.applicationContext = null;
        startServer();
    }

    /** Starts the stand-in server once and points the app's requests at it. */
    public static void startServer() {
        if (server == null) {
            // Port 0 lets the server pick a free port, which port() then reports for the property
            // below.
            server = StandInServer.start(0, new File("stubs/server"), new File("target/standin-store"));
            System.setProperty("moboplus.server", "http://127.0.0.1:" + server.port());
        }
    }

    /** A server of the test's own on a free port: every request is counted and gets this status and body. */
    public static com.sun.net.httpserver.HttpServer serve(int code, byte[] body, java.util.concurrent.atomic.AtomicInteger hits) throws java.io.IOException {
        // Port 0 asks for any free loopback port, and backlog 0 leaves the queue length to the
        // system default.
        com.sun.net.httpserver.HttpServer s = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        s.createContext("/", ex -> {
            hits.incrementAndGet();
            // A length of -1 tells HttpServer there is no body; writing the empty array then
            // writes nothing.
            ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        s.start();
        return s;
    }

    /** Installs another program (a chat app, the store) at a version. */
    public static void install(String pkg, int versionCode) {
        android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
        p.packageName = pkg;
        p.setLongVersionCode(versionCode);
        p.applicationInfo = new android.content.pm.ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        // Robolectric's package manager then reports the package as installed at this version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible. The controller is stacked
        // before idle, so any activity the new screen starts goes above it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        activities.add(c);
        idle();
        return c.get();
    }

    public Activity top() {
        // Returns the newest activity that is neither finishing nor destroyed, or null when all
        // are gone.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed())
                return a;
        }
        return null;
    }

    /** Runs due messages and what the app started, a few rounds, then lets 20 ms pass. */
    public void idle() {
        // Runs at most 20 rounds, so at most 400 ms of main-looper time per call; a round that
        // starts nothing ends the loop early.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (!startPending())
                break;
        }
    }

    /** Waits (up to 10 s) for a condition, running the main thread meanwhile. */
    public void until(BooleanSupplier condition) {
        // The limit is wall-clock time, not the looper's simulated clock. The 10 ms sleep gives
        // network threads real time between idles.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private boolean startPending() {
        boolean any = false;
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication sa = shadowOf(app);
        // Each started service gets a new instance, which is created and sent one start command.
        for (Intent i; (i = sa.getNextStartedService()) != null; any = true) {
            Class<? extends Service> cls = (Class<? extends Service>) load(i);
            Robolectric.buildService(cls, i).create().startCommand(0, 0);
        }
        // Activities started through the application, and then through each activity below, are
        // stacked by start.
        for (Intent i; (i = sa.getNextStartedActivity()) != null; any = true)
            start(i);
        // Iterates over a copy because start adds controllers to activities.
        for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
            for (Intent i; (i = shadowOf(c.get()).getNextStartedActivity()) != null; any = true)
                start(i);
            // An activity that called finish goes through pause, stop and destroy. Whatever is
            // then on top is restarted and resumed, as when going back.
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                Activity under = top();
                if (under != null)
                    for (ActivityController<? extends Activity> u : activities)
                        if (u.get() == under)
                            u.restart().resume();
                any = true;
            }
        }
        // Any work done tells idle to run another round.
        return any;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent i) {
        Class<?> cls = load(i);
        // Intents that load cannot resolve to a class of the app are not started but kept in
        // outside.
        if (cls == null) {
            outside.add(i);
            return;
        }
        // The screen on top is paused and stopped before the new one is set up. top() is checked
        // before the new controller is added.
        for (ActivityController<? extends Activity> c : activities)
            if (!c.get().isFinishing() && !c.get().isDestroyed() && c.get() == top())
                c.pause().stop();
        activities.add(Robolectric.buildActivity((Class<? extends Activity>) cls, i).setup());
    }

    private static Class<?> load(Intent i) {
        // Only explicit intents naming the app's own package map to a class; implicit intents and
        // other packages give null.
        if (i.getComponent() == null || !i.getComponent().getPackageName().equals("com.wellelor.moboplus"))
            return null;
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The texts the activity's views show, one a line, in view order. */
    public static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not VISIBLE hides its whole subtree, so its children are skipped too.
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Writes the screen's texts and a PNG of it under target/. */
    public static void capture(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero size, so a view not yet laid out still gives a 1 by 1
        // image.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The directory must exist before the FileOutputStreams below open files named after the
        // name argument.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".txt")) {
            // Writing as UTF-8 keeps non-Latin screen text intact in the .txt file.
            out.write(texts(a).getBytes("UTF-8"));
        }
    }
}
