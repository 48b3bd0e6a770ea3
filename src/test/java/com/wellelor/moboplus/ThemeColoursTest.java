/*
 * Robolectric tests that reach houmebackup by clicking the first row of main's screen list and
 * drive it as a user would. They tap through the window, set colours on _cp, choose rows in _ulv
 * and press Back, answering its dialogs with posted clicks. Each test ends with Back presses that
 * close the panel and then answer the apply question. After that the XML files under MoboPlus on
 * external storage and the intents in host.outside are checked. One test writes themha/1.xml first
 * to show that the editor loads an existing theme and keeps it.
 */
package com.wellelor.moboplus;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 2: the theme colours editor (houmebackup) opened from main's list. */
@RunWith(RobolectricTestRunner.class)
public class ThemeColoursTest {
    /**
     * Theme files are read and written under MoboPlus in this folder.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private Host host;

    /**
     * A fresh Host per test; noOnApplyLeavesNoFile relies on its outside list holding nothing from
     * earlier tests.
     */
    @Before
    public void setUp() {
        host = new Host();
    }

    /**
     * Clicks row 0 of _lstscreens and idles so the started editor is created and becomes
     * host.top(), which is cast to houmebackup.
     */
    private houmebackup openEditor() {
        main m = host.open(main.class, null);
        ListView list = (ListView) m._lstscreens.getObject();
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.idle();
        return (houmebackup) host.top();
    }

    /** Presses Back; answers the "apply?" dialog with the given button once it shows. */
    private void back(houmebackup h, int button) {
        // A button of 0 presses Back without answering anything, for presses that only close the
        // panel. The outer post is queued before onKeyDown, runs first during idle and queues the
        // click behind the message Back posted, so the dialog exists when the click runs.
        Handler main = new Handler(Looper.getMainLooper());
        if (button != 0) // Back is handled in a posted message: the answer comes after it
            main.post(() -> main.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()));
        h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.idle();
    }

    /** A finger on the middle of the view: the view that takes it is the one a user reaches. */
    private void tap(houmebackup h, View v) {
        // Centre in window coordinates: an 80 by 40 view at (100, 200) is touched at (140, 220).
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        tap(h, xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f);
    }

    private void tap(houmebackup h, float x, float y) {
        // DOWN then UP at the same point through the decor view, so the window's own hit testing
        // picks the receiver; the idle afterwards runs the click's posted work.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            h.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        host.idle();
    }

    /**
     * Reads the whole file as UTF-8 text so saved entries can be matched as substrings.
     */
    private static String xml(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Builds an int entry in the shared-preferences XML form; the value is written as signed
     * decimal, so 0xFF336699 appears as -13408615.
     */
    private static String intKey(String key, int value) {
        return "<int name=\"" + key + "\" value=\"" + value + "\" />";
    }

    /** Picks a tick style in the style dialog and presses its "choose" button. */
    private void pickTick(houmebackup h, int style) {
        h._ulv.SetSelected(5, true);
        h._ulv2.SetSelected(style, true);
        ShadowDialog.getLatestDialog().findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2).performClick();
        host.idle();
    }

    @Test
    public void editColoursGradientAndTickThenApply() throws Exception {
        // Set before openEditor so the layouts are measured at that size.
        org.robolectric.RuntimeEnvironment.setQualifiers("w411dp-h891dp"); // a common phone, larger than the designer's base
        houmebackup h = openEditor();
        // The colour panel stays hidden until a part of the preview is tapped.
        assertFalse(h._p.getVisible());
        // the preview's badge sits on the bottom of the category bar (pnlcatback, laid out after pnlparent)
        ViewGroup preview = (ViewGroup) h._pnlparent.getObject().getParent();
        // The bar is found by position, as the sibling right after _pnlparent in the preview.
        View bar = preview.getChildAt(preview.indexOfChild(h._pnlparent.getObject()) + 1);
        assertEquals(bar.getBottom(), h._tedadbala.getObject().getBottom());
        // the header: row 2 is its background colour
        tap(h, h._lblbtitle.getObject());
        assertTrue(h._p.getVisible());
        h._ulv.SetSelected(2, true);
        h._cp.setColor(0xFF336699);
        // Read back from the picker, so the expected value is what _cp holds rather than the
        // literal.
        int header = h._cp.getColor();
        // row 3 opens the gradient menu (no "off" yet: 0 horizontal, 1 vertical)
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            d.getListView().performItemClick(d.getListView().getChildAt(1), 1, 1);
            d.dismiss();
        });
        h._ulv.SetSelected(3, true);
        h._cp.setColor(0xFFCC3300);
        int second = h._cp.getColor();
        // the chat rows (Back closes the panel first): Gladiator ticks, then row 0, the title colour
        back(h, 0);
        tap(h, h._lblitemtitr1.getObject());
        pickTick(h, 3);
        h._ulv.SetSelected(0, true);
        h._cp.setColor(0xFF22AA44);
        int name = h._cp.getColor();
        back(h, 0);
        // The two earlier Backs closed the panels opened by the header and row taps; this third
        // one brings the apply question, and Yes writes 1.xml and sends it.
        back(h, AlertDialog.BUTTON_POSITIVE);
        String saved = xml(new File(root, "MoboPlus/1.xml"));
        assertTrue(saved, saved.contains(intKey("main_header_color", header)));
        assertTrue(saved, saved.contains(intKey("main_header_gradient", 1)));
        assertTrue(saved, saved.contains(intKey("main_header_gradient_color", second)));
        assertTrue(saved, saved.contains(intKey("dlg_name_color", name)));
        assertTrue(saved, saved.contains("<string name=\"chat_check_style\">Gladiator</string>"));
        // The copy under themha must hold the same text as the sent file.
        assertEquals(saved, xml(new File(root, "MoboPlus/themha/1.xml")));
        // The latest outside intent carries the theme: ACTION_EDIT aimed at the other app's
        // LaunchActivity, with the file's path as its data.
        Intent sent = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_EDIT, sent.getAction());
        assertEquals("com.wellelor.mobogram.ui.LaunchActivity", sent.getComponent().getClassName());
        assertEquals(new File(root, "MoboPlus/1.xml").getPath(), sent.getData().getPath());
    }

    /** The editor starts from themha/1.xml: its colours and row gradient show, a row loads its
     *  colour into the picker, and what was not changed (the tick style) is applied unchanged. */
    @Test
    public void startsFromTheSavedTheme() throws Exception {
        // Written before the editor opens, since it is read at start; it sets a row colour, a row
        // gradient of 2 and the Lex tick style.
        File theme = new File(root, "MoboPlus/themha/1.xml");
        theme.getParentFile().mkdirs();
        Files.write(theme.toPath(), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    " + intKey("main_row_color", 0xFF0000FF) + "\n    " + intKey("dlg_row_gradient", 2) + "\n"
                + "    <string name=\"chat_check_style\">Lex</string>\n</map>\n").getBytes(StandardCharsets.UTF_8));
        houmebackup h = openEditor();
        View screen = h.getWindow().getDecorView();
        // A point 80% down the window needs no view lookup; touching the list background there
        // loads main_row_color into the picker.
        tap(h, screen.getWidth() / 2f, screen.getHeight() * 0.8f); // the list background under the rows
        assertEquals(0xFF0000FF, h._cp.getColor());
        // dlg_row_gradient 2 from the file shows as a GradientDrawable behind _pnlparent.
        assertTrue(h._pnlparent.getObject().getBackground() instanceof android.graphics.drawable.GradientDrawable);
        // Only main_row_color is changed; the other two entries must come back as they were read.
        h._cp.setColor(0xFFFFFF00);
        back(h, 0);
        back(h, AlertDialog.BUTTON_POSITIVE);
        String saved = xml(new File(root, "MoboPlus/1.xml"));
        assertTrue(saved, saved.contains(intKey("main_row_color", 0xFFFFFF00)));
        assertTrue(saved, saved.contains(intKey("dlg_row_gradient", 2)));
        assertTrue(saved, saved.contains("<string name=\"chat_check_style\">Lex</string>"));
    }

    /** No on "apply?" closes the editor without writing the theme or sending it. */
    @Test
    public void noOnApplyLeavesNoFile() {
        houmebackup h = openEditor();
        // Tapping a row title opens the panel, and the colour change gives the editor something to
        // apply.
        tap(h, h._lblitemtitr1.getObject());
        h._cp.setColor(0xFF22AA44);
        back(h, 0);
        // BUTTON_NEUTRAL carries the No answer here.
        back(h, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(h.isFinishing());
        assertFalse(new File(root, "MoboPlus/1.xml").exists());
        assertFalse(new File(root, "MoboPlus/themha/1.xml").exists());
        assertTrue(host.outside.isEmpty());
    }
}
