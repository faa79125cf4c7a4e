/*
 * Scenic search filter sent as the JSON body; it is filled through setters and is the type
 * ScenicApi.searchScenic accepts.
 */
package com.velletra.net.common.dto;

import com.velletra.net.BaseDto;

public class SearchScenicDto extends BaseDto {
    private boolean international;
    private boolean userUpload;
    private String keyword;
    private String tag;
    private int pageIndex;
    /**
     * pageSize has no setter, so every request asks for 20 items; pageIndex starts at 0.
     */
    private int pageSize = 20;

    public void setInternational(boolean international) {
        this.international = international;
    }

    public void setUserUpload(boolean userUpload) {
        this.userUpload = userUpload;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
