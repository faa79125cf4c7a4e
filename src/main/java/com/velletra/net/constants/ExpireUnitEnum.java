/*
 * Time unit for ProductFeatureVO's expireLength, sent and received by name.
 */
package com.velletra.net.constants;

public enum ExpireUnitEnum {
    YEAR, MONTH, DAY
}
