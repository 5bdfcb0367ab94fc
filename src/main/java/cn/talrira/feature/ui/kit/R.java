package cn.talrira.feature.ui.kit;

/**
 * ui 组件自定义资源
 */
public final class R {
    private R() {}

    /**
     * module string
     */
    public static final class string {
        private string() {}

        public static final int ui_bottom_share_toolbar_collect = 2131952695;
        public static final int ui_bottom_share_toolbar_cloud = 2131952693;
        public static final int ui_bottom_share_toolbar_collect_success = 2131952696;
        public static final int ui_bottom_share_toolbar_cloud_success = 2131952694;
        public static final int ui_bottom_share_toolbar_copy = 2131952697;
        public static final int ui_bottom_share_toolbar_copy_success = 2131952700;
        public static final int ui_bottom_share_toolbar_copy_link = 2131952698;
        public static final int ui_bottom_share_toolbar_copy_link_success = 2131952699;
        public static final int ui_bottom_share_toolbar_download = 2131952703;
        public static final int ui_bottom_share_toolbar_remove_collect = 2131952708;
        public static final int ui_bottom_share_toolbar_remove_collect_success = 2131952709;
        public static final int ui_bottom_share_toolbar_delete = 2131952701;
        public static final int ui_bottom_share_toolbar_forward = 2131952704;
        public static final int ui_bottom_share_toolbar_refresh = 2131952707;
        public static final int ui_bottom_share_toolbar_send = 2131952710;
        public static final int ui_bottom_share_toolbar_other_app = 2131952706;
        public static final int ui_bottom_share_toolbar_more = 2131952705;
        public static final int ui_bottom_share_toolbar_wxWork = 2131952712;
        public static final int ui_bottom_share_toolbar_wxChat = 2131952711;
        public static final int ui_bottom_share_toolbar_dingTalk = 2131952702;
    }

    /**
     * module drawable
     */
    public static final class drawable {
        private drawable() {}
        public static final int ui_bottom_share_toolbar_cloud = 2131231593;
        public static final int ui_bottom_share_toolbar_collect = 2131231594;
        public static final int ui_bottom_share_toolbar_collect_checked = 2131231595;
        public static final int ui_bottom_share_toolbar_copy = 2131231596;
        public static final int ui_bottom_share_toolbar_delete = 2131231597;
        public static final int ui_bottom_share_toolbar_dingtalk = 2131231598;
        public static final int ui_bottom_share_toolbar_download = 2131231599;
        public static final int ui_bottom_share_toolbar_more = 2131231600;
        public static final int ui_bottom_share_toolbar_move = 2131231601;
        public static final int ui_bottom_share_toolbar_other_app = 2131231602;
        public static final int ui_bottom_share_toolbar_rename = 2131231603;
        public static final int ui_bottom_share_toolbar_send = 2131231604;
        public static final int ui_bottom_share_toolbar_wxchat = 2131231605;
        public static final int ui_bottom_share_toolbar_wxwork = 2131231606;
        public static final int ui_navigationbar_item_more = 2131231650;
    }

}
