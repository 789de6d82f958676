/*
 * Static wrappers that report a named page's start (c) and end (d) to Umeng analytics, so each c
 * call pairs with a d call using the same name.
 */
package com.commonlib.manager;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class StatisticsManager {
    public static void c(Context context, String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void d(Context context, String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }
}
