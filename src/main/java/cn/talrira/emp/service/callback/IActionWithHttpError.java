/*
 * Callback for work with no result whose failure arrives as a code and message.
 */
package cn.talrira.emp.service.callback;

public interface IActionWithHttpError {
    void onSuccess();

    void onError(int code, String msg);
}
