package cn.talrira.emp.contacts.external;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int backgroundColor = 2131099698;
        public static final int contact_color_9b9b9b = 2131099822;
        public static final int darker_gray = 2131099838;
        public static final int deepColor = 2131099839;
        public static final int hintColor = 2131100022;
        public static final int layout_top_background = 2131100035;
        public static final int layout_top_title = 2131100036;
        public static final int lighter_gray = 2131100038;
        public static final int little_gray = 2131100040;
        public static final int mainColor = 2131100364;
        public static final int s_general_text = 2131100598;
        public static final int s_general_text2 = 2131100599;
        public static final int tagColor = 2131100635;
        public static final int text_red = 2131100650;
        public static final int tintColor = 2131100653;
        public static final int transparent_white = 2131100664;
        public static final int color_808080 = 2131099791;
        public static final int color_FFFFFF = 2131099796;
        public static final int color_F5F6FA = 2131099795;
        public static final int color_ED433C = 2131099794;
        public static final int spiteColor = 2131100617;
        public static final int color_000000 = 2131099787;
        public static final int color_0089FF = 2131099788;
        public static final int color_333333 = 2131099789;
        public static final int color_7C8085 = 2131099790;
        public static final int color_E0E0E0 = 2131099793;

        private color() {
        }
    }

    public static final class id {
        public static final int call_ll = 2131362027;
        public static final int clRemark = 2131362086;
        public static final int cl_container = 2131362087;
        public static final int constraintlayout = 2131362119;
        public static final int constraintlayout2 = 2131362120;
        public static final int contact_list_empty_tv = 2131362129;
        public static final int contact_user_detail_top_section_layout = 2131362131;
        public static final int eiv_head = 2131362263;
        public static final int etMemo = 2131362283;
        public static final int externalNickName = 2131362342;
        public static final int flexboxLayout = 2131362415;
        public static final int gifView = 2131362467;
        public static final int indexableFrameLayout = 2131362595;
        public static final int ivForward = 2131362613;
        public static final int ivGender = 2131362614;
        public static final int layout_medals = 2131362721;
        public static final int line1 = 2131362738;
        public static final int line2 = 2131362739;
        public static final int mIndexBar = 2131362855;
        public static final int navigationBar = 2131362949;
        public static final int organ_des = 2131362987;
        public static final int rc_empty_tv = 2131363088;
        public static final int rvData = 2131363186;
        public static final int searchButton = 2131363213;
        public static final int searchButtonIcon = 2131363214;
        public static final int searchButtonLabel = 2131363215;
        public static final int searchNoResult = 2131363218;
        public static final int searchView = 2131363219;
        public static final int searchViewContainer = 2131363220;
        public static final int send_msg_ll = 2131363251;
        public static final int show_message = 2131363261;
        public static final int sw_recyclerview = 2131363356;
        public static final int text1 = 2131363401;
        public static final int text2 = 2131363402;
        public static final int top_iv_left = 2131363456;
        public static final int top_iv_right = 2131363457;
        public static final int top_rl_left = 2131363462;
        public static final int top_tv_left = 2131363464;
        public static final int top_tv_right = 2131363465;
        public static final int top_tv_title = 2131363466;
        public static final int top_view = 2131363467;
        public static final int tvAddFriend = 2131363482;
        public static final int tvAgreeAdd = 2131363483;
        public static final int tvAlreadyIgnore = 2131363485;
        public static final int tvConFirmAdd = 2131363488;
        public static final int tvDept = 2131363491;
        public static final int tvFrom = 2131363494;
        public static final int tvIgnore = 2131363495;
        public static final int tvMemo = 2131363496;
        public static final int tvName = 2131363497;
        public static final int tvNameHint = 2131363498;
        public static final int tvNameHintAdd = 2131363499;
        public static final int tvRemarkName = 2131363502;
        public static final int tvShowDetail = 2131363504;
        public static final int tvSideBarHint = 2131363505;
        public static final int tvTimeFlag = 2131363509;
        public static final int tvTimeOut = 2131363510;
        public static final int tvUserStatus = 2131363514;
        public static final int tv_organ = 2131363620;
        public static final int ui3_bottom_select = 2131363670;
        public static final int ui3_navigation_bar = 2131363671;
        public static final int ui3_table_external_contact = 2131363672;
        public static final int ui3_tableutilsdefault_email = 2131363673;
        public static final int ui3_tableutilsdefault_mobilephone = 2131363674;
        public static final int ui3_tableutilsdefault_remake = 2131363675;
        public static final int ui3_tableutilsdefault_sex = 2131363676;
        public static final int uiAvatar = 2131363677;
        public static final int ui_avatar_container = 2131363680;
        public static final int ui_online_mark = 2131363721;
        public static final int nameContainer = 2131362946;
        public static final int tvDepartment = 2131363490;
        public static final int tv_organ_des = 2131363621;
        public static final int activity_addexternal_details = 2131361896;
        public static final int common_load_dialog_container = 2131362102;
        public static final int buttonContainer = 2131362017;
        public static final int searchButtonText = 2131363216;

        private id() {
        }
    }

    public static final class layout {
        public static final int contact_list_empty = 2131558540;
        public static final int contact_topbar = 2131558541;
        public static final int contact_ui3_activity_addfriend2 = 2131558542;
        public static final int contact_ui3_activity_addfriend_details2 = 2131558543;
        public static final int contact_ui3_activity_addfriend_invite2 = 2131558544;
        public static final int contact_ui3_activity_addfriend_item = 2131558545;
        public static final int contact_ui3_activity_addfriend_item_flag = 2131558546;
        public static final int contact_ui3_activity_addfriend_remark2 = 2131558547;
        public static final int contact_ui3_activity_external_contact2 = 2131558548;
        public static final int contact_ui3_activity_external_item = 2131558549;
        public static final int contact_ui3_activity_external_remark_name2 = 2131558550;
        public static final int contact_ui3_activity_external_user_info2 = 2131558551;
        public static final int contact_ui3_activity_newfriend2 = 2131558552;
        public static final int contact_ui3_activity_newfriend_details2 = 2131558553;
        public static final int contact_ui3_activity_searchfriend2 = 2131558554;
        public static final int layout_dialog_loading = 2131558878;
        public static final int layout_dialog_loading_top = 2131558879;
        public static final int layout_dialog_loading_without_pic = 2131558880;

        private layout() {
        }
    }

    public static final class string {
        public static final int contact_add_external_check = 2131951758;
        public static final int contact_add_external_contact = 2131951759;
        public static final int contact_button_back = 2131951760;
        public static final int contact_button_cancel = 2131951761;
        public static final int contact_collection_list_empty_text = 2131951763;
        public static final int contact_external_contact = 2131951764;
        public static final int contact_frequent_contast_list_empty_tip = 2131951767;
        public static final int contact_im = 2131951768;
        public static final int contact_new_external_contact = 2131951771;
        public static final int contact_search_external_contact = 2131951774;
        public static final int contact_set_custom_group_name = 2131951775;
        public static final int contact_set_custom_group_name_label = 2131951776;
        public static final int contact_telephone = 2131951777;
        public static final int contact_user_not_phone_tip = 2131951779;
        public static final int contact_add_contact_tip = 2131951757;
        public static final int contact_add_contact_save_to_exist_message = 2131951756;
        public static final int contact_add_contact_save_to_exist = 2131951755;
        public static final int contact_add_contact_new_contact_message = 2131951754;
        public static final int contact_add_contact_new_contact = 2131951753;
        public static final int contact_call = 2131951762;
        public static final int contact_external_contact_check_msg = 2131951765;
        public static final int contact_external_contact_setting_remark = 2131951766;
        public static final int contact_list_empty_text = 2131951769;
        public static final int contact_msg = 2131951770;
        public static final int contact_person_detail = 2131951772;
        public static final int contact_save_local = 2131951773;
        public static final int contact_user_detail_no_phone = 2131951778;
        public static final int delete_item = 2131951856;
        public static final int screen_type = 2131952604;
        public static final int emp_ids_unknown = 2131951889;
        public static final int user_info_email_label = 2131952720;
        public static final int user_info_gender_label = 2131952721;
        public static final int user_info_mobile_label = 2131952722;
        public static final int user_info_remake_desc = 2131952723;
        public static final int user_info_remake_label = 2131952724;

        private string() {
        }
    }

    public static final class mipmap {
        public static final int contact_ui3_activity_call = 2131689490;
        public static final int contact_ui3_activity_message = 2131689491;
        public static final int emp_contact_icon_male = 2131689561;
        public static final int emp_icon_forward_arrow = 2131689572;
        public static final int icon_top_back = 2131689634;
        public static final int search_icon = 2131689713;
        public static final int contact_ui3_contact_call = 2131689492;
        public static final int contact_ui3_contact_msg = 2131689493;
        public static final int contact_ui3_contact_save_local = 2131689494;
        public static final int emp_ab_collection = 2131689551;
        public static final int emp_ab_collection_active = 2131689552;
        public static final int emp_ab_icon_placeholder_null = 2131689553;
        public static final int emp_contact_icon_female = 2131689560;
        public static final int emp_layout_list_empty = 2131689580;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int bottomdialog = 2132018351;
        public static final int contact_user_detail_label_style = 2132018355;
        public static final int contact_user_detail_value_style = 2132018356;
        public static final int contactlist_bottom = 2132018357;
        public static final int deepFont_12 = 2132018362;
        public static final int deepFont_14 = 2132018363;
        public static final int deepFont_15 = 2132018364;
        public static final int deepFont_16 = 2132018365;
        public static final int deepFont_18 = 2132018366;
        public static final int hintFont_12 = 2132018370;
        public static final int hintFont_13 = 2132018371;
        public static final int hintFont_14 = 2132018372;
        public static final int hintFont_15 = 2132018373;
        public static final int hintFont_16 = 2132018374;
        public static final int hintFont_17 = 2132018375;
        public static final int hintFont_18 = 2132018376;
        public static final int mainFont_12 = 2132018378;
        public static final int mainFont_13 = 2132018379;
        public static final int mainFont_14 = 2132018380;
        public static final int mainFont_15 = 2132018381;
        public static final int mainFont_16 = 2132018382;
        public static final int mainFont_18 = 2132018383;
        public static final int s_general_text2 = 2132018388;
        public static final int s_general_text2_16 = 2132018389;
        public static final int s_general_text_14 = 2132018390;
        public static final int s_general_text_17 = 2132018391;
        public static final int tagFont_12 = 2132018394;
        public static final int tagFont_13 = 2132018395;
        public static final int tagFont_14 = 2132018396;
        public static final int tagFont_15 = 2132018397;
        public static final int tagFont_16 = 2132018398;
        public static final int tagFont_17 = 2132018399;
        public static final int tagFont_18 = 2132018400;
        public static final int tintFont_12 = 2132018402;
        public static final int tintFont_13 = 2132018403;
        public static final int tintFont_14 = 2132018404;
        public static final int tintFont_15 = 2132018405;
        public static final int tintFont_16 = 2132018406;
        public static final int tintFont_18 = 2132018407;
        public static final int white_12 = 2132018424;
        public static final int white_13 = 2132018425;
        public static final int white_14 = 2132018426;
        public static final int white_15 = 2132018427;
        public static final int white_16 = 2132018428;
        public static final int white_17 = 2132018429;
        public static final int white_18 = 2132018430;
        public static final int Translucent_NoTitle = 2132017982;
        public static final int SwitchButtonStyle = 2132017625;
        public static final int WebViewLoading = 2132017987;
        public static final int Widget_SimpleGifImageView = 2132018343;
        public static final int dialogTransparent = 2132018367;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomTheme_gifViewStyle = 0;
        public static final int IndexBar_indexBarPressBackground = 0;
        public static final int IndexBar_indexBarTextSize = 1;
        public static final int SimpleGifImageView_gif = 0;
        public static final int SimpleGifImageView_paused = 1;
        public static final int[] CustomTheme = {2130969333};
        public static final int[] IndexBar = {2130969409, 2130969410};
        public static final int[] SimpleGifImageView = {2130969332, 2130969816};

        private styleable() {
        }
    }

    public static final class dimen {
        public static final int height_loading_margintop = 2131165418;
        public static final int webview_loading_height = 2131165968;
        public static final int webview_loading_width = 2131165969;

        private dimen() {
        }
    }

    public static final class attr {
        public static final int gif = 2130969332;
        public static final int gifViewStyle = 2130969333;
        public static final int indexBarPressBackground = 2130969409;
        public static final int indexBarTextSize = 2130969410;
        public static final int paused = 2130969816;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int background_dialog_ios = 2131230840;
        public static final int background_dialog_ios_gray = 2131230841;
        public static final int background_dialog_oval_gray = 2131230842;
        public static final int contact_user_detail_split = 2131230918;
        public static final int shape_btn_subbg = 2131231518;
        public static final int shape_btn_unbg = 2131231519;
        public static final int shape_edittext_bg = 2131231525;
        public static final int progressbar = 2131231417;
        public static final int progressbar2 = 2131231418;
        public static final int shape_side_bar_bg = 2131231534;

        private drawable() {
        }
    }
}
