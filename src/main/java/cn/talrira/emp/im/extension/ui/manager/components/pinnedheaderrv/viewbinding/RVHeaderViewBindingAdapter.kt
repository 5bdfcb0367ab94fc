/*
 * Adapts the pinned-header adapter base to view holders that wrap a TViewBinding, so subclasses
 * work with binding objects.
 */
package cn.talrira.emp.im.extension.ui.manager.components.pinnedheaderrv.viewbinding

import androidx.viewbinding.ViewBinding

import cn.talrira.emp.im.extension.ui.manager.ViewBindingViewHolder
import cn.talrira.emp.im.extension.ui.manager.components.pinnedheaderrv.adapter.RVHeaderAdapter

abstract class RVHeaderViewBindingAdapter<TData, TViewBinding : ViewBinding>(
) : RVHeaderAdapter<TData, ViewBindingViewHolder<TViewBinding>>()
