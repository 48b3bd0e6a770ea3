// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
    /** Ticks are milliseconds since 1970 (UTC). */
    public static long getNow() {
        return System.currentTimeMillis();
    }

    /** The time part of ticks in B4A's default TimeFormat, HH:mm:ss. */
    public static String Time(long ticks) {
        return new SimpleDateFormat("HH:mm:ss").format(new Date(ticks));
    }
}
