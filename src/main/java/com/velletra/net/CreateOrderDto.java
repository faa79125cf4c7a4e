/*
 * Request body for creating an order. productId, payType (by enum name), desc and extra are sent
 * along with the inherited token and device id.
 */
package com.velletra.net;

import com.velletra.net.constants.PayTypeEnum;

public class CreateOrderDto extends BaseDto {
    private long productId;
    private PayTypeEnum payType;
    private String desc;
    private String extra;

    public CreateOrderDto(long productId, PayTypeEnum payType, String desc, String extra) {
        this.productId = productId;
        this.payType = payType;
        this.desc = desc;
        this.extra = extra;
    }
}
