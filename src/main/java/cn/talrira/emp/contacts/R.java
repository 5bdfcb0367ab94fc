package cn.talrira.emp.contacts;

/**
 * Class for accessing Contacts resources
 */
public final class R {

    private R() {
    }

    /**
     * Class for accessing Contacts color resources
     */
    public static final class color {

        public static final int common_highlight = 2131099816;

        private color() {
        }
    }

    /**
     * Class for accessing Contacts drawable resources
     */
    public static final class drawable {

        public static final int anim_sys_waitting_black = 2131230826;

        public static final int loading_fail = 2131231241;

        public static final int rectangle_radius30_1b6efd = 2131231481;

        public static final int ui_avatar_outline = 2131231589;

        public static final int ui_avatar_online = 2131231588;

        public static final int ui_badge_num_bg = 2131231591;

        public static final int view_menu_detail_pop_bg = 2131231726;

        public static final int view_menu_detail_pop_item_bg = 2131231727;

        private drawable() {
        }
    }

    /**
     * Class for accessing Contacts id resources
     */
    public static final class id {

        public static final int btn_retry = 2131362005;

        public static final int contact_detail_email = 2131362126;

        public static final int contact_detail_mobile = 2131362127;

        public static final int contact_detail_phone = 2131362128;

        public static final int contact_recycler = 2131362130;

        public static final int fragment_container = 2131362432;

        public static final int horizontalScrollView = 2131362542;

        public static final int iv_loading = 2131362649;

        public static final int layout_loading = 2131362719;

        public static final int layout_loading_fail = 2131362720;

        public static final int layout_medals = 2131362721;

        public static final int ll_item_next_time = 2131362794;

        public static final int ll_item_no_notify_again = 2131362795;

        public static final int search_recycler = 2131363235;

        public static final int star_recycler = 2131363318;

        public static final int star_slidebar = 2131363319;

        public static final int ui_avatar_container = 2131363680;

        public static final int ui_online_mark = 2131363721;

        private id() {
        }
    }

    /**
     * Class for accessing Contacts layout resources
     */
    public static final class layout {

        public static final int activity_loading = 2131558456;

        public static final int activity_selected = 2131558470;

        public static final int activity_selection = 2131558471;

        public static final int fragment_contacts = 2131558691;

        public static final int fragment_custom_group = 2131558694;

        public static final int fragment_custom_group_add = 2131558695;

        public static final int fragment_custom_group_name = 2131558696;

        public static final int fragment_department = 2131558697;

        public static final int fragment_department_details = 2131558698;

        public static final int fragment_frequent = 2131558715;

        public static final int fragment_personal_details = 2131558731;

        public static final int fragment_public_sign = 2131558737;

        public static final int fragment_search = 2131558740;

        public static final int fragment_search_subscribe = 2131558741;

        public static final int fragment_star_contacts = 2131558744;

        public static final int fragment_user_head = 2131558746;

        public static final int fragment_user_node = 2131558747;

        public static final int item_contacts_group = 2131558809;

        public static final int item_contacts_header = 2131558810;

        public static final int item_contacts_normal = 2131558811;

        public static final int item_contacts_recent_visit_header = 2131558812;

        public static final int item_contacts_recent_visit_user = 2131558813;

        public static final int item_contacts_search = 2131558814;

        public static final int item_contacts_shortcut = 2131558815;

        public static final int item_custom_group = 2131558820;

        public static final int item_custom_group_user = 2131558821;

        public static final int item_department_group = 2131558822;

        public static final int item_department_user = 2131558823;

        public static final int item_detail_company = 2131558824;

        public static final int item_detail_dept = 2131558825;

        public static final int item_frequent_user = 2131558832;

        public static final int item_public_sign = 2131558852;

        public static final int item_public_sign_header = 2131558853;

        public static final int item_search_depart = 2131558855;

        public static final int item_search_header = 2131558856;

        public static final int item_search_subscribe = 2131558859;

        public static final int item_search_subscribe_header = 2131558860;

        public static final int item_search_user = 2131558862;

        public static final int item_selected_user = 2131558864;

        public static final int item_star_index = 2131558869;

        public static final int item_star_user = 2131558870;

        public static final int view_department_header = 2131559113;

        public static final int view_menu_click_dept_phone = 2131559122;

        public static final int view_menu_click_save = 2131559123;

        public static final int view_menu_detial_bottom_pop_window = 2131559124;

        public static final int view_menu_save_contact = 2131559131;

        public static final int view_menu_save_image = 2131559132;

        private layout() {
        }
    }

    /**
     * Class for accessing Contacts mipmap resources
     */
    public static final class mipmap {

        public static final int black_data_loading_01 = 2131689475;

        public static final int black_data_loading_02 = 2131689476;

        public static final int black_data_loading_03 = 2131689477;

        public static final int black_data_loading_04 = 2131689478;

        public static final int black_data_loading_05 = 2131689479;

        public static final int black_data_loading_06 = 2131689480;

        public static final int black_data_loading_07 = 2131689481;

        public static final int black_data_loading_08 = 2131689482;

        public static final int black_data_loading_09 = 2131689483;

        public static final int black_data_loading_10 = 2131689484;

        public static final int black_data_loading_11 = 2131689485;

        public static final int black_data_loading_12 = 2131689486;

        public static final int contacts_buton_add = 2131689495;

        public static final int contacts_button_add = 2131689496;

        public static final int contacts_button_mark = 2131689497;

        public static final int contacts_button_marked = 2131689498;

        public static final int contacts_button_message = 2131689499;

        public static final int contacts_button_oa = 2131689500;

        public static final int contacts_button_phone = 2131689501;

        public static final int contacts_button_refresh = 2131689502;

        public static final int contacts_button_short_message = 2131689503;

        public static final int contacts_button_top_right_add = 2131689504;

        public static final int contacts_button_top_right_menu = 2131689505;

        public static final int contacts_button_user_mark = 2131689506;

        public static final int contacts_button_user_marked = 2131689507;

        public static final int contacts_image_add_contact = 2131689508;

        public static final int contacts_image_add_members = 2131689509;

        public static final int contacts_image_call = 2131689510;

        public static final int contacts_image_frequent = 2131689511;

        public static final int contacts_image_group = 2131689512;

        public static final int contacts_image_group_chat = 2131689513;

        public static final int contacts_image_msg = 2131689514;

        public static final int contacts_image_my_contact = 2131689515;

        public static final int contacts_image_new_contact = 2131689516;

        public static final int contacts_image_no_right_to_check = 2131689517;

        public static final int contacts_image_polyline = 2131689518;

        public static final int contacts_image_public_empty = 2131689519;

        public static final int contacts_image_public_sign = 2131689520;

        public static final int contacts_image_save_local = 2131689521;

        public static final int contacts_image_selected = 2131689522;

        public static final int contacts_image_selected_default = 2131689523;

        public static final int contacts_image_selected_sub = 2131689524;

        public static final int contacts_image_separator = 2131689525;

        public static final int contacts_image_star_contacts = 2131689526;

        public static final int contacts_image_star_empty = 2131689527;

        public static final int contacts_image_tag = 2131689528;

        public static final int contacts_image_tag_empty = 2131689529;

        public static final int contacts_image_unselected = 2131689530;

        public static final int emp_contact_icon_female = 2131689560;

        public static final int emp_contact_icon_male = 2131689561;

        public static final int tab_contacts = 2131689733;

        public static final int tab_contacts_selected = 2131689734;

        private mipmap() {
        }
    }

    /**
     * Class for accessing Contacts string resources
     */
    public static final class string {

        public static final int contacts = 2131951780;

        public static final int contacts_account = 2131951781;

        public static final int contacts_add_contact = 2131951782;

        public static final int contacts_add_descriptions = 2131951783;

        public static final int contacts_add_favorite = 2131951784;

        public static final int contacts_add_members = 2131951785;

        public static final int contacts_add_notes = 2131951786;

        public static final int contacts_add_tag = 2131951787;

        public static final int contacts_company = 2131951788;

        public static final int contacts_copy_success = 2131951789;

        public static final int contacts_create_contact = 2131951790;

        public static final int contacts_delete_contact = 2131951791;

        public static final int contacts_delete_favorite = 2131951792;

        public static final int contacts_department = 2131951793;

        public static final int contacts_descriptions = 2131951794;

        public static final int contacts_duty_part_time = 2131951795;

        public static final int contacts_email = 2131951796;

        public static final int contacts_followed_subscribe = 2131951797;

        public static final int contacts_frequent = 2131951798;

        public static final int contacts_gender = 2131951799;

        public static final int contacts_group_chat = 2131951800;

        public static final int contacts_hint_save_method = 2131951801;

        public static final int contacts_mail = 2131951802;

        public static final int contacts_members = 2131951803;

        public static final int contacts_message = 2131951804;

        public static final int contacts_mobile_phone = 2131951805;

        public static final int contacts_my_contacts = 2131951806;

        public static final int contacts_new_contacts = 2131951807;

        public static final int contacts_no_right_to_check_dept_detail = 2131951808;

        public static final int contacts_no_right_to_check_detail = 2131951809;

        public static final int contacts_notes = 2131951810;

        public static final int contacts_notes_descriptions = 2131951811;

        public static final int contacts_office_location = 2131951812;

        public static final int contacts_office_telephone = 2131951813;

        public static final int contacts_organization = 2131951814;

        public static final int contacts_personal_details = 2131951815;

        public static final int contacts_phone = 2131951816;

        public static final int contacts_public_empty = 2131951817;

        public static final int contacts_public_sign = 2131951818;

        public static final int contacts_recent_visit = 2131951819;

        public static final int contacts_remove_favorite = 2131951820;

        public static final int contacts_save_image = 2131951821;

        public static final int contacts_save_image_success = 2131951822;

        public static final int contacts_save_to = 2131951823;

        public static final int contacts_search_empty = 2131951824;

        public static final int contacts_selection = 2131951825;

        public static final int contacts_selection_count = 2131951826;

        public static final int contacts_service = 2131951827;

        public static final int contacts_set_favorite = 2131951828;

        public static final int contacts_set_tag_name = 2131951829;

        public static final int contacts_short_message = 2131951830;

        public static final int contacts_show_mobile_message = 2131951831;

        public static final int contacts_show_mobile_title = 2131951832;

        public static final int contacts_star_contacts = 2131951833;

        public static final int contacts_star_empty = 2131951834;

        public static final int contacts_subscribe = 2131951835;

        public static final int contacts_sync_success = 2131951836;

        public static final int contacts_tag = 2131951837;

        public static final int contacts_tag_del = 2131951838;

        public static final int contacts_tag_del_ensure = 2131951839;

        public static final int contacts_tag_del_member = 2131951840;

        public static final int contacts_tag_del_member_ensure = 2131951841;

        public static final int contacts_tag_del_success = 2131951842;

        public static final int contacts_tag_empty = 2131951843;

        public static final int contacts_tag_name = 2131951844;

        public static final int contacts_unfollowed_subscribe = 2131951845;

        public static final int contacts_view_selected = 2131951846;

        public static final int contacts_welcome_search_subscribe = 2131951847;

        public static final int contacts_work_dynamics = 2131951848;

        private string() {
        }
    }
}
