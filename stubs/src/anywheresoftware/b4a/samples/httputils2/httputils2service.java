// Stand-in for B4A's HttpUtils2 service (not served): sends a job's request on a worker thread
// and hands the reply back on the main thread. Requests for the app's servers go where the
// moboplus.server setting points (standin.server.Hosts).
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service {
    private static final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "httputils2");
        t.setDaemon(true);
        return t;
    });

    /** Jobs sent and not yet answered. */
    public static final java.util.concurrent.atomic.AtomicInteger running = new java.util.concurrent.atomic.AtomicInteger();

    public static void _submitjob(final httpjob job) {
        running.incrementAndGet();
        pool.execute(new Runnable() {
            public void run() {
                try {
                    job.response = fetch(job.req);
                    job._success = true;
                } catch (IOException e) {
                    job._success = false;
                    job._errormessage = String.valueOf(e);
                    job.getBA().setLastException(e);
                }
                Common.CallSubDelayed2(job.getBA(), job._target, "JobDone", job);
                running.decrementAndGet();
            }
        });
    }

    /** Sends the request; a reply outside 2xx is an error with its status line. */
    public static byte[] fetch(httpjob.Request req) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(standin.server.Hosts.route(req.url)).openConnection();
        c.setConnectTimeout(req.timeout);
        c.setReadTimeout(req.timeout);
        c.setRequestMethod(req.method);
        for (Map.Entry<String, String> h : req.headers.entrySet())
            c.setRequestProperty(h.getKey(), h.getValue());
        if (req.body != null) {
            c.setDoOutput(true);
            OutputStream out = c.getOutputStream();
            out.write(req.body);
            out.close();
        }
        int code = c.getResponseCode();
        if (code / 100 != 2)
            throw new IOException("HTTP " + code + " " + c.getResponseMessage() + ": " + req.url);
        InputStream in = c.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            bytes.write(buf, 0, n);
        in.close();
        return bytes.toByteArray();
    }
}
