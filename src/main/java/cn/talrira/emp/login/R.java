package cn.talrira.emp.login;

public final class R {
    private R() {

    }


    public static final class layout {
        public static final int activity_ca_cert_unlock = 2131558445;
        public static final int activity_code_unlock = 2131558446;
        public static final int activity_enterprise_config = 2131558447;
        public static final int activity_fast_login = 2131558448;
        public static final int activity_fast_mobile_login = 2131558449;
        public static final int activity_fingerprint_unlock = 2131558451;
        public static final int activity_forget_password = 2131558452;
        public static final int activity_gesture_unlock = 2131558453;
        public static final int activity_login = 2131558458;
        public static final int activity_lock_guide = 2131558457;
        public static final int activity_mobile_login = 2131558461;
        public static final int activity_password_unlock = 2131558463;
        public static final int activity_reset_password = 2131558466;
        public static final int activity_verify_device = 2131558474;
        public static final int fragment_login_check = 2131558722;
        public static final int fragment_lock_guide = 2131558721;
        public static final int fragment_pc_scan_login = 2131558729;
        public static final int item_enterprise = 2131558827;
        public static final int lock_guide_item = 2131558905;
        public static final int recycler_view_item = 2131559000;
        public static final int view_common_botton = 2131559111;
        public static final int view_menu_more_unlock = 2131559129;

        private layout() {
        }
    }

    public static final class string {
        public static final int login_autologin = 2131952135;
        public static final int login_ca_cert_unlock = 2131952136;
        public static final int login_change_user = 2131952137;
        public static final int login_click_fingerprint = 2131952138;
        public static final int login_code = 2131952139;
        public static final int login_code_login = 2131952140;
        public static final int login_code_mobile_error = 2131952141;
        public static final int login_code_unlock = 2131952142;
        public static final int login_confirm_new_password = 2131952143;
        public static final int login_enterprise_config = 2131952144;
        public static final int login_enterprise_error = 2131952145;
        public static final int login_enterprise_name = 2131952146;
        public static final int login_enterprise_success = 2131952147;
        public static final int login_fingerprint_unlock = 2131952148;
        public static final int login_forget_password = 2131952149;
        public static final int login_gesture_error = 2131952150;
        public static final int login_gesture_error_too_many = 2131952151;
        public static final int login_gesture_unlock = 2131952152;
        public static final int login_get_code = 2131952153;
        public static final int login_get_code_error = 2131952154;
        public static final int login_get_code_resend = 2131952155;
        public static final int login_get_code_success = 2131952156;
        public static final int login_hello = 2131952157;
        public static final int login_hint_code = 2131952158;
        public static final int login_hint_enterprise_id = 2131952159;
        public static final int login_hint_gesture = 2131952160;
        public static final int login_hint_new_password = 2131952161;
        public static final int login_hint_new_password_again = 2131952162;
        public static final int login_hint_password = 2131952163;
        public static final int login_hint_phone = 2131952164;
        public static final int login_hint_phone_no_bind = 2131952165;
        public static final int login_hint_pin = 2131952166;
        public static final int login_hint_reset = 2131952167;
        public static final int login_hint_username = 2131952168;
        public static final int login_login = 2131952169;
        public static final int login_more_unlock = 2131952170;
        public static final int login_new_password = 2131952171;
        public static final int login_next = 2131952172;
        public static final int login_password = 2131952173;
        public static final int login_password_login = 2131952174;
        public static final int login_password_not_equals = 2131952175;
        public static final int login_password_unlock = 2131952176;
        public static final int login_phone = 2131952177;
        public static final int login_read_agreement = 2131952178;
        public static final int login_remember_password = 2131952179;
        public static final int login_reset_password = 2131952180;
        public static final int login_set_password_success = 2131952181;
        public static final int login_success = 2131952182;
        public static final int login_unlock = 2131952183;
        public static final int login_unlock_success = 2131952184;
        public static final int login_unlock_with_ca_cert = 2131952185;
        public static final int login_username = 2131952186;
        public static final int login_verify_device = 2131952187;
        public static final int login_verify_done = 2131952188;
        public static final int login_verify_hint = 2131952189;
        public static final int splash_login_timeout = 2131952635;

        private string() {
        }
    }

    public static final class color {
        public static final int color_eee = 2131099799;
        public static final int color_c1c1c1 = 2131099798;
        public static final int color_fff = 2131099800;
        public static final int login_button_text_color = 2131100041;
        public static final int login_edittext_hint_color = 2131100043;
        public static final int login_edittext_color = 2131100042;
        public static final int login_text_editable_color = 2131100044;
        public static final int login_verify_device_send_code_text_color = 2131100045;
        public static final int tab_text_selected_color = 2131100634;

        private color() {
        }
    }

    public static final class drawable {
        public static final int lock_faceid_selector = 2131231242;
        public static final int lock_fingerprint_selector = 2131231243;
        public static final int lock_gesture_selector = 2131231244;
        public static final int lock_guide_item_border_enable = 2131231245;
        public static final int lock_guide_item_border_normal = 2131231246;
        public static final int lock_guide_item_border_selector = 2131231247;
        public static final int login_bg = 2131231248;
        public static final int login_button_bg = 2131231249;
        public static final int login_button_disabled_bg = 2131231250;
        public static final int login_button_disabled_gray_bg = 2131231251;
        public static final int login_button_text_bg = 2131231252;
        public static final int login_faceid_enabled = 2131231253;
        public static final int login_faceid_normal = 2131231254;
        public static final int login_fingerprint_enabled = 2131231255;
        public static final int login_fingerprint_normal = 2131231256;
        public static final int login_gesture_enabled = 2131231257;
        public static final int login_gesture_normal = 2131231258;
        public static final int login_get_code_border = 2131231259;
        public static final int lztmap = 2131231260;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int login_image_fingerprint = 2131689642;
        public static final int login_image_right_arrow = 2131689643;
        public static final int second_login_activity_bg = 2131689714;

        private mipmap() {
        }
    }
    public static final class id_2{

        public static final int imageView = 2131362556;
        public static final int linearLayout2 = 2131362744;
        public static final int linearLayout3 = 2131362745;
        public static final int apps_manage_recycler = 2131361925;
        public static final int container = 2131362132;
        public static final int gestureView1 = 2131362452;
        public static final int gestureView = 2131362451;
        public static final int textView1 = 2131363409;
        public static final int textView2 = 2131363410;
        public static final int btn_message = 2131361997;
        public static final int btn_gesture = 2131361994;
        public static final int btn_finger = 2131361993;
        public static final int ecb_agreement = 2131362249;
        public static final int ecb_agreement1 = 2131362250;
        public static final int checkbox_pwd = 2131362073;
        public static final int img_finger = 2131362585;
        public static final int frameLayout = 2131362437;
        public static final int fragment_container_view = 2131362433;
        public static final int fragment_container_view1 = 2131362434;
        public static final int content = 2131362133;
        public static final int composeView = 2131362109;
        public static final int txt_welcome = 2131363665;
        public static final int txt_vertifycode_value = 2131363664;
        public static final int txt_vertifycode = 2131363663;
        public static final int txt_pwd_value = 2131363662;
        public static final int txt_pwd = 2131363661;
        public static final int title = 2131363436;

        private id_2() {
        }
    }


}
