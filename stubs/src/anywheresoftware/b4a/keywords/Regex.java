// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    /** Splits text around matches of the pattern; trailing empty strings are dropped. */
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }
}
