/*
 * Static helpers that read device facts from android.os.Build, turn the active network into a
 * display label, and read the app's label and package name from a Context.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtils {
    public static String a() {
        return Build.VERSION.RELEASE;
    }

    public static String b() {
        return Build.BRAND;
    }

    public static String c() {
        return Build.MODEL;
    }

    public static String b(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, gives the no-network label "无网络".
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        // Only TYPE_WIFI is labelled WIFI; every other connected type, mobile or otherwise, is
        // labelled "移动网络".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "移动网络";
    }

    public static String c(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String d(Context context) {
        return context.getPackageName();
    }
}
