/*
 * Single-method contract that requires a model to provide an onCleared callback.
 */
package cn.talrira.emp.mvvm.base;

public interface IModel {
    void onCleared();
}
