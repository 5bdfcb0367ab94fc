/*
 * Callback for work with no result that ends in success or a Throwable.
 */
package cn.talrira.emp.service.callback;

public interface IActionWithError {
    void onSuccess();

    void onError(Throwable throwable);
}
