/*
 * Callback that receives the new value of type T.
 */
package cn.talrira.emp.contacts.callback;

public interface ChangeListener<T> {

    void onChange(T newValue);
}
