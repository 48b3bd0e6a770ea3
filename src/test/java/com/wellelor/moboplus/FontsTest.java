/*
 * Exercises the font list, the font download screen fontvew and the theme maker's font pick by
 * driving real activities under Robolectric. Helpers reach screens from main by entry text, find
 * views by class and tag with a depth-first search, tap row buttons tagged "id#name", tap chat
 * apps in the bottom sheet and confirm SweetAlert dialogs. Outcomes are checked through downloaded
 * and copied font files, the intents recorded in host.outside, and dialog titles. offline swaps
 * the moboplus.server system property for an unreachable address and always restores it.
 */
package com.wellelor.moboplus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 3, 4 and 9: the font list, the font download (fontvew), and the theme maker's font pick. */
@RunWith(RobolectricTestRunner.class)
public class FontsTest {
    static final String MOBO1 = "\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0627\u0648\u0644";
    final Host host = new Host();
    final File ext = Environment.getExternalStorageDirectory();

    /** main -> the list entry with this text; returns the screen it opened. */
    Activity openFromMain(String entry) {
        // main is opened only once, so later calls reuse the same main screen.
        if (main.mostCurrent == null)
            host.open(main.class, null);
        ListView lv = find(main.mostCurrent.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < lv.getCount(); i++)
            if (entry.equals(lv.getItemAtPosition(i)))
                lv.performItemClick(null, i, i);
        host.idle();
        return host.top();
    }

    Activity openFonts() {
        Activity f = openFromMain("\u0641\u0648\u0646\u062a \u0647\u0627");
        // The font list is loaded from the server, so the screen is ready only once a known name
        // shows.
        host.until(() -> Host.texts(f).contains("Vazir"));
        return f;
    }

    /** The row button of a font ("id#name" tag). */
    void pickFont(Activity fonts, String tag) {
        find(fonts.getWindow().getDecorView(), Button.class, tag).performClick();
        host.idle();
    }

    /** Taps a chat app in the bottom sheet. */
    void chooseApp(String title) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        AbsListView items = find(sheet.getWindow().getDecorView(), AbsListView.class, null);
        for (int i = 0; i < items.getCount(); i++)
            if (title.equals(String.valueOf(((android.view.MenuItem) items.getItemAtPosition(i)).getTitle())))
                items.performItemClick(null, i, i);
        host.idle();
    }

    /**
     * Pre-order depth-first search that returns the first view of the class whose tag equals the
     * one given; a null tag matches any view, and null is returned when nothing matches.
     */
    static <T extends View> T find(View v, Class<T> cls, Object tag) {
        if (cls.isInstance(v) && (tag == null || tag.equals(v.getTag())))
            return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls, tag);
                if (t != null)
                    return t;
            }
        return null;
    }

    /** The downloaded font file holds the server's bytes for that font id. */
    static void assertServedFont(int id, File got) throws Exception {
        // Compared against the server's file for that id under stubs/server/files, byte for byte.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File("stubs/server/files/fonts.example/fonts/" + id + ".ttf").toPath()),
                Files.readAllBytes(got.toPath())));
    }

    void confirm() {
        // The confirm button is found by SweetAlert's own view id on the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        host.idle();
    }

    @Test
    public void fontListShowsServerFonts() throws Exception {
        Activity f = openFonts();
        assertTrue(f instanceof fonts);
        String texts = Host.texts(f);
        for (String name : new String[] {"Vazir", "Sahel", "Samim"})
            assertTrue(texts, texts.contains(name));
        // the row's preview (child 2 of the fontitem row) gets the server's picture over the placeholder
        ViewGroup row = (ViewGroup) find(f.getWindow().getDecorView(), Button.class, "1#Vazir").getParent();
        ImageView preview = (ImageView) row.getChildAt(2);
        host.until(() -> preview.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        Host.capture(f, "fonts");
    }

    @Test
    public void fontNotOnDeviceDownloadsThenIsSentToChatApp() throws Exception {
        Host.install("com.wellelor.mobogram", 82185);
        Activity f = openFonts();
        pickFont(f, "2#Sahel");
        chooseApp(MOBO1);
        // the pick opened fontvew, which may already have downloaded the font and closed
        assertTrue(host.activities.stream().anyMatch(c -> c.get() instanceof fontvew));
        // Downloads land in the files directory as fonts/<id>.
        File font = new File(f.getFilesDir(), "fonts/2");
        // Returning to the fonts screen marks the end of the download.
        host.until(() -> host.top() == f);
        assertServedFont(2, font);
        // With the font now present, the same pick goes straight to the chat app: an ACTION_EDIT
        // intent whose data is the external MoboPlus/font.ttf, which must hold the same bytes as
        // the downloaded font.
        pickFont(f, "2#Sahel");
        chooseApp(MOBO1);
        Intent sent = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_EDIT, sent.getAction());
        assertEquals("com.wellelor.mobogram.ui.LaunchActivity", sent.getComponent().getClassName());
        File out = new File(ext, "MoboPlus/font.ttf");
        assertTrue(sent.getDataString(), sent.getDataString().endsWith("MoboPlus/font.ttf"));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(font.toPath()), Files.readAllBytes(out.toPath())));
    }

    @Test
    public void missingAppInstallPromptOpensStoreOrBrowser() {
        Activity f = openFonts();
        pickFont(f, "1#Vazir");
        chooseApp(MOBO1);
        // Without the chat app the first confirm offers the install. With no store app installed,
        // that leads to a second prompt whose confirm opens the store's web page in a browser.
        confirm(); // install -> no store app: "install the store" prompt
        confirm(); // -> browser
        Intent browser = host.outside.get(host.outside.size() - 1);
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://cafebazaar.ir"));
        // Once the store package is installed, a single confirm sends an intent to that package
        // whose data ends with the chat app's id.
        Host.install("com.farsitel.bazaar", 1);
        pickFont(f, "1#Vazir");
        chooseApp(MOBO1);
        confirm();
        Intent store = host.outside.get(host.outside.size() - 1);
        assertEquals("com.farsitel.bazaar", store.getPackage());
        assertTrue(store.getDataString(), store.getDataString().endsWith("id=com.wellelor.mobogram"));
    }

    @Test
    public void oldAppVersionGetsUpdatePrompt() {
        // The same package installed with 82184 instead of the 82185 used elsewhere gets an update
        // prompt, and the fonts screen stays on top.
        Host.install("com.wellelor.mobogram", 82184);
        Activity f = openFonts();
        pickFont(f, "1#Vazir");
        chooseApp(MOBO1);
        assertTrue(f instanceof fonts && host.top() == f);
        String title = ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
        assertEquals("\u0646\u0633\u062e\u0647 \u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a", title);
    }

    /**
     * The retry label text that each screen shows after a failed load; offline waits for it.
     */
    static final String RETRY = "\u0627\u0645\u062a\u062d\u0627\u0646 \u0645\u062c\u062f\u062f";

    /** Runs the step with the server unreachable, until the screen offers the retry. */
    void offline(Runnable step, java.util.function.Supplier<Activity> screen) {
        String server = System.getProperty("moboplus.server");
        System.setProperty("moboplus.server", "http://127.0.0.1:1");
        try {
            step.run();
            // screen is a Supplier because the screen to watch may exist only after step has run.
            host.until(() -> Host.texts(screen.get()).contains(RETRY));
        } finally {
            // Restored even when waiting fails, so later tests reach the server.
            System.setProperty("moboplus.server", server);
        }
    }

    @Test
    public void failedLoadsShowRetry() throws Exception {
        // A one-element array lets the lambda hand back the activity that openFromMain opened.
        Activity[] f = new Activity[1];
        offline(() -> f[0] = openFromMain("\u0641\u0648\u0646\u062a \u0647\u0627"), () -> f[0]);
        // The server is reachable again, so the retry label reloads the list.
        fonts.mostCurrent._lblsabr.getObject().performClick();
        host.until(() -> Host.texts(f[0]).contains("Vazir"));
        // the download fails too: fontvew offers the retry, which then downloads and returns
        Host.install("com.wellelor.mobogram", 82185);
        // The download fails offline, leaving fontvew on top with its retry; tapping retry once
        // the server is back downloads the font and returns to the fonts screen.
        offline(() -> { pickFont(f[0], "3#Samim"); chooseApp(MOBO1); }, host::top);
        assertTrue(host.top() instanceof fontvew);
        fontvew.mostCurrent._lblsabr.getObject().performClick();
        host.until(() -> host.top() == f[0]);
        assertServedFont(3, new File(f[0].getFilesDir(), "fonts/3"));
    }

    @Test
    public void themeMakerFontPickWritesThemeFont() throws Exception {
        Activity e = openFromMain("\u0633\u0627\u062e\u062a \u062a\u0645");
        assertTrue(e instanceof edite);
        ListView items = find(e.getWindow().getDecorView(), ListView.class, null);
        // The first theme-maker item opens the font list in pick mode; picking returns to the
        // theme maker instead of opening the chat app sheet.
        items.performItemClick(null, 0, 0);
        host.idle();
        Activity f = host.top();
        host.until(() -> Host.texts(f).contains("Vazir"));
        pickFont(f, "3#Samim");
        host.until(() -> host.top() == e);
        // The pick writes the font id to fontname.txt and the font itself to themha/1.ttf.
        assertEquals("3", new String(Files.readAllBytes(new File(ext, "MoboPlus/themha/fontname.txt").toPath())));
        assertTrue(new File(ext, "MoboPlus/themha/1.ttf").length() > 0);
        e.onBackPressed();
        host.idle();
        // Leaving the theme maker resets _fontchose to 0, so the next pick from the plain fonts
        // screen takes the chat app path again.
        assertEquals(0, edite._fontchose);
        Host.install("com.wellelor.mobogram", 82185);
        Activity f2 = openFonts();
        pickFont(f2, "3#Samim");
        chooseApp(MOBO1);
        assertEquals(Intent.ACTION_EDIT, host.outside.get(host.outside.size() - 1).getAction());
        assertTrue(new File(ext, "MoboPlus/font.ttf").length() > 0);
    }
}
