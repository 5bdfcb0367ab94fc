/*
 * Holds one decoded reply. isSuccess compares code with CODE_SUCCESS, and isError is its negation,
 * so a reply whose code was never set (0) counts as an error. data and timestamp come back exactly
 * as they were set, with no check against code.
 */
package cn.talrira.emp.service.http;

/**
 * The API envelope {code, msg, data, timestamp}: code 200 is success, any other code an error
 * that carries msg.
 */
public class Response<T> {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T data;
    private long timestamp;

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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isError() {
        return !isSuccess();
    }
}
