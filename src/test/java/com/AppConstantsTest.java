/*
 * Robolectric tests that pin the exact text of AppConstants.buildAppInfo under three network
 * states, with and without the online-domain line, and the inputs AppConstants.isValidAmount
 * accepts or rejects.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    /**
     * Expected report with fixed app and version lines, live Build values, and a domain line
     * inserted just before the package line; every line but the last ends in a newline.
     */
    private static String info(String domainLine, String network) {
        return "应用名称：App\n后台版本：v2.5.1.20201231\n版本名称：0.0.5\n手机品牌：" + Build.BRAND
                + "\n手机型号：" + Build.MODEL + "\n设备编号：,,\n系统版本：" + Build.VERSION.RELEASE + "\n"
                + domainLine + "包名：com.renbenor.app\n网络状态：" + network + "\nQQ分享Key：未配置\n微信Key：已配置";
    }

    @Test
    public void buildAppInfoListsAppDeviceAndNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing configured, the emulated active network is reported as mobile; passing true
        // adds the online-domain line.
        assertEquals(info("线上域名：https://api.shop.example\n", "移动网络"), AppConstants.buildAppInfo(context, true));

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Passing false drops the domain line entirely, and a connected WIFI network switches the
        // label.
        assertEquals(info("", "WIFI"), AppConstants.buildAppInfo(context, false));
        shadowOf(manager).setActiveNetworkInfo(null);
        // Clearing the active network gives the no-network label.
        assertEquals(info("", "无网络"), AppConstants.buildAppInfo(context, false));
    }

    @Test
    public void isValidAmountRejectsOnlyEmptyAndZero() {
        assertTrue(AppConstants.isValidAmount("12.5"));
        assertFalse(AppConstants.isValidAmount(null));
        // Spaces around a zero do not make it valid.
        assertFalse(AppConstants.isValidAmount(" 0 "));
        // "0.00" is rejected while "0.0" passes, so zero is matched by its text form rather than
        // its numeric value.
        assertFalse(AppConstants.isValidAmount("0.00"));
        assertTrue(AppConstants.isValidAmount("0.0"));
    }
}
