/*
 * Address search through the app's backend. AddressService is a Retrofit GET whose arguments go in
 * the query string, and searchAddress runs it on a new thread and posts the filled event.
 */
package com.velletra.sjjjdtsbt.api;

import com.velletra.net.DataResponse;
import com.velletra.net.HttpUtils;
import com.velletra.sjjjdtsbt.bean.PoiBean;
import com.velletra.sjjjdtsbt.event.ScenicEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchApi {

    public interface AddressService {
        /**
         * Returns DataResponse, so HttpUtils' adapter executes it synchronously and folds failures
         * into the result.
         */
        @GET("api/address/search")
        DataResponse<List<PoiBean>> search(@Query("keyword") String keyword, @Query("city") String city,
                                           @Query("international") boolean international,
                                           @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
    }

    // 后台线程搜索地址，结果通过EventBus发出
    public static void searchAddress(boolean international, String keyword, String city, int pageIndex, int pageSize,
                                     ScenicEvent.SearchWorldAddressEvent event) {
        new Thread(() -> {
            DataResponse<List<PoiBean>> response = HttpUtils.getInstance().getService(AddressService.class)
                    .search(keyword, city, international, pageIndex, pageSize);
            // success is false for both network and server failures; for failures built locally,
            // the prefix of msg tells which kind it was.
            event.success = response.success();
            event.response = response;
            EventBus.getDefault().post(event);
        }).start();
    }
}
