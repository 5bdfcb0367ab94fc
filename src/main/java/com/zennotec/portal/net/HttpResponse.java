/*
 * Holds one decoded portal envelope. Success depends on the code alone, so code 200 with null data
 * still counts as success, while an unset code stays 0 and fails.
 */
package com.zennotec.portal.net;

/**
 * Envelope of the portal endpoints: {code, msg, data}; code 200 is success.
 */
public class HttpResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
