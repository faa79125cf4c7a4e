/*
 * Request body that asks for the status of one order number.
 */
package com.velletra.net.common.dto;

import com.velletra.net.BaseDto;

public class OrderStatusDto extends BaseDto {
    private String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
