/*
 * Shared navigation bar button items: a back item and a more item, each pairing a string key with
 * a drawable icon.
 */
package cn.talrira.feature.ui.kit.navigationbar

import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.components.UINavigationBar

object UINavigationBarButtonItems {

    val back = UINavigationBar.ButtonItem(
        key = "back",
        iconResId = R.drawable.ui_navigationbar_item_back,
    )

    val more = UINavigationBar.ButtonItem(
        key = "more",
        iconResId = cn.talrira.feature.ui.kit.R.drawable.ui_navigationbar_item_more,
    )

}
