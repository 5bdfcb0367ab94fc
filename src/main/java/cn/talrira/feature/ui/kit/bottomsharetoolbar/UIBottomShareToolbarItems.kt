package cn.talrira.feature.ui.kit.bottomsharetoolbar

import cn.talrira.feature.ui.components.UIBottomShareToolBarDialogFragment
import cn.talrira.feature.ui.kit.R

/**
 * 底部选项特别项集合
 *
 */
object UIBottomShareToolbarItems {

    /**
     * 发送
     */
    val send = UIBottomShareToolBarDialogFragment.Item(
        key = "send",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_send,
        titleResId = R.string.ui_bottom_share_toolbar_send
    )

    /**
     * 其他应用打开
     */
    val otherApp = UIBottomShareToolBarDialogFragment.Item(
        key = "otherApp",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_more,
        titleResId = R.string.ui_bottom_share_toolbar_other_app
    )

    /**
     * 转存云盘
     */
    val cloud = UIBottomShareToolBarDialogFragment.Item(
        key = "cloud",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_cloud,
        titleResId = R.string.ui_bottom_share_toolbar_cloud
    )

    /**
     * 收藏
     */
    val collect = UIBottomShareToolBarDialogFragment.Item(
        key = "collect",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_collect,
        titleResId = R.string.ui_bottom_share_toolbar_collect
    )

    /**
     * 复制到剪贴板
     */
    val copy = UIBottomShareToolBarDialogFragment.Item(
        key = "copy",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_copy,
        titleResId = R.string.ui_bottom_share_toolbar_copy
    )

    /**
     * 删除
     */
    val delete = UIBottomShareToolBarDialogFragment.Item(
        key = "delete",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_delete,
        titleResId = R.string.ui_bottom_share_toolbar_delete
    )

    /**
     * 下载
     */
    val download = UIBottomShareToolBarDialogFragment.Item(
        key = "download",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_download,
        titleResId = R.string.ui_bottom_share_toolbar_download
    )

    /**
     * 更多
     */
    val more = UIBottomShareToolBarDialogFragment.Item(
        key = "more",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_more,
        titleResId = R.string.ui_bottom_share_toolbar_more
    )

    /**
     * 分享到钉钉
     */
    val dingTalk = UIBottomShareToolBarDialogFragment.Item(
        key = "dingTalk",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_dingtalk,
        titleResId = R.string.ui_bottom_share_toolbar_dingTalk,
        group = 1
    )

    /**
     * 分享到微信聊天
     */
    val wxChat = UIBottomShareToolBarDialogFragment.Item(
        key = "wxChat",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_wxchat,
        titleResId = R.string.ui_bottom_share_toolbar_wxChat,
        group = 1
    )

    /**
     * 分享到微信工作
     */
    val wxWork = UIBottomShareToolBarDialogFragment.Item(
        key = "wxWork",
        title = null,
        iconResId = R.drawable.ui_bottom_share_toolbar_wxwork,
        titleResId = R.string.ui_bottom_share_toolbar_wxWork,
        group = 1
    )
}
