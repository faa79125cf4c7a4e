/*
 * Payment states an OrderVO can report, mapped from names by Gson.
 */
package com.velletra.net.constants;

public enum PayStatusEnum {
    PENDING, PAID, REFUNDED, CLOSED
}
