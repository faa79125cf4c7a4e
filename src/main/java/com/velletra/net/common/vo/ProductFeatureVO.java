/*
 * One feature that a product grants, with optional limits. A use count applies when limitAmount is
 * set, and a duration of expireLength expireUnit units applies when limitExpireTime is set.
 */
package com.velletra.net.common.vo;

import com.velletra.net.constants.ExpireUnitEnum;
import com.velletra.net.constants.FeatureEnum;

public class ProductFeatureVO {
    private FeatureEnum feature;
    /**
     * CacheUtils.canUse ignores amount unless this flag is true.
     */
    private boolean limitAmount;
    private int amount;
    private boolean limitExpireTime;
    private ExpireUnitEnum expireUnit;
    private int expireLength;

    public FeatureEnum getFeature() {
        return feature;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }

    public int getExpireLength() {
        return expireLength;
    }
}
