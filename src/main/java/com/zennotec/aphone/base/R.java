package com.zennotec.aphone.base;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int emp_router_fade_in = 2130772019;
        public static final int emp_router_fade_in_fast = 2130772020;
        public static final int emp_router_fade_out = 2130772021;
        public static final int emp_router_fade_out_fast = 2130772022;
        public static final int emp_router_finish_fade_in = 2130772023;
        public static final int emp_router_finish_fade_in_fast = 2130772024;
        public static final int emp_router_finish_right_out = 2130772025;
        public static final int emp_router_finish_up_in = 2130772026;
        public static final int emp_router_right_in = 2130772027;
        public static final int emp_router_right_out = 2130772028;
        public static final int emp_router_up_in = 2130772029;
        public static final int emp_router_up_out = 2130772030;
    }

    public static final class array {
        private array() {
        }

        public static final int rc_audio_file_suffix = 2130903049;
        public static final int rc_excel_file_suffix = 2130903050;
        public static final int rc_file_file_suffix = 2130903051;
        public static final int rc_image_file_suffix = 2130903052;
        public static final int rc_other_file_suffix = 2130903053;
        public static final int rc_pdf_file_suffix = 2130903054;
        public static final int rc_ppt_file_suffix = 2130903055;
        public static final int rc_video_file_suffix = 2130903056;
        public static final int rc_word_file_suffix = 2130903057;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099704;
        public static final int blue = 2131099723;
        public static final int colorAccent = 2131099784;
        public static final int colorPrimary = 2131099785;
        public static final int emp_button_disabled_color = 2131099949;
        public static final int emp_edittext_color = 2131099956;
        public static final int emp_edittext_hint_color = 2131099957;
        public static final int emp_line_color = 2131099958;
        public static final int green = 2131100016;
        public static final int red = 2131100590;
        public static final int tab_background_color = 2131100629;
        public static final int tab_ripple_color = 2131100631;
        public static final int tab_text_color = 2131100633;
        public static final int tab_text_selected_color = 2131100634;
        public static final int textColor = 2131100639;
        public static final int textColorPrimary = 2131100640;
        public static final int textColorPrimaryInverse = 2131100641;
        public static final int textColorSecondary = 2131100642;
        public static final int textColorSecondaryInverse = 2131100643;
        public static final int transparent = 2131100660;
        public static final int white = 2131100706;
        public static final int yellow = 2131100713;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int emp_edittext_search = 2131230963;
        public static final int emp_edittext_search_gray = 2131230964;
        public static final int emp_edittext_search_white = 2131230966;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int rc_file_icon_audio = 2131689697;
        public static final int rc_file_icon_cancel = 2131689698;
        public static final int rc_file_icon_else = 2131689699;
        public static final int rc_file_icon_excel = 2131689700;
        public static final int rc_file_icon_file = 2131689701;
        public static final int rc_file_icon_pdf = 2131689702;
        public static final int rc_file_icon_picture = 2131689703;
        public static final int rc_file_icon_ppt = 2131689704;
        public static final int rc_file_icon_video = 2131689705;
        public static final int rc_file_icon_word = 2131689706;
        public static final int sharetodingding = 2131689723;
        public static final int sharetowx = 2131689724;
        public static final int sharetowxwork = 2131689725;
    }

    public static final class id {
        private id() {
        }

        public static final int TEXT_SIZE_HELPER_ORIGIN_SIZE = 2131361821;
        public static final int TEXT_SIZE_HELPER_USER_DP = 2131361822;
        public static final int statusbarutil_fake_status_bar_view = 2131363331;
        public static final int statusbarutil_translucent_view = 2131363332;
    }

    public static final class string {
        private string() {
        }

        public static final int open_file_app_no_found = 2131952482;
        public static final int open_file_file_type_no_supported = 2131952483;
        public static final int rc_authorities_fileprovider = 2131952581;
        public static final int share_to_dingtalk = 2131952620;
        public static final int share_to_dingtalk_install_tip = 2131952621;
        public static final int share_to_weixin = 2131952622;
        public static final int share_to_weixin_install_tip = 2131952623;
        public static final int share_to_weixin_work = 2131952624;
        public static final int share_to_weixin_work_install_tip = 2131952625;
    }
}
