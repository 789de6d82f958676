/*
 * Holds app-wide mutable statics (user location, feature switches, labels for points and sleep
 * coins) on top of CommonConstants, plus two helpers. buildAppInfo assembles a multi-line
 * label/value diagnostic text, and isValidAmount screens money strings. The fields are plain
 * statics with no synchronization, so any writer changes the value every reader in the process
 * sees.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {
    /**
     * 用户定位信息
     */
    public static class UserLocation {
        /**
         * Location values start empty or zero and are only as current as the last code that
         * assigned them.
         */
        public static String city = "";
        public static String address = "";
        public static double latitude;
        public static double longitude;
    }

    /**
     * Feature switches and labels keep these defaults until other code overwrites them at runtime.
     */
    public static boolean debugEnabled = true;

    public static String extraKey = "";

    public static String extraValue = "";

    public static boolean vipEnabled;

    public static boolean pointsEnabled = true;

    public static boolean sleepCoinEnabled = true;

    /**
     * 积分标题
     */
    public static String pointsLabel = "积分";

    /**
     * 睡觉币标题
     */
    public static String sleepCoinLabel = "睡觉币";

    public static boolean offlineMode;

    public static boolean loginRequired;

    public static boolean updateAvailable;

    /**
     * 拼接应用、设备与配置信息
     */
    public static String buildAppInfo(Context context, boolean showDomain) {
        // Each entry is written as "label：value" followed by "\n". The network status line gets
        // its newline just before the QQ line, so the returned text has no trailing newline.
        StringBuilder sb = new StringBuilder();
        sb.append("应用名称：" + CommonUtils.c(context));
        sb.append("\n");
        sb.append("后台版本：v2.5.1.20201231");
        sb.append("\n");
        sb.append("版本名称：0.0.5");
        sb.append("\n");
        sb.append("手机品牌：" + CommonUtils.b());
        sb.append("\n");
        sb.append("手机型号：" + CommonUtils.c());
        sb.append("\n");
        // The device number joins CommonConstants a, b and c with commas, in that order.
        sb.append("设备编号：" + CommonConstants.a + "," + CommonConstants.b + "," + CommonConstants.c);
        sb.append("\n");
        sb.append("系统版本：" + CommonUtils.a());
        sb.append("\n");
        // When showDomain is false, only the domain line is left out and the other lines keep
        // their order.
        if (showDomain) {
            sb.append("线上域名：https://api.shop.example");
            sb.append("\n");
        }
        sb.append("包名：" + CommonUtils.d(context));
        sb.append("\n");
        //网络状态
        sb.append("网络状态：" + CommonUtils.b(context));
        //分享配置
        String configState = !TextUtils.isEmpty("") && !TextUtils.equals("", "Unconfigured") && !TextUtils.isEmpty("")
                && !TextUtils.equals("", "Unconfigured") ? "已配置" : "未配置";
        // qqState is "未配置" when either QQ string is empty or equals "Unconfigured"; otherwise it
        // takes the value of configState.
        String qqState = TextUtils.isEmpty("YOUR_QQ_APP_ID") || TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_QQ_APP_KEY") || TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")
                ? "未配置" : configState;
        sb.append("\n");
        sb.append("QQ分享Key：" + qqState);
        sb.append("\n");
        sb.append("微信Key：已配置");
        return sb.toString();
    }

    public static class ColorInfo {
        private String name;
        private String value;

        public ColorInfo(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 判断当前金额合法性
     */
    public static boolean isValidAmount(String money) {
        // Only three exact strings are rejected after trimming. For example, " 0 " trims to "0"
        // and fails, while "0.0" passes.
        money = StringUtils.a(money).trim();
        return !money.equals("") && !money.equals("0") && !money.equals("0.00");
    }
}
