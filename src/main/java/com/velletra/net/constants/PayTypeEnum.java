/*
 * Payment channel, sent by name in CreateOrderDto and passed to PayDao.
 */
package com.velletra.net.constants;

public enum PayTypeEnum {
    WXPAY_APP, ALIPAY_APP
}
