/*
 * Retrofit declarations of the common backend endpoints, each a POST with a Gson JSON body and a
 * path relative to the API_BASE_URL base. Every method returns DataResponse, so HttpUtils' adapter
 * runs each call synchronously. Network and HTTP failures come back inside the result instead of
 * as exceptions.
 */
package com.velletra.net.common;

import com.velletra.net.BaseDto;
import com.velletra.net.CreateOrderDto;
import com.velletra.net.DataResponse;
import com.velletra.net.LoginDto;
import com.velletra.net.PagedList;
import com.velletra.net.common.dto.OrderStatusDto;
import com.velletra.net.common.dto.SearchScenicDto;
import com.velletra.net.common.vo.LoginVO;
import com.velletra.net.common.vo.OrderVO;
import com.velletra.net.common.vo.ProductVO;
import com.velletra.net.common.vo.ScenicSpotVO;
import com.velletra.net.common.vo.UserFeatureVO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonApiService {
    @POST("api/user/autoLogin")
    DataResponse<LoginVO> autoLogin(@Body BaseDto dto);

    @POST("api/user/login")
    DataResponse<LoginVO> login(@Body LoginDto dto);

    @POST("api/user/cancel")
    DataResponse<Object> cancelAccount(@Body BaseDto dto);

    @POST("api/user/features")
    DataResponse<List<UserFeatureVO>> userFeatures(@Body BaseDto dto);

    @POST("api/product/list")
    DataResponse<List<ProductVO>> productList(@Body BaseDto dto);

    @POST("api/order/create")
    DataResponse<OrderVO> createOrder(@Body CreateOrderDto dto);

    @POST("api/order/status")
    DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);

    @POST("api/scenic/search")
    DataResponse<PagedList<ScenicSpotVO>> searchScenic(@Body SearchScenicDto dto);
}
