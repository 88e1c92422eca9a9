package com.example.projectcollection2.tools;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "projectcollection2";

    public static void e(String msg) {
        log(Log.ERROR, TAG, msg);
    }

    public static void d(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    /** Logs msg followed by the current call stack. */
    public static void stack(String tag, String msg) {
        log(Log.DEBUG, tag, msg + "\n" + Log.getStackTraceString(new Throwable()));
    }

    // Must stay the only frame between the public methods and getTargetStackTraceElement, whose
    // index 4 is then the caller's line.
    private static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, AppUtils.getTargetStackTraceElement() + " " + msg);
    }
}
