/*
 * Exercises several bundled wrapper libraries through the same calls a B4A caller makes. Each test
 * builds objects with the Caller's BA, adds views to a vertical LinearLayout set as Screen's
 * content, and drives the main looper until the expected state or event arrives. Library events
 * reach Caller's subs through the BA and are recorded in got; activity results reach them through
 * Screen.onActivityResult. setUp makes a fresh Screen, layout, process BA and Caller before every
 * test. Test bitmaps come from twoColours, whose fixed red and blue split makes colour and pixel
 * checks exact.
 */
package com.wellelor.moboplus;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dortenex.imagepicker.ImagePickerWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import Wrap.Hitex_NavigationTabBar;
import Wrap.Hitex_StyleTabStrip;
import Wrap.Hitex_StyleViewPager;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import imagepicker.activity.ImagePicker;
import imagepicker.model.Image;
import ir.solrinix.Hi_BitmapTypeRequest;
import ir.torrovik.ARColours;
import ir.torrovik.ARPalettev7;
import ir.torrovik.ARSwatch;
import wir.hitex.recycler.Hitex_RecyclerViewPager;
import wir.hitex.recycler.Hitex_TabLayout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: one example per bundled library the app itself does not use, called as a B4A caller calls it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryExamplesTest {
    static final int RED = 0xFFF80000, BLUE = 0xFF0000F8; // exact in the palette's 5-bit quantizer

    /** The caller's activity: an AppCompat theme (the design TabLayout needs it); results go to its BA. */
    public static class Screen extends Activity {
        /**
         * The process BA from setUp. Activity results are forwarded to it, and it passes them on
         * to the matching sub of the object that started the activity.
         */
        BA ba;
        @Override protected void onCreate(Bundle b) {
            // The theme is set before super.onCreate so it is in place before any view is
            // inflated.
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(b);
        }
        @Override protected void onActivityResult(int request, int result, Intent data) {
            ba.onActivityResult(request, result, data);
        }
    }

    /** A B4A caller module: its event subs record what they got. */
    public static class Caller extends B4AClass.ImplB4AClass {
        final ArrayList<String> got = new ArrayList<>();
        Caller(BA parent) {
            // The caller's own BA, with the process BA as parent and "caller" as its module name.
            // loadHtSubs registers the public underscore methods so events can be raised on them
            // by name.
            ba = new BA(parent, this, null, "caller");
            ba.loadHtSubs(getClass());
        }
        /**
         * Event names are matched in lower case: the bar set up as "Tabs" and the strip set up as
         * "Strip" reach _tabs_ and _strip_ subs. Each sub records one short line so tests can
         * compare the order.
         */
        public void _tabs_onpageselected(int p) { got.add("tabs " + p); }
        public void _strip_onpageselected(int p) { got.add("strip " + p); }
        public void _tl_ontabselected(int p) { got.add("tl " + p); }
        public void _picker_onactivityresult(int request, int result, IntentWrapper data) {
            // The picked images come back as a parcelable list. The sub records the request code,
            // the result code, the first image's name and whether its path is a real file; it
            // throws if the list is empty.
            ArrayList<Image> picked = data.getObject().getParcelableArrayListExtra(ImagePicker.EXTRA_SELECTED_IMAGES);
            got.add(request + " " + result + " " + picked.get(0).getName() + " " + new File(picked.get(0).getPath()).isFile());
        }
    }

    Screen screen;
    LinearLayout root;
    Caller caller;

    @Before
    public void setUp() {
        // BA keeps the application context in a static that outlives a test, so it is cleared
        // before the new activity is built.
        BA.applicationContext = null;
        screen = Robolectric.buildActivity(Screen.class).setup().get();
        root = new LinearLayout(screen);
        root.setOrientation(LinearLayout.VERTICAL);
        screen.setContentView(root);
        // This is the process-level BA, tied to the screen and the app package; the Caller's BA
        // hangs off it.
        BA process = new BA(screen, null, null, "com.wellelor.moboplus", "caller");
        process.setActivityPaused(false);
        screen.ba = process;
        caller = new Caller(process);
    }

    private void add(View v, int height) {
        root.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Runs up to 500 rounds of 20 ms looper time plus 10 ms real sleep, about 5 s of real time.
     * Unlike Host.until, it ends with a failed assertion instead of a timeout exception.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(true, done.getAsBoolean());
    }

    /**
     * Always returns true so it can sit in an && chain. Once the earlier conditions hold, each
     * poll runs computeScroll once and advances the pager's scroller as a drawn frame would.
     */
    private static boolean step(View v) {
        v.computeScroll();
        return true;
    }

    /**
     * Searches depth-first, starting with the root itself, and returns the first view of the
     * class, or null.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Columns with x below w*7/10 are RED and the rest BLUE, by integer division. For w = 8 that
     * gives 5 red and 3 blue columns, for w = 40 it gives 28 red, and for w = 100 it gives 70 red.
     */
    private static CanvasWrapper.BitmapWrapper twoColours(int w, int h) {
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = i % w < w * 7 / 10 ? RED : BLUE;
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888));
        return b;
    }

    @Test
    public void styledPagerMovesWithTabBarAndTabStrip() throws Exception {
        BA ba = caller.getBA();
        PanelWrapper[] pages = new PanelWrapper[3];
        for (int i = 0; i < 3; i++) {
            pages[i] = new PanelWrapper();
            pages[i].Initialize(ba, "");
        }
        Hitex_StyleViewPager pager = new Hitex_StyleViewPager();
        pager.Initialize(ba, "pager");
        pager.SetTransitionEffect(pages, 0, 2);
        String[] titles = {"One", "Two", "Three"};
        Hitex_NavigationTabBar bar = new Hitex_NavigationTabBar();
        bar.Initialize(ba, "Tabs");
        bar.AddItems(new CanvasWrapper.BitmapWrapper[] {twoColours(8, 8), twoColours(8, 8), twoColours(8, 8)},
                titles, new String[] {"", "", ""}, new int[] {RED, BLUE, Color.GREEN});
        bar.SetViewPager(pager, 0);
        Hitex_StyleTabStrip strip = new Hitex_StyleTabStrip();
        strip.Initialize(ba, "Strip");
        strip.setTitle(titles);
        strip.SetViewPager(pager);
        add(pager.getObject(), 300);
        add(bar.getObject(), 100);
        add(strip.getObject(), 100);
        // Waits for layout, because the tap position below is computed from the bar's width.
        until(() -> bar.getObject().getWidth() > 0);

        // Tapping the bar's third tab moves the pager there; the strip follows; both raise their event.
        float x = bar.getObject().getWidth() * 5 / 6f;
        // With three equal tabs, 5/6 of the width is the middle of the third one: for a width of
        // 480, x = 400, inside 320 to 480. Only an ACTION_UP is sent, and the bar takes it as the
        // tap.
        bar.getObject().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 50, 0));
        // The pager scrolls to the third page; the first, two pages away, is taken out. (Robolectric
        // draws no frames, so the scroll is stepped here as each drawn frame would step it.)
        until(() -> pager.getObject().getCurrentItem() == 2 && pages[2].getObject().getParent() == pager.getObject()
                && step(pager.getObject())
                && pager.getObject().getScrollX() == pages[2].getObject().getLeft() && pages[0].getObject().getParent() == null);
        // The pager moved by swipe or code: the tab bar and the strip are told.
        pager.getObject().setCurrentItem(1);
        // Four events are expected: the bar and the strip each report page 2 from the tap, then
        // page 1 from setCurrentItem, bar before strip each time.
        until(() -> caller.got.size() >= 4);
        assertEquals(Arrays.asList("tabs 2", "strip 2", "tabs 1", "strip 1"), caller.got);
    }

    @Test
    public void tabLayoutBuildsTabsAndMovesRecyclerPager() throws Exception {
        BA ba = caller.getBA();
        Hitex_RecyclerViewPager pager = new Hitex_RecyclerViewPager();
        pager.Initialize(ba, "rv");
        Hitex_TabLayout tabs = new Hitex_TabLayout();
        tabs.Initialize(ba, "tl");
        for (String t : new String[] {"Red", "Green", "Blue"}) {
            TextView page = new TextView(screen);
            page.setText(t + " page");
            pager.AddPage(page);
            tabs.AddTitleOnly(t);
        }
        // Build links the tab layout to the pager after all pages and titles are added, so it sees
        // three tabs in order.
        tabs.Build(pager);
        // The tab layout takes its natural height; the pager gets 300 px.
        add(tabs.getObject(), ViewGroup.LayoutParams.WRAP_CONTENT);
        add(pager.getObject(), 300);
        // The pager has laid out a page once it has a child view.
        until(() -> pager.getObject().getChildCount() > 0);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Green", tabs.getObject().getTabAt(1).getText());

        tabs.getObject().getTabAt(2).select();
        // The event is checked only after the pager has reached page 2 and stopped scrolling, and
        // "tl 2" must be the first event recorded.
        until(() -> pager.getObject().getCurrentPosition() == 2
                && pager.getObject().getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !caller.got.isEmpty());
        assertEquals("tl 2", caller.got.get(0));
        // Scrolling the pager selects its tab.
        pager.getObject().smoothScrollToPosition(0);
        // The reverse direction: scrolling the pager back to page 0 must select tab 0.
        until(() -> tabs.getObject().getSelectedTabPosition() == 0);
    }

    @Test
    public void imagePickerReturnsThePickedPictureToTheCaller() throws Exception {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "sunset.png");
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        v.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Holiday");
        // Robolectric's FakeMediaProvider stores the entry; the picture is written through it.
        android.net.Uri uri = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        // Writing the PNG through the returned URI stores the picture the picker will list.
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(uri)) {
            twoColours(20, 20).getObject().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker reads the media store, so the app is granted the image-reading permission
        // first.
        shadowOf(screen.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        ImagePickerWrapper picker = new ImagePickerWrapper();
        picker.Initialize(caller.getBA(), "picker");
        picker.single();
        picker.showCamera(false);
        // Request code 7 comes back in the event. With single picking and no camera cell, the grid
        // is expected to show one cell.
        picker.start(7);
        // Robolectric only records started activities, so the picker is built by hand from the
        // recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        ImagePicker shown = Robolectric.buildActivity(ImagePicker.class, started.intent).setup().get();
        RecyclerView grid = find(shown.getWindow().getDecorView(), RecyclerView.class);
        until(() -> grid.getChildCount() == 1);
        // Tapping the only cell picks the picture. The picker then sets its result, which is read
        // back from its shadow below.
        grid.getChildAt(0).performClick();

        // receiveResult calls Screen.onActivityResult, which passes the result through the BA to
        // _picker_onactivityresult. RESULT_OK is -1, so the expected line is "7 -1 sunset.png
        // true".
        shadowOf(screen).receiveResult(started.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        until(() -> !caller.got.isEmpty());
        assertEquals("7 " + Activity.RESULT_OK + " sunset.png true", caller.got.get(0));
    }

    @Test
    public void bitmapRequestLoadsAFileThroughGlide() throws Exception {
        File pic = new File(screen.getCacheDir(), "two.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            twoColours(40, 20).getObject().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The wrapper's constructor that takes a Glide BitmapTypeRequest is not public, so it is
        // made accessible and called by reflection.
        java.lang.reflect.Constructor<Hi_BitmapTypeRequest> make =
                Hi_BitmapTypeRequest.class.getDeclaredConstructor(com.bumptech.glide.BitmapTypeRequest.class);
        make.setAccessible(true);
        // With no disk cache and no memory cache, the bitmap is decoded from the file on every
        // run.
        Hi_BitmapTypeRequest request = make.newInstance(Glide.with(screen).load(pic).asBitmap())
                .DiskCacheStrategy("none").SkipMemoryCache(true);
        CanvasWrapper.BitmapWrapper[] got = new CanvasWrapper.BitmapWrapper[1];
        Exception[] failed = new Exception[1];
        // GetBitmap waits for the bitmap, so it runs on its own thread while until keeps the main
        // looper going. Any exception is stored and rethrown on the test thread.
        Thread t = new Thread(() -> {
            try { got[0] = request.GetBitmap(40, 20); } catch (Exception e) { failed[0] = e; }
        });
        t.start();
        until(() -> !t.isAlive());
        if (failed[0] != null) throw failed[0];
        assertEquals(40, got[0].getWidth());
        assertEquals(20, got[0].getHeight());
        // A width of 40 gives 28 red columns, so (1,1) is red and (38,18), in the last columns, is
        // blue.
        assertEquals(RED, got[0].getObject().getPixel(1, 1));
        assertEquals(BLUE, got[0].getObject().getPixel(38, 18));
    }

    @Test
    public void paletteFindsThePaintedColours() {
        ARPalettev7 palette = new ARPalettev7();
        palette.Initialize(caller.getBA(), twoColours(100, 50));
        // Only two colours are painted, so exactly two swatches come back.
        assertEquals(2, palette.getSwatches().getSize());
        ARSwatch vibrant = new ARSwatch().Initialize(palette.getVibrantSwatch());
        assertEquals(RED, vibrant.getRgb());
        // 70 red columns by 50 rows gives 3500 pixels; blue covers 30 by 50, or 1500, so red is
        // also the dominant swatch.
        assertEquals(3500, vibrant.getPopulation());
        assertEquals(RED, palette.getObject().getDominantSwatch().getRgb());
    }

    @Test
    public void coloursComputeComplementAndContrast() {
        // The complement of pure red is cyan. Yellow, a light colour, contrasts with black, and
        // blue, a dark one, with white. A colour's distance to itself is 0.
        assertEquals(Color.CYAN, ARColours.complementaryColor(Color.RED));
        assertEquals(Color.BLACK, ARColours.blackOrWhiteContrastingColor(Color.YELLOW));
        assertEquals(Color.WHITE, ARColours.blackOrWhiteContrastingColor(Color.BLUE));
        assertEquals(0, ARColours.distanceBetweenColors(Color.RED, Color.RED), 1e-9);
        // For type 9 the test expects an empty scheme.
        assertArrayEquals(new int[0], ARColours.colorSchemeOfType(Color.RED, 9));
    }
}
