/*
 * Calling release has no effect; the class holds no state.
 */
package com.velletra.sjjjdtsbt.api;

// 百度检索的入口；地址搜索已由SearchApi走服务端，这里只剩释放
public class BaiduSearchApi {

    public void release() {
    }
}
