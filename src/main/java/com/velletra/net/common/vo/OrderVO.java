/*
 * Order returned by the create and status calls; payInfo is the string handed on to the payment
 * step.
 */
package com.velletra.net.common.vo;

import com.velletra.net.constants.PayStatusEnum;

public class OrderVO {
    private String orderNo;
    private PayStatusEnum payStatus;
    private String payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
