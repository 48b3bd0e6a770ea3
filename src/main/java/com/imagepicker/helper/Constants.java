package com.imagepicker.helper;

public class Constants {

    public static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 23;
    public static final int PERMISSION_REQUEST_CAMERA = 24;

    public static final String PREF_WRITE_EXTERNAL_STORAGE_REQUESTED = "writeExternalRequested";
    public static final String PREF_CAMERA_REQUESTED = "cameraRequested";
    /**
     * The fetch status codes start after REQUEST_CODE_CAPTURE, so the two sets of values never
     * collide.
     */
    public static final int REQUEST_CODE_CAPTURE = 2000;
    public static final int MAX_LIMIT = 99;
    public static final int FETCH_STARTED = 2001;
    public static final int FETCH_COMPLETED = 2002;
    public static final int ERROR = 2003;
}
