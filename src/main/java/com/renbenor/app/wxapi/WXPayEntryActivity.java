/*
 * Receives WeChat SDK callbacks for payments. onCreate and onNewIntent hand the incoming intent to
 * wxApi, which calls back onResp. For pay responses, onResp turns the error code into a status of
 * 1, -1 or 0. It sends that status to UniAppManager.b and posts a PayResultMsg through
 * EventBusManager, then finishes. onResume and onPause report the page name to StatisticsManager.
 */
package com.renbenor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.eventbus.PayResultMsg;
import com.commonlib.manager.EventBusManager;
import com.commonlib.manager.PayManager;
import com.commonlib.manager.StatisticsManager;
import com.commonlib.util.LogUtils;
import com.lsh.uniapp.UniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate with PayManager.a and reused by onNewIntent for later callbacks.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            wxApi = WXAPIFactory.createWXAPI(this, PayManager.a);
            // Any exception from creating the API or handling the intent is only printed, so the
            // activity stays open without a result.
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newer callback
        // rather than the launch intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests need no action here; only responses carry a payment result.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String resultInfo = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + resultInfo + ",," + resp.transaction + ",," + resp.errCode);
        // Responses of other types are ignored and do not finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Success maps to 1, user cancel to -1, and a general error to 0. Each case sends the
            // same number to both receivers before finishing. Any other errCode matches no case,
            // so nothing is sent and the activity stays.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    UniAppManager.b(1);
                    EventBusManager.a().a(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    UniAppManager.b(-1);
                    EventBusManager.a().a(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    UniAppManager.b(0);
                    // For errors, the SDK's errStr becomes the message instead of a fixed text.
                    EventBusManager.a().a(new PayResultMsg(0, resultInfo));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resume and pause calls use the same page name, so the two reports pair up for this
        // screen.
        StatisticsManager.c(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.d(this, "WXPayEntryActivity");
    }
}
