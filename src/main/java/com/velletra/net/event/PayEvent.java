/*
 * Immutable payment outcome event with a success flag, an order number and a message. Tests post
 * one on EventBus to start the purchase screen's order-status query.
 */
package com.velletra.net.event;

public class PayEvent {
    private final boolean succeed;
    private final String orderNo;
    private final String msg;

    public PayEvent(boolean succeed, String orderNo, String msg) {
        this.succeed = succeed;
        this.orderNo = orderNo;
        this.msg = msg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }
}
