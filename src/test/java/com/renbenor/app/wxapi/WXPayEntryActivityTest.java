/*
 * Robolectric tests that drive WXPayEntryActivity and WXEntryActivity with intents shaped like
 * WeChat responses. fromWeChat writes a response into a bundle and adds the message extras
 * together with a checksum computed from that same content, version and package. payClosed
 * launches the pay screen with that intent, either at creation or through onNewIntent, and reports
 * whether the screen finished. The test itself subscribes to EventBus to catch the PayResultMsg,
 * while UniAppManager.lastPayStatus catches the status, and both are reset before each launch.
 */
package com.renbenor.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.eventbus.PayResultMsg;
import com.lsh.uniapp.UniAppManager;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Last PayResultMsg the bus delivered; null means none arrived since payClosed reset it.
     */
    private PayResultMsg received;

    /**
     * Fires only while this instance is registered on the default bus, which happens only in the
     * pay-result test.
     */
    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        received = msg;
    }

    /** An intent as WeChat sends it with its response. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        // Writes the response fields that the receiving SDK reads back.
        resp.toBundle(bundle);
        // The checksum is built from the same content, version and package passed as extras, so
        // changing one without the others breaks the match.
        return new Intent().putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "resp").putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a("resp", 1, "com.tencent.mm"));
    }

    /** Whether the pay screen closed, given the response at launch or as a new intent. */
    private boolean payClosed(int errCode, String errStr, boolean asNewIntent) {
        received = null;
        UniAppManager.lastPayStatus = null;
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        // In new-intent mode the screen first starts with an empty intent and then gets the
        // response through onNewIntent, which covers both entry paths.
        ActivityController<WXPayEntryActivity> screen = Robolectric.buildActivity(WXPayEntryActivity.class,
                asNewIntent ? new Intent() : fromWeChat(resp)).setup();
        if (asNewIntent) {
            screen.newIntent(fromWeChat(resp));
        }
        // true only if the activity called finish().
        return screen.get().isFinishing();
    }

    private void assertPaid(int status, String message) {
        assertEquals(status, received.getPayResult());
        assertEquals(message, received.getResultMsg());
        // Unboxing throws NullPointerException if no status reached UniAppManager.
        assertEquals(status, (int) UniAppManager.lastPayStatus);
    }

    @Test
    public void payResultReachesBusAndUniAppThenScreenCloses() {
        EventBus.getDefault().register(this);
        // errCode 0 maps to status 1 with the message "支付成功".
        assertTrue(payClosed(0, null, false));
        assertPaid(1, "支付成功");
        // errCode -2 maps to status -1 with "支付取消", here delivered as a new intent.
        assertTrue(payClosed(-2, null, true));
        assertPaid(-1, "支付取消");
        // errCode -1 maps to status 0, and the response's errStr becomes the message.
        assertTrue(payClosed(-1, "签名错误", false));
        assertPaid(0, "签名错误");
        // An unmapped code such as -3 posts nothing, sets no status and leaves the screen open.
        assertFalse(payClosed(-3, null, false));
        assertNull(received);
        assertNull(UniAppManager.lastPayStatus);
        // Unregisters so this instance is not left on the default bus.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void otherResponsesAndIntentsLeaveScreenOpen() {
        // A login response is not a pay result, so the pay screen stays open, as it does for a
        // launch without WeChat extras.
        assertFalse(Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(new SendAuth.Resp()))
                .setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
    }

    @Test
    public void loginResponseClosesEntryScreen() {
        // The login entry screen, unlike the pay screen, finishes on that same login response.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(new SendAuth.Resp()))
                .setup().get().isFinishing());
    }
}
