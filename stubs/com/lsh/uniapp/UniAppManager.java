// Stand-in for the uni-app runtime's manager, a host that can't be had here: it logs the pay
// status handed to it and keeps the last one.
package com.lsh.uniapp;

import android.util.Log;

public class UniAppManager {
    public static Integer lastPayStatus;

    public static void b(int payStatus) {
        Log.d("UniAppManager", "pay status " + payStatus);
        lastPayStatus = payStatus;
    }
}
