/*
 * Plain event payloads that pair a success flag with a server response: paged scenic-spot lists,
 * split into one subclass per list screen, and a flat list of POIs from address search.
 */
package com.velletra.sjjjdtsbt.event;

import com.velletra.net.DataResponse;
import com.velletra.net.PagedList;
import com.velletra.net.common.vo.ScenicSpotVO;
import com.velletra.sjjjdtsbt.bean.PoiBean;

import java.util.List;

public class ScenicEvent {

    // 景点列表结果，各页面用自己的子类区分
    public static class ScenicListEvent {
        public boolean success;
        public DataResponse<PagedList<ScenicSpotVO>> response;
    }

    /**
     * Carries an unpaged List<PoiBean>, so it does not extend ScenicListEvent and needs its own
     * handler.
     */
    public static class SearchWorldAddressEvent {
        public boolean success;
        public DataResponse<List<PoiBean>> response;
    }

    public static class SearchScenicListMessageEvent extends ScenicListEvent {
    }

    public static class DomesticListMessageEvent extends ScenicListEvent {
    }

    public static class GlobalListMessageEvent extends ScenicListEvent {
    }

    public static class HometownListMessageEvent extends ScenicListEvent {
    }

    public static class VRListMessageEvent extends ScenicListEvent {
    }
}
