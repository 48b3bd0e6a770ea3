/*
 * Drives the app under Robolectric from its main list into the picture categories, then a
 * category's paged grid, then the picture viewer, and checks what each screen shows, which files
 * get written and which intents go out. Each test gets a fresh Host, whose constructor resets the
 * app's process state, so every test starts again at main. The helpers are chained in order,
 * openFromMain, then openNature, then openPicture, and each returns the screen the next one needs.
 * Files are checked under the app's files directory and under external storage. Intents that leave
 * the app are read from host.outside.
 */
package com.wellelor.moboplus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5, 6 and 7: picture categories (catgaleri), a category's pages (galleris), the viewer (imagevew). */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * The Nature row is found by this category link, and catgaleri._linkcat must hold it after the
     * row is tapped.
     */
    static final String NATURE = "http://content.example/gallery/album.php?cat=nature";
    /**
     * JUnit builds a new test object for each test, so this Host, and the reset its constructor
     * does, is new for every test.
     */
    final Host host = new Host();
    final File ext = Environment.getExternalStorageDirectory();

    /** main -> the list entry with this text; returns the screen it opened. */
    Activity openFromMain(String entry) {
        // Opens main only when no instance is current; a later call reuses the main already
        // running.
        if (main.mostCurrent == null)
            host.open(main.class, null);
        ListView lv = FontsTest.find(main.mostCurrent.getWindow().getDecorView(), ListView.class, null);
        // Every entry whose text matches is clicked. When none matches, nothing is clicked and the
        // returned screen is whatever is on top, usually main itself.
        for (int i = 0; i < lv.getCount(); i++)
            if (entry.equals(lv.getItemAtPosition(i)))
                lv.performItemClick(null, i, i);
        host.idle();
        return host.top();
    }

    /** Gallery -> the Nature category; waits for its first page. */
    galleris openNature(Activity cats) {
        // Seeing "Nature" is taken as the category list having loaded; the tap target is then
        // looked up through FontsTest.find with the category link.
        host.until(() -> Host.texts(cats).contains("Nature"));
        FontsTest.find(cats.getWindow().getDecorView(), ViewGroup.class, NATURE).performClick();
        host.idle();
        galleris g = (galleris) host.top();
        // "Nature 2" on screen is the sign that the grid's first page has been filled.
        host.until(() -> Host.texts(g).contains("Nature 2"));
        return g;
    }

    /** Taps the grid cell showing this picture title; returns the viewer once the picture is in. */
    imagevew openPicture(galleris g, String title) {
        // find returns null when the title is not shown, so a missing picture fails here with a
        // NullPointerException; the click then goes to the label's grandparent.
        View label = find(g.getWindow().getDecorView(), title);
        ((View) label.getParent().getParent()).performClick();
        host.idle();
        return (imagevew) host.top();
    }

    /**
     * Searches depth-first, a parent before its children and children in index order, and returns
     * the first TextView whose text equals the string, or null. String.valueOf keeps a null text
     * from throwing.
     */
    static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) v).getText())))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null)
                    return t;
            }
        return null;
    }

    /** Presses button2 ("use") with the menu entry chosen while its modal menu runs. */
    void use(imagevew v, int entry) {
        // The item click is posted before the button press because the press stays inside the
        // menu's modal loop. That loop runs the queued message, which picks the entry and lets
        // performClick return.
        new Handler(Looper.getMainLooper()).post(() ->
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(entry));
        imagevew.mostCurrent._button2.getObject().performClick();
        host.idle();
    }

    @Test
    public void categoriesOpenPagedAlbum() throws Exception {
        // The main entry's label is given as escaped text and must equal the list item exactly.
        Activity cats = openFromMain("\u06af\u0627\u0644\u0631\u06cc");
        assertTrue(cats instanceof catgaleri);
        host.until(() -> Host.texts(cats).contains("Space"));
        host.idle();
        // each category's picture and name are on screen
        for (String name : new String[] {"Nature", "City", "Space"}) {
            // The row is the label's parent. getGlobalVisibleRect returns false for a view clipped
            // off screen, and the height check rules out a child laid out flat.
            ViewGroup row = (ViewGroup) find(cats.getWindow().getDecorView(), name).getParent();
            android.graphics.Rect r = new android.graphics.Rect();
            assertTrue(name, row.getChildAt(0).getGlobalVisibleRect(r) && r.height() > 0);
            assertTrue(name, row.getChildAt(1).getGlobalVisibleRect(r) && r.height() > 0);
        }
        // Writes the list's PNG and its texts under target/screens.
        Host.capture(cats, "catgaleri");
        galleris g = openNature(cats);
        assertEquals(NATURE, catgaleri._linkcat);
        Host.capture(g, "galleris");
        // The first page fills 10 grid rows.
        ListView grid = galleris.mostCurrent._ulv.getObject();
        assertEquals(10, grid.getCount());
        // Selecting the last of the 10 rows brings the end of the list into view; the test then
        // waits for the rest of the album.
        grid.setSelection(9);
        // 25 pictures: 13 rows of 2, the last picture alone in its row; the loading bar goes with the last page
        host.until(() -> grid.getCount() == 13);
        // _list counts pictures, not rows: 25 entries against 13 grid rows.
        assertEquals(25, galleris.mostCurrent._list.getSize());
        assertFalse(galleris.mostCurrent._pnlsabrbutom.getVisible());
        grid.setSelection(12);
        host.idle();
        // After scrolling to row 12, the last one, the lone 25th picture must be shown.
        assertTrue(find(g.getWindow().getDecorView(), "Nature 25").isShown());
    }

    @Test
    public void pictureDownloadsIsSavedAndSentToChatApp() throws Exception {
        // Makes the chat app's package known to the package manager before the viewer opens, so
        // menu entry 0 has an app to send to.
        Host.install("com.wellelor.mobogram", 82185);
        galleris g = openNature(openFromMain("\u06af\u0627\u0644\u0631\u06cc"));
        imagevew v = openPicture(g, "Nature 2");
        // button3 becoming visible marks the end of the download.
        host.until(() -> imagevew.mostCurrent._button3.getVisible());
        // The picture titled "Nature 2" is expected in the app's files directory as
        // galleriimg/nature-02.png.
        assertTrue(new File(v.getFilesDir(), "galleriimg/nature-02.png").length() > 0);
        // the ring ran to 100 and the picture is in the zoomable view
        assertEquals(100, imagevew.mostCurrent._dpm1.getObject().getProgress());
        assertTrue(imagevew.mostCurrent._imageview313.getObject().getDrawable() != null);
        // button3 copies the picture to external storage, named after its title.
        imagevew.mostCurrent._button3.getObject().performClick();
        assertTrue(new File(ext, "MoboPlus/Pictures/Nature 2.jpg").length() > 0);
        // Entry 0 sends the picture to the installed chat app. The last outgoing intent is an edit
        // intent to its launch activity, and a copy is written as MoboPlus/background.jpg.
        use(v, 0);
        Intent sent = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_EDIT, sent.getAction());
        assertEquals("com.wellelor.mobogram.ui.LaunchActivity", sent.getComponent().getClassName());
        assertTrue(new File(ext, "MoboPlus/background.jpg").length() > 0);
        // A store package is installed before entry 2, so the install prompt has a store page to
        // send the user to.
        Host.install("com.farsitel.bazaar", 1);
        use(v, 2); // the third chat app is missing: its install prompt leads to its own store page
        // The prompt's title is compared with escaped text exactly.
        assertEquals("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0633\u0648\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a",
                ((cn.pedant.SweetAlert.SweetAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getTitleText());
        // Confirming the prompt sends an intent whose data ends with the missing app's package id.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        host.idle();
        sent = host.outside.get(host.outside.size() - 1);
        assertTrue(sent.getDataString(), sent.getDataString().endsWith("id=com.wellelor.mobogram.three"));
        use(v, 6); // the phone's wallpaper
        sent = host.outside.get(host.outside.size() - 1);
        // Entry 6 hands the background copy that entry 0 wrote to the system with ATTACH_DATA.
        assertEquals("android.intent.action.ATTACH_DATA", sent.getAction());
        assertTrue(sent.getDataString().endsWith("/MoboPlus/background.jpg"));
        use(v, 7); // share
        assertEquals(Intent.ACTION_CHOOSER, host.outside.get(host.outside.size() - 1).getAction());
    }

    @Test
    public void pickModeWritesThemePictureAndClosesGallery() throws Exception {
        // A different main entry, given as escaped text, opens a screen whose list leads into the
        // gallery in pick mode.
        Activity e = openFromMain("\u0633\u0627\u062e\u062a \u062a\u0645");
        // Taps item 1 of that screen's list; the test expects the chosen picture to land in
        // themha/1.jpg.
        FontsTest.find(e.getWindow().getDecorView(), ListView.class, null).performItemClick(null, 1, 1);
        host.idle();
        imagevew v = openPicture(openNature(host.top()), "Nature 3");
        // In pick mode button2 has a different caption, compared as escaped text, and pressing it
        // closes the gallery screens back to e.
        host.until(() -> imagevew.mostCurrent._button2.getVisible());
        assertEquals("\u0627\u0646\u062a\u062e\u0627\u0628", imagevew.mostCurrent._button2.getText());
        imagevew.mostCurrent._button2.getObject().performClick();
        host.until(() -> host.top() == e);
        assertTrue(new File(ext, "MoboPlus/themha/1.jpg").length() > 0);
    }

    @Test
    public void failedDownloadShowsRetry() {
        // The category page loads from the normal server before the address changes, so only the
        // picture download fails.
        galleris g = openNature(openFromMain("\u06af\u0627\u0644\u0631\u06cc"));
        String server = System.getProperty("moboplus.server");
        // Requests now go to loopback port 1, where the test expects no server to answer.
        System.setProperty("moboplus.server", "http://127.0.0.1:1");
        try {
            openPicture(g, "Nature 4");
            host.until(() -> imagevew.mostCurrent._lblb.getText().endsWith("\u0627\u0645\u062a\u062d\u0627\u0646 \u0645\u062c\u062f\u062f"));
        } finally {
            // Restored in finally because Host.startServer sets the property only when the shared
            // server is first started; otherwise later tests would keep the failing address.
            System.setProperty("moboplus.server", server);
        }
        // Once the address is restored, tapping the retry label downloads the picture, and button3
        // appears as it does after a normal download.
        imagevew.mostCurrent._lblb.getObject().performClick();
        host.until(() -> imagevew.mostCurrent._button3.getVisible());
    }
}
