/*
 * Callback for work that ends with no result and no error.
 */
package cn.talrira.emp.service.callback;

public interface IAction {
    void onComplete();
}
