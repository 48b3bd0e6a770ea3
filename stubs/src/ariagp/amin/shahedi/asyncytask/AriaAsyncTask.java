// Stand-in for the B4A library AriaAsyncTask (ariagp.amin.shahedi, not served), written from the calls the app makes.
package ariagp.amin.shahedi.asyncytask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import anywheresoftware.b4a.BA;

/**
 * Runs <event>_doinbackground(params) on a worker thread; its return value goes to
 * <event>_onpostexecute(result) on the main thread (not after Cancel). Progress published by a
 * Downloader arrives as <event>_onprogressupdate(percent) on the main thread.
 */
public class AriaAsyncTask {
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "AriaAsyncTask");
        t.setDaemon(true);
        return t;
    });
    private BA ba;
    private String eventName;
    private volatile boolean cancelled;
    private Future<?> future;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void Run(final Object[] params) {
        cancelled = false;
        // the work begins once the calling sub has returned, so a Downloader that the sub hands
        // this task after Run reports its progress from the start; a task cancelled before then does not run
        BA.handler.post(() -> future = cancelled ? null : pool.submit(() -> {
            Object result = null;
            try {
                result = ba.raiseEvent2(this, true, eventName + "_doinbackground", false, new Object[] {params});
            } catch (RuntimeException e) {
                ba.setLastException(e);
                BA.LogError(eventName + "_doinbackground: " + e);
            }
            if (!cancelled)
                ba.raiseEventFromUI(this, eventName + "_onpostexecute", result);
        }));
    }

    public void Cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        if (future != null)
            future.cancel(mayInterruptIfRunning);
    }

    boolean isCancelled() {
        return cancelled;
    }

    void publishProgress(int percent) {
        if (!cancelled)
            ba.raiseEventFromUI(this, eventName + "_onprogressupdate", percent);
    }
}
