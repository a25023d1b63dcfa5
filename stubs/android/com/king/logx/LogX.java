// Stand-in for the unserved logging library com.github.jenly1314:logx that camera-scan calls: logs through android.util.Log.
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {}

    public static void d(String msg, Object... args) { Log.d(TAG, String.format(msg, args)); }

    public static void w(Throwable t) { Log.w(TAG, t); }

    public static void e(Throwable t) { Log.e(TAG, "", t); }

    public static void e(Throwable t, String msg, Object... args) { Log.e(TAG, String.format(msg, args), t); }
}
