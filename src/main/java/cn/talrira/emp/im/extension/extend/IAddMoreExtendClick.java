/*
 * Callback that receives a single AddMoreExtend, as stored in its onClickListener field.
 */
package cn.talrira.emp.im.extension.extend;

public interface IAddMoreExtendClick {
    void onClick(AddMoreExtend extend);
}
