/*
 * Pairs a tab's display item with the configuration it was built from.
 */
package cn.talrira.emp.home.viewmodel

import cn.talrira.emp.home.bean.TabConfigItem
import cn.talrira.emp.mvvm.view.EmpTabLayout

data class HomeTabItemViewModel(val item: EmpTabLayout.TabItem, val config: TabConfigItem)
