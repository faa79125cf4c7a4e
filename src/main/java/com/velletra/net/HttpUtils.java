/*
 * Builds one Retrofit client lazily, taking its base URL from the API_BASE_URL meta-data, and
 * creates service proxies from it. Its adapter makes methods that return DataResponse execute
 * synchronously on the caller's thread. Failures come back as a failed DataResponse instead of
 * being thrown.
 */
package com.velletra.net;

import com.velletra.net.util.PublicUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    private static HttpUtils instance;
    private final Retrofit retrofit;

    private HttpUtils() {
        // NetApplication.app must already be set, because the meta-data is read through it.
        retrofit = new Retrofit.Builder()
                .baseUrl(PublicUtil.metadata(NetApplication.app, "API_BASE_URL"))
                .addCallAdapterFactory(new SyncCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized HttpUtils getInstance() {
        if (instance == null)
            instance = new HttpUtils();
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    // 接口方法直接返回 DataResponse，同步执行
    private static class SyncCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the other adapter factories for return types that
            // are not DataResponse.
            if (getRawType(returnType) != DataResponse.class)
                return null;
            return new CallAdapter<Object, DataResponse<?>>() {
                @Override
                public Type responseType() {
                    return returnType;
                }

                @Override
                public DataResponse<?> adapt(Call<Object> call) {
                    try {
                        // This blocks the calling thread, so callers must run off the main thread.
                        Response<Object> res = call.execute();
                        if (res.isSuccessful() && res.body() != null)
                            return (DataResponse<?>) res.body();
                        // For example, an HTTP 500 reply gives a failed result whose message ends
                        // in ":500".
                        return DataResponse.fail("服务器错误:" + res.code());
                    } catch (Exception e) {
                        return DataResponse.fail("网络错误:" + e.getMessage());
                    }
                }
            };
        }
    }
}
