// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER;
    public static final int FILL = android.view.Gravity.FILL;
    public static final int RIGHT = android.view.Gravity.RIGHT;
}
