// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.objects;

import android.app.Service;

import anywheresoftware.b4a.BA;

/** A service's helper. This app has no starter service, so everything starts at once. */
public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public static class StarterHelper {
        public static Runnable waitForLayout;

        /**
         * Always returns true and ignores its arguments, whereas B4A's helper can first wait for
         * the starter service.
         */
        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean service) {
            return true;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean handleStart) {
            return true;
        }

        public static boolean onStartCommand(BA processBA) {
            return true;
        }
    }
}
