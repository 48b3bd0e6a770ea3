// Stand-in for the B4A library AriaAsyncTask's Downloader (ariagp.amin.shahedi, not served), written from the calls the app makes.
package ariagp.amin.shahedi.asyncytask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

/** Downloads a URL to a file from inside a task's doinbackground, publishing the percentage done
 *  through that task. */
public class Downloader {
    private volatile AriaAsyncTask task;

    public void Initialize(AriaAsyncTask task) {
        this.task = task;
    }

    /** Blocks until done; returns "done", or the error (the partial file is then deleted). */
    public String Download(BA ba, String url, String path) {
        File target = new File(path);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(standin.server.Hosts.route(url)).openConnection();
            c.setConnectTimeout(30000);
            c.setReadTimeout(30000);
            int code = c.getResponseCode();
            if (code / 100 != 2)
                throw new IOException("HTTP " + code + " " + c.getResponseMessage() + ": " + url);
            long length = c.getContentLengthLong();
            if (target.getParentFile() != null)
                target.getParentFile().mkdirs();
            int lastPercent = -1;
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    AriaAsyncTask t = task;
                    if (t != null && t.isCancelled())
                        throw new IOException("cancelled");
                    out.write(buf, 0, n);
                    done += n;
                    int percent = length > 0 ? (int) (done * 100 / length) : -1;
                    if (percent != lastPercent && percent >= 0 && t != null) {
                        t.publishProgress(percent);
                        lastPercent = percent;
                    }
                }
            }
            if (lastPercent < 100 && task != null)
                task.publishProgress(100);
            return "done";
        } catch (IOException e) {
            target.delete();
            BA.LogError("Download " + url + ": " + e);
            return String.valueOf(e);
        }
    }
}
