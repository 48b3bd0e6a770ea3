/*
 * Starts the server before main opens, then checks two results of main's start: the escaped
 * screen-list text among Host.texts, and three MoboPlus folders on external storage.
 */
package com.wellelor.moboplus;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertTrue;

/** Job 1: the start opens main, creates the app's folders and lists the screens. Also the
 *  README's start command: it writes what the screen shows to target/screens/main.*. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsScreensAndCreatesFolders() throws Exception {
        Host.startServer();
        Host host = new Host();
        main m = host.open(main.class, null);
        host.idle();
        Host.capture(m, "main");
        String texts = Host.texts(m);
        // texts is also the failure message, so a miss prints everything the screen showed.
        assertTrue(texts, texts.contains("\u0641\u0648\u0646\u062a \u0647\u0627"));
        File root = Environment.getExternalStorageDirectory();
        for (String dir : new String[] {"MoboPlus/themha", "MoboPlus/Pictures", "MoboPlus/emoji"})
            assertTrue(dir, new File(root, dir).isDirectory());
    }
}
