/*
 * Callback for POI lists from a full search and from suggestion lookups.
 */
package com.velletra.sjjjdtsbt.api;

import com.velletra.sjjjdtsbt.bean.PoiBean;

import java.util.List;

public interface OnSearchResultListener {

    void onSearchResult(List<PoiBean> result);

    void onGetSugResult(List<PoiBean> result);
}
