/*
 * Scenic spot from the search results with a vip flag; it is Serializable, so it can be put into
 * an Intent or a Bundle.
 */
package com.velletra.net.common.vo;

import java.io.Serializable;

public class ScenicSpotVO implements Serializable {
    private long id;
    private String title;
    private String description;
    private String url;
    private boolean vip;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVip() {
        return vip;
    }
}
