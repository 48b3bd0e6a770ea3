/*
 * Runs the emoji screen end to end under Robolectric. openEmoji reaches it from main by its list
 * entry. download clicks the download button and waits for emoji._temp to become 1. activate opens
 * the bottom sheet of chat apps, taps an entry by title and, if asked, confirms the dialog that
 * follows. Outcomes are checked through the PNG files unpacked under external storage, the intents
 * recorded in host.outside, and the dialogs and toasts shown.
 */
package com.wellelor.moboplus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the emoji pack screen (emoji): download and unzip the pack, activate it in a chat app. */
@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
    /**
     * Must match the bottom-sheet MenuItem title exactly, since activate compares titles with
     * equals.
     */
    static final String MOBO1 = "\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0627\u0648\u0644";
    final Host host = new Host();
    /**
     * Where the pack is unpacked; the zip is expected to be gone from it afterwards.
     */
    final File dir = new File(Environment.getExternalStorageDirectory(), "MoboPlus/emoji");

    /**
     * Every list item equal to the entry text is clicked. The new top activity is then cast to
     * emoji, so a missing entry fails with ClassCastException.
     */
    emoji openEmoji() {
        host.open(main.class, null);
        ListView lv = FontsTest.find(main.mostCurrent.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < lv.getCount(); i++)
            if ("\u0634\u06a9\u0644\u06a9 \u0647\u0627".equals(lv.getItemAtPosition(i)))
                lv.performItemClick(null, i, i);
        host.idle();
        return (emoji) host.top();
    }

    void download() {
        emoji.mostCurrent._button1.getObject().performClick();
        // _temp becomes 1 only after a completed download; a broken archive leaves it at 0.
        host.until(() -> emoji._temp == 1);
    }

    /** Activate -> the chat app in the bottom sheet; confirm: the modal notice that follows is confirmed. */
    void activate(String app, boolean confirm) {
        emoji.mostCurrent._button2.getObject().performClick();
        host.idle();
        // The latest dialog is the bottom sheet, and its list items are MenuItems.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.AbsListView items = FontsTest.find(sheet.getWindow().getDecorView(), android.widget.AbsListView.class, null);
        for (int i = 0; i < items.getCount(); i++)
            if (app.equals(String.valueOf(((android.view.MenuItem) items.getItemAtPosition(i)).getTitle())))
                items.performItemClick(null, i, i);
        // The confirmation is posted to the main looper rather than clicked now, so it runs after
        // the item click has put up the notice; the idle that follows runs both.
        if (confirm)
            new Handler(Looper.getMainLooper()).post(() ->
                    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        host.idle();
    }

    @Test
    public void packDownloadsUnzipsAndActivatesInChatApp() {
        Host.install("com.wellelor.mobogram", 85195);
        openEmoji();
        assertFalse(emoji.mostCurrent._prb.getVisible()); // the bar waits for the first progress
        download();
        // A complete unzip leaves exactly 80 PNG files, and the downloaded zip is deleted
        // afterwards.
        assertEquals(80, dir.list((d, n) -> n.endsWith(".png")).length);
        assertFalse(new File(dir, "emoji.zip").exists());
        activate(MOBO1, true);
        // The last intent sent outside the app is the one handed to the chat app.
        Intent sent = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_EDIT, sent.getAction());
        assertEquals("com.wellelor.mobogram", sent.getComponent().getPackageName());
        assertEquals("emoji", sent.getStringExtra("settingPath"));
    }

    @Test
    public void missingAppGetsInstallPromptAndInstalledPackIsShown() {
        emoji e = openEmoji();
        download();
        activate(MOBO1, false);
        // Without the chat app installed nothing leaves the app; the SweetAlert install notice is
        // shown instead.
        assertTrue(host.outside.isEmpty());
        String title = ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
        assertEquals("\u0645\u0648\u0628\u0648\u06af\u0631\u0627\u0645 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a", title);
        ShadowDialog.getLatestDialog().dismiss();
        // The dialog is dismissed first so the back key reaches the activity and finishes it.
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.idle();
        assertTrue(e.isFinishing());
        emoji again = openEmoji();
        // On reopening, the screen's texts show that the pack is already there, and host.texts is
        // printed if not.
        assertTrue(Host.texts(again), Host.texts(again).contains("\u0642\u0628\u0644\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647"));
        // With the pack present, the download button only shows a toast.
        emoji.mostCurrent._button1.getObject().performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("\u0642\u0628\u0644\u0627 \u062f\u0627\u0646\u0644\u0648\u062f"));
        emoji.mostCurrent._menue.getObject().performClick();
        host.idle();
        assertTrue(again.isFinishing());
    }

    @Test
    public void brokenArchiveShowsErrorAndIsNotTakenAsInstalled() throws Exception {
        openEmoji();
        // The server answers 200 with a body that is not a zip, so unzipping fails with a
        // ZipException that ends up in a toast.
        com.sun.net.httpserver.HttpServer broken = Host.serve(200, "not a zip".getBytes(), new java.util.concurrent.atomic.AtomicInteger());
        String server = System.getProperty("moboplus.server");
        System.setProperty("moboplus.server", "http://127.0.0.1:" + broken.getAddress().getPort());
        try {
            emoji.mostCurrent._button1.getObject().performClick();
            host.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("ZipException"));
        } finally {
            System.setProperty("moboplus.server", server);
            broken.stop(0);
        }
        // The failed unzip must not mark the pack as downloaded.
        assertEquals(0, emoji._temp);
    }

    @Test
    public void noConnectionShowsErrorAndDownloadsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow reports no active network, so the click shows the connection toast at once,
        // with no waiting, and no zip file is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        openEmoji();
        emoji.mostCurrent._button1.getObject().performClick();
        assertEquals("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "emoji.zip").exists());
    }
}
