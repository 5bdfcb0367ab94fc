/*
 * Unchecked error that keeps a Response's code and msg. A code of 500 with msg busy gives the text
 * Response Error:500 busy.
 */
package cn.talrira.emp.service.http;

import java.util.Objects;

public class ResponseErrorException extends RuntimeException {
    private static String getMessage(Response response) {
        Objects.requireNonNull(response, "response == null");
        return "Response Error:" + response.getCode() + " " + response.getMsg();
    }

    private final int code;
    private final String message;

    public ResponseErrorException(Response response) {
        // A null response fails inside getMessage before super runs. message() gives the bare msg,
        // while getMessage() gives the composed text.
        super(getMessage(response));
        this.code = response.getCode();
        this.message = response.getMsg();
    }

    /** Code carried by the response. */
    public int code() {
        return code;
    }

    /** Message carried by the response. */
    public String message() {
        return message;
    }
}
