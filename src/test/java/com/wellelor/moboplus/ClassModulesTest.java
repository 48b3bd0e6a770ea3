/*
 * Drives the generated class modules the way a B4A caller would. Each run builds a process BA on a
 * Robolectric activity and a Caller whose event subs record what the module shows. It then starts
 * a module and hands Host a condition to wait for. The list loaders are checked by the exact names
 * their events carry. The help prompt is checked by the view it adds and the click it reports, the
 * image downloader by its cache file and retry count, and the drawer helper by the items it puts
 * into a DrawerBuilder.
 */
package com.wellelor.moboplus;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 13 and 14: the class modules as a B4A caller calls them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClassModulesTest {
    /**
     * Rebuilt in setUp for every test, so no event list or module carries over.
     */
    Host host;
    Activity activity;
    Caller caller;

    /** A caller module: its subs record each event with the entry the class shows meanwhile. */
    public static class Caller extends B4AClass.ImplB4AClass {
        final ArrayList<String> got = new ArrayList<>();
        Object source;

        Caller(BA parent) {
            ba = new BA(parent, this, null, "caller");
            ba.loadHtSubs(getClass());
        }

        /**
         * The module's public _name or _error field is read reflectively at the moment the event
         * arrives, so source must point at the module before _initialize. A success records the
         * name; a failure records "error " followed by the error.
         */
        private void record(boolean su) throws Exception {
            Class<?> c = source.getClass();
            got.add(su ? String.valueOf(c.getField("_name").get(source)) : "error " + c.getField("_error").get(source));
        }

        public void _lst_getlist(boolean su, int n) throws Exception { record(su); }
        public void _lst_sortdown(boolean su, int n) throws Exception { record(su); }
        public void _lst_sortlike(boolean su, int n) throws Exception { record(su); }
    }

    @Before
    public void setUp() {
        host = new Host();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The process BA is marked not paused so that events raised to the caller are delivered
        // rather than held back.
        BA process = new BA(activity, null, null, "com.wellelor.moboplus", "caller");
        process.setActivityPaused(false);
        caller = new Caller(process);
    }

    /**
     * After the count is reached, one more idle lets any extra events arrive, so the exact-list
     * assertions also catch surplus events.
     */
    private ArrayList<String> await(int count) {
        host.until(() -> caller.got.size() >= count);
        host.idle();
        return caller.got;
    }

    @Test
    public void serverListsRaiseOneEventPerEntry() throws Exception {
        // Four loaders in turn. For each, the recorded list is cleared and source is switched
        // before _initialize, so await counts only that module's events and record reads the right
        // fields.
        getlist l = new getlist();
        caller.source = l;
        l._initialize(caller.getBA(), caller, 3, "", "lst");
        assertEquals(Arrays.asList("Night Blue", "Rose Garden", "Forest"), await(3));

        caller.got.clear();
        fav f = new fav();
        caller.source = f;
        f._initialize(caller.getBA(), caller, "2,5", "lst");
        assertEquals(Arrays.asList("Rose Garden", "Graphite"), await(2));

        caller.got.clear();
        getmylist m = new getmylist();
        caller.source = m;
        m._initialize(caller.getBA(), caller, 0, "user-c", "lst");
        assertEquals(Arrays.asList("Graphite", "Candy"), await(2));

        caller.got.clear();
        getlistadmin a = new getlistadmin();
        caller.source = a;
        a._initialize(caller.getBA(), caller, 2, "", "lst");
        assertEquals(Arrays.asList("Candy", "Ocean Breeze"), await(2));
    }

    @Test
    public void failedRequestRaisesOneFailure() throws Exception {
        String server = System.getProperty("moboplus.server");
        // The server property is pointed at a loopback port the test expects to fail, and it is
        // restored in finally so later tests reach the server again.
        System.setProperty("moboplus.server", "http://127.0.0.1:9");
        try {
            getlist l = new getlist();
            caller.source = l;
            l._initialize(caller.getBA(), caller, 3, "", "lst");
            ArrayList<String> got = await(1);
            assertEquals(1, got.size());
            // The failure text begins with the class name of a java.net exception, which is shown
            // as the assertion message if it does not.
            assertTrue(got.get(0), got.get(0).startsWith("error java.net."));
        } finally {
            System.setProperty("moboplus.server", server);
        }
    }

    @Test
    public void givenJsonIsParsedEntryByEntry() throws Exception {
        // Two entries, A and B, with every numeric field written as a number.
        String json = "[{\"id\":1,\"name\":\"A\",\"downcont\":5,\"likecont\":1,\"vijeh\":0,\"updat\":0},"
                + "{\"id\":2,\"name\":\"B\",\"downcont\":3,\"likecont\":9,\"vijeh\":1,\"updat\":1}]";
        getlist2 g = new getlist2();
        caller.source = g;
        g._initialize(caller.getBA(), caller, 0, json, "lst");
        sortbydown d = new sortbydown();
        // Source still points at g here; an empty array must raise no event, so no record reads
        // from d.
        d._initialize(caller.getBA(), caller, 0, "[]", "lst");
        sortbylike s = new sortbylike();
        caller.source = s;
        // Only B's downcont becomes the text "x". s raises A, then a single failure when B fails
        // to parse, which makes four entries in all: A and B from g, then A and the failure from
        // s.
        s._initialize(caller.getBA(), caller, 0, json.replace("\"downcont\":3", "\"downcont\":\"x\""), "lst");
        host.idle();
        // two entries; an empty array raises nothing; a bad second entry: one failure after the first
        assertEquals("A,B,A", String.join(",", caller.got.subList(0, 3)));
        assertEquals(4, caller.got.size());
        assertTrue(caller.got.get(3), caller.got.get(3).startsWith("error java.lang.NumberFormatException"));
    }

    @Test
    public void helpShowsPromptOnTheView() throws Exception {
        View target = new View(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(target, 100, 100);
        host.idle();
        ViewGroup root = (ViewGroup) target.getRootView();
        int before = root.getChildCount();
        ArrayList<Boolean> clicks = new ArrayList<>();
        new helpclass()._initialize(caller.getBA()); // the class's subs are read from helpclass itself
        // The anonymous subclass overrides the click sub to record whether each prompt click
        // landed on the target.
        helpclass h = new helpclass() {
            @Override
            public String _smttp_promptclick(boolean onTarget) {
                clicks.add(onTarget);
                return "";
            }
        };
        h._initialize(caller.getBA());
        h._help("item", "Title here", "Info text", target, false);
        host.idle();
        // the library's prompt covers the window over the target
        assertEquals(before + 1, root.getChildCount());
        View prompt = root.getChildAt(before);
        assertTrue(prompt.getClass().getName().startsWith("uk.co.samuelwall.materialtaptargetprompt"));
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // The target is 100 by 100, so an offset of 50 is its centre in window coordinates.
        float x = at[0] + 50, y = at[1] + 50;
        // A touch-down on the target's centre should count as a target click; the prompt then
        // removes itself, bringing the child count back, and exactly one true click is recorded.
        prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        host.until(() -> root.getChildCount() == before);
        assertEquals(Arrays.asList(true), clicks);
    }

    @Test
    public void imageDownloaderLoadsThenUsesItsCache() throws Exception {
        ImageViewWrapper iv = new ImageViewWrapper();
        iv.Initialize(caller.getBA(), "");
        imagedownloader d = new imagedownloader();
        d._initialize(caller.getBA());
        // The file name given plus ".png" becomes the cache file in the app's files directory; the
        // test waits for the file, then expects the view to have a drawable.
        d._download(iv, "http://content.example/wp-content/uploads/nature/nature-01.png", "pic1");
        File cached = new File(activity.getFilesDir(), "pic1.png");
        host.until(cached::exists);
        assertTrue(((ImageView) iv.getObject()).getDrawable() != null);

        ImageViewWrapper iv2 = new ImageViewWrapper();
        iv2.Initialize(caller.getBA(), "");
        imagedownloader d2 = new imagedownloader();
        d2._initialize(caller.getBA());
        // Same file name with an unreachable URL: the drawable is checked at once, without
        // waiting, so it can only have come from the cached pic1.png.
        d2._download(iv2, "http://127.0.0.1:9/not-fetched.png", "pic1");
        assertTrue(((ImageView) iv2.getObject()).getDrawable() != null);

        // a link that always fails: the first request and 3 retries, then no more
        java.util.concurrent.atomic.AtomicInteger hits = new java.util.concurrent.atomic.AtomicInteger();
        // A local server that answers 404 to every request and counts the hits.
        com.sun.net.httpserver.HttpServer gone = Host.serve(404, new byte[0], hits);
        try {
            d2._download(iv2, "http://127.0.0.1:" + gone.getAddress().getPort() + "/gone.png", "pic2");
            // One request and three retries make four hits; the three pauses with idle give a
            // fifth request time to show before the exact count is asserted.
            host.until(() -> hits.get() >= 4);
            for (int i = 0; i < 3; i++) {
                Thread.sleep(100);
                host.idle();
            }
            assertEquals(4, hits.get());
        } finally {
            gone.stop(0);
        }
    }

    @Test
    public void drawerGetsSectionPrimaryAndSecondaryItems() throws Exception {
        com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder b = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
        smdraweritem s = new smdraweritem();
        s._initialize(caller.getBA(), b);
        s._addsectiondraweritem("Themes", true, null);
        s._addprimarydraweritem("Fonts", null, null, "3", true, 7, "all fonts", null);
        s._addsecondarydraweritem("About", null, null, "", false, 8, null);
        // DrawerBuilder offers no getter for its items, so the private mDrawerItems list is read
        // reflectively.
        java.lang.reflect.Field f = DrawerBuilder.class.getDeclaredField("mDrawerItems");
        f.setAccessible(true);
        List<?> items = (List<?>) f.get(b.getObject());
        assertEquals(3, items.size());
        assertEquals("Themes", ((SectionDrawerItem) items.get(0)).getName());
        PrimaryDrawerItem p = (PrimaryDrawerItem) items.get(1);
        assertEquals("all fonts", p.getDescription());
        // The sixth argument of the primary item becomes its identifier.
        assertEquals(7, p.getIdentifier());
        // The boolean passed before the identifier becomes the item's enabled flag; false leaves
        // the secondary item disabled.
        assertFalse(((SecondaryDrawerItem) items.get(2)).isEnabled());
    }
}
