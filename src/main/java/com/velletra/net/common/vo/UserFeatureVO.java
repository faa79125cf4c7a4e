/*
 * Purchased feature terms plus an absolute expiry in epoch milliseconds.
 */
package com.velletra.net.common.vo;

// 用户已购得的功能：商品的功能条款加上到期时间
public class UserFeatureVO extends ProductFeatureVO {
    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }
}
