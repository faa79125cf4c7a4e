/*
 * Envelope that Gson fills from each API reply, and that failed calls build locally through fail.
 */
package com.velletra.net;

public class DataResponse<T> {
    private boolean success;
    private String msg;
    private T data;

    /**
     * The result has success false and null data; only msg carries the reason.
     */
    public static <T> DataResponse<T> fail(String msg) {
        DataResponse<T> res = new DataResponse<>();
        res.msg = msg;
        return res;
    }

    public boolean success() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
