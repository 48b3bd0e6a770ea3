/*
 * Shared integer and string constants: a selection cap of 99, message codes for fetch start,
 * completion and error, a capture request code, two string keys and two permission request codes.
 */
package imagepicker.helper;

public class Constants {

    /**
     * Maximum images you can select
     */
    public static final int MAX_LIMIT = 99;

    public static final int FETCH_STARTED = 2001;
    public static final int FETCH_COMPLETED = 2002;
    public static final int ERROR = 2003;
    public static final int REQUEST_CODE_CAPTURE = 2000;

    public static final String PREF_CAMERA_REQUESTED = "cameraRequested";
    public static final String PREF_WRITE_EXTERNAL_STORAGE_REQUESTED = "writeExternalRequested";
    public static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 23;
    public static final int PERMISSION_REQUEST_CAMERA = 24;
}
