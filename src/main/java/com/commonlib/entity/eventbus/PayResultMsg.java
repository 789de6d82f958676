/*
 * An int pay result code paired with its message text; only the constructor sets them, and there
 * are no setters.
 */
package com.commonlib.entity.eventbus;

/**
 * 支付结果事件
 */
public class PayResultMsg {
    private int payResult;
    private String resultMsg;

    public PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
