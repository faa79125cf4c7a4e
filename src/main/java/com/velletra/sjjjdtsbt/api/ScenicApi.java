/*
 * Bridges the blocking searchScenic call to EventBus subscribers.
 */
package com.velletra.sjjjdtsbt.api;

import com.velletra.net.DataResponse;
import com.velletra.net.HttpUtils;
import com.velletra.net.PagedList;
import com.velletra.net.common.CommonApiService;
import com.velletra.net.common.dto.SearchScenicDto;
import com.velletra.net.common.vo.ScenicSpotVO;
import com.velletra.sjjjdtsbt.event.ScenicEvent;

import org.greenrobot.eventbus.EventBus;

public class ScenicApi {

    // 后台线程查询景点，结果通过EventBus发出
    public static void searchScenic(SearchScenicDto dto, ScenicEvent.ScenicListEvent event) {
        new Thread(() -> {
            DataResponse<PagedList<ScenicSpotVO>> response = HttpUtils.getInstance().getService(CommonApiService.class).searchScenic(dto);
            // The caller's own event instance is filled and posted. If one instance is reused
            // across overlapping searches, a later result overwrites an earlier one.
            event.success = response.success();
            event.response = response;
            EventBus.getDefault().post(event);
        }).start();
    }
}
