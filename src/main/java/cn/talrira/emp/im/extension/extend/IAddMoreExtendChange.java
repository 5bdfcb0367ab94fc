/*
 * Callback interface that passes a list of add-more entries to a listener.
 */
package cn.talrira.emp.im.extension.extend;

import java.util.List;

public interface IAddMoreExtendChange {
    void onChange(List<AddMoreExtend> addMoreExtends);
}
