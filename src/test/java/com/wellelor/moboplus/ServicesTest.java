/*
 * Robolectric tests that open main through a fresh Host each time and check what its start-up
 * services leave behind: a version marker under the app's files folder, an alert dialog read
 * through ShadowAlertDialog, the intents collected in host.outside, the server's error-report file
 * and the notifications held by the shadow NotificationManager. Files written under the files
 * folder before main opens decide which branch runs, so each test sets them up first. It then
 * hands host.until a condition to wait on before asserting. The push test opens main three times
 * in a row, and each later start depends on the notiid folder the earlier one filled.
 */
package com.wellelor.moboplus;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10, 11, 12: the services main starts (httpp: version check, error report; push, pushclick). */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * The Robolectric application; marker and the file paths below resolve against its files
     * folder.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds the marker path inside the version folder from the device's ANDROID_ID followed by
     * the fixed suffix 316, so an id of abc gives version/abc316. A null id is swapped out so the
     * text null never enters the name.
     */
    private File marker() {
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new File(app.getFilesDir(), "version/" + (id == null ? "" : id) + "316");
    }

    /** Job 10: main's start posts the version; the reply writes the marker, and "1" shows nothing.
     *  Job 11's other branch: an error log without the marker is not uploaded. */
    @Test
    public void versionCheckWritesMarker() throws Exception {
        // System.nanoTime makes the log text unique, so a report left by another test cannot
        // satisfy the check at the end.
        String log = "kept " + System.nanoTime();
        // Only errorss.txt is written, with no errorsstemp.txt beside it; errorReportIsUploaded
        // writes both.
        Files.writeString(new File(app.getFilesDir(), "errorss.txt").toPath(), log);
        Host host = new Host();
        host.open(main.class, null);
        host.until(() -> marker().exists());
        // Idling after the marker appears lets any dialog the reply would post be shown before the
        // null check.
        host.idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        File reports = new File("target/standin-store/error-reports.txt");
        // Passes when the report file is missing or lacks this run's text.
        assertFalse(reports.exists() && read(reports).contains(log));
    }

    /** Job 10, reply "0": an installed version below the server's minimum shows main's update message. */
    @Test
    public void oldVersionShowsUpdateMessage() {
        // Set before main opens, since the version is checked during main's start; the app's own
        // package is given 300, the version this test treats as below the server's minimum.
        Host.install("com.wellelor.moboplus", 300);
        Host host = new Host();
        host.open(main.class, null);
        host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The escaped text must match main's message exactly.
        assertEquals("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f",
                shadowOf(d).getMessage().toString());
        // Even on reply 0 the version folder ends up holding at least one file.
        assertTrue(new File(app.getFilesDir(), "version").list().length > 0);
    }

    /** main.checkmain: Yes opens the app's page in the store app, or in the browser without it. */
    @Test
    public void updateMessageYesOpensTheStorePage() {
        Host host = new Host();
        host.open(main.class, null);
        host.idle();
        // Two passes: the first runs without the store's package, so Yes must fall back to the web
        // page; the install at the end of that pass makes the second pass expect the store app's
        // details link.
        for (String expected : new String[] {"https://cafebazaar.ir/app/com.wellelor.moboplus", "bazaar://details?id=com.wellelor.moboplus"}) {
            android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
            // _checkmain is posted to the main looper so it runs on the UI thread; its checked
            // exceptions are rethrown unchecked because the Runnable cannot throw them.
            h.post(() -> {
                try {
                    main._checkmain();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // Posted after _checkmain, so the dialog it builds is the latest one when the click
            // runs; both run during host.idle.
            h.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick());
            host.idle();
            // The last intent host.outside recorded is the one Yes sent.
            assertEquals(expected, host.outside.get(host.outside.size() - 1).getDataString());
            Host.install("com.farsitel.bazaar", 1);
        }
    }

    /** Job 11: a pending error log reaches the server's store and the marker is deleted. */
    @Test
    public void errorReportIsUploaded() throws Exception {
        String log = "crash " + System.nanoTime();
        Files.writeString(new File(app.getFilesDir(), "errorss.txt").toPath(), log);
        // The empty errorsstemp.txt is what makes the log pending; versionCheckWritesMarker leaves
        // it out and sees nothing uploaded.
        File pending = new File(app.getFilesDir(), "errorsstemp.txt");
        pending.createNewFile();
        Host host = new Host();
        host.open(main.class, null);
        File reports = new File("target/standin-store/error-reports.txt");
        // read sits behind the exists check, so it is only called once the file is there.
        host.until(() -> reports.exists() && read(reports).contains(log));
        assertFalse(pending.exists());
    }

    /** Job 12: push shows the server's notifications once, one a check (the last first); tapping opens
     *  pushclick, which opens the URL. A push without a big picture is shown without it. */
    @Test
    public void pushShowsNotificationAndTapOpensUrl() throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Host host = new Host();
        host.open(main.class, null);
        // The push is looked up under notification id 1 on every start.
        host.until(() -> shadowOf(nm).getNotification(1) != null);
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("New fonts", shadowOf(n).getContentTitle().toString());
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        // notiid holds one file per push id already shown; after the first start only 102 is
        // there, the later of the server's two ids.
        assertArrayEquals(new String[] {"102"}, sortedList(new File(app.getFilesDir(), "notiid")));

        // getSavedIntent gives the intent inside the content PendingIntent, which is handed
        // straight to a new pushclick.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(pushclick.class.getName(), tap.getComponent().getClassName());
        assertTrue(host.open(pushclick.class, tap).isFinishing());
        Intent browser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://content.example/news/102.html", browser.getDataString());

        // a second start posts the known id and gets the other one, which has no big picture
        nm.cancelAll();
        Host second = new Host();
        second.open(main.class, null);
        second.until(() -> shadowOf(nm).getNotification(1) != null);
        n = shadowOf(nm).getNotification(1);
        assertEquals("New themes", shadowOf(n).getContentTitle().toString());
        assertNull(n.extras.get(Notification.EXTRA_PICTURE));
        // Both ids are now recorded; sortedList keeps the comparison independent of File.list
        // order.
        assertArrayEquals(new String[] {"101", "102"}, sortedList(new File(app.getFilesDir(), "notiid")));

        // a third start posts both ids and gets no repeat
        nm.cancelAll();
        // The third start posts no notification to wait for, so System.out is captured and the
        // test waits for main's khali line instead; the BA stub's Log prints there.
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(log, true));
        try {
            Host again = new Host();
            again.open(main.class, null);
            again.until(() -> log.toString().contains("khali"));
        } finally {
            // Restored in finally so a failed wait does not leave later tests printing into the
            // buffer.
            System.setOut(out);
        }
        assertNull(shadowOf(nm).getNotification(1));
    }

    /**
     * Wraps the checked IOException so read can be called from until's condition lambdas.
     */
    private static String read(File f) {
        try {
            return Files.readString(f.toPath());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * File.list gives no fixed order, so the names are sorted before comparing; a missing folder
     * makes list return null and the sort throw.
     */
    private static String[] sortedList(File dir) {
        String[] s = dir.list();
        java.util.Arrays.sort(s);
        return s;
    }
}
