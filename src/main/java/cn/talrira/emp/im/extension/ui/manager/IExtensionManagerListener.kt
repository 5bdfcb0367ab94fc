/*
 * Callback for a click on an entry, given the entry and the manage-mode flag and returning a
 * Boolean.
 */
package cn.talrira.emp.im.extension.ui.manager

interface IExtensionManagerListener {
    fun onClickItem(entry: EntryViewModel, isInManageMode: Boolean): Boolean
}
