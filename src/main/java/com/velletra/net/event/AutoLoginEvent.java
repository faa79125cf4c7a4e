/*
 * Immutable event reporting whether the automatic login attempt succeeded.
 */
package com.velletra.net.event;

public class AutoLoginEvent {
    private final boolean success;

    public AutoLoginEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
