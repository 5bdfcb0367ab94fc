package cn.talrira.emp.mvvm;

public final class R {
  private R() {}

  public static final class anim {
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

    public static final int trm_popup_enter = 2130772093;

    public static final int trm_popup_exit = 2130772094;

    private anim() {}
  }

  public static final class attr {
    public static final int button_style_type = 2130968811;

    public static final int module_name = 2130969730;

    public static final int rBottomLeftRadius = 2130969885;

    public static final int rBottomRadius = 2130969886;

    public static final int rBottomRightRadius = 2130969887;

    public static final int rLeftRadius = 2130969888;

    public static final int rNewLayer = 2130969889;

    public static final int rRadius = 2130969890;

    public static final int rRightRadius = 2130969891;

    public static final int rStrokeColor = 2130969892;

    public static final int rStrokeWidth = 2130969893;

    public static final int rTopLeftRadius = 2130969894;

    public static final int rTopRadius = 2130969895;

    public static final int rTopRightRadius = 2130969896;

    public static final int rippleColor = 2130969926;

    public static final int slideBar_backgroundColor = 2130970028;

    public static final int slideBar_chooseBackgroundColor = 2130970029;

    public static final int slideBar_chooseTextColor = 2130970030;

    public static final int slideBar_style = 2130970031;

    public static final int text_style_type = 2130970270;

    public static final int underline = 2130970423;

    public static final int x_clearDrawable = 2130970534;

    public static final int x_clearDrawableTint = 2130970535;

    public static final int x_disableClear = 2130970536;

    public static final int x_disableEmoji = 2130970537;

    public static final int x_hidePwdDrawable = 2130970538;

    public static final int x_interactionPadding = 2130970539;

    public static final int x_pattern = 2130970540;

    public static final int x_separator = 2130970541;

    public static final int x_showPwdDrawable = 2130970542;

    public static final int x_togglePwdDrawableEnable = 2130970543;

    public static final int x_togglePwdDrawableTint = 2130970544;

    private attr() {}
  }

  public static final class color {
    public static final int COLOR_BLACK_282828 = 2131099648;

    public static final int COLOR_GRAY_C7C8C7 = 2131099649;

    public static final int COLOR_GREEN_00BC00 = 2131099650;

    public static final int black = 2131099704;

    public static final int blue = 2131099723;

    public static final int colorAccent = 2131099784;

    public static final int colorPrimary = 2131099785;

    public static final int dialog_cancel_text_color = 2131099880;

    public static final int dialog_confirm_text_color = 2131099881;

    public static final int dialog_content_no_title_text_color = 2131099883;

    public static final int dialog_content_text_color = 2131099884;

    public static final int dialog_fp_cancel = 2131099885;

    public static final int dialog_fp_hint_color = 2131099886;

    public static final int dialog_title_text_color = 2131099887;

    public static final int divider_color = 2131099893;

    public static final int emp_button_blue = 2131099946;

    public static final int emp_button_blue_border = 2131099947;

    public static final int emp_button_blue_text_color = 2131099948;

    public static final int emp_button_disabled_color = 2131099949;

    public static final int emp_button_gray = 2131099950;

    public static final int emp_button_light_blue_text_color = 2131099951;

    public static final int emp_button_light_gray = 2131099952;

    public static final int emp_button_top_navbar = 2131099953;

    public static final int emp_button_top_navbar_white = 2131099954;

    public static final int emp_department_text_color = 2131099955;

    public static final int emp_edittext_color = 2131099956;

    public static final int emp_edittext_hint_color = 2131099957;

    public static final int emp_line_color = 2131099958;

    public static final int emp_login_text_color = 2131099959;

    public static final int emp_login_tint_color = 2131099960;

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

    private color() {}
  }

  public static final class dimen {
    public static final int dialog_btn_size = 2131165338;

    public static final int dialog_content_size = 2131165339;

    public static final int dialog_title_size = 2131165340;

    public static final int emp_line_height = 2131165346;

    private dimen() {}
  }

  public static final class drawable {
    public static final int avd_done_to_stop = 2131230834;

    public static final int avd_stop_to_done = 2131230838;

    public static final int corner_white = 2131230930;

    public static final int default_avatar_female = 2131230937;

    public static final int default_avatar_male = 2131230938;

    public static final int emp_action_menu_bg = 2131230947;

    public static final int emp_bottom_up_pop_bg = 2131230948;

    public static final int emp_bottom_up_pop_item_bg = 2131230949;

    public static final int emp_button_blue_bg = 2131230950;

    public static final int emp_button_blue_border = 2131230951;

    public static final int emp_button_blue_round_bg = 2131230952;

    public static final int emp_button_disabled_bg = 2131230953;

    public static final int emp_button_disabled_red_bg = 2131230954;

    public static final int emp_button_done_bg = 2131230955;

    public static final int emp_button_done_disabled_bg = 2131230956;

    public static final int emp_button_done_red_bg = 2131230957;

    public static final int emp_button_light_blue_bg = 2131230958;

    public static final int emp_button_login_disable_bg = 2131230959;

    public static final int emp_button_login_done_bg = 2131230960;

    public static final int emp_edittext_bg = 2131230961;

    public static final int emp_edittext_cursor = 2131230962;

    public static final int emp_edittext_search = 2131230963;

    public static final int emp_edittext_search_white = 2131230966;

    public static final int emp_fingerprint_error = 2131230967;

    public static final int emp_fingerprint_success = 2131230968;

    public static final int emp_image_placeholder_null = 2131230969;

    public static final int emp_input_pop_bg = 2131230970;

    public static final int emp_input_pop_input_ctn_bg = 2131230971;

    public static final int emp_item_clickable_bg = 2131230972;

    public static final int emp_qrcode_flash = 2131230973;

    public static final int emp_round_style = 2131230974;

    public static final int emp_row_border = 2131230975;

    public static final int emp_row_top_border_bg = 2131230976;

    public static final int emp_slidebar_index_bg = 2131230977;

    public static final int emp_switch_ios_back = 2131230978;

    public static final int emp_switch_ios_selector = 2131230979;

    public static final int emp_toast_bg = 2131230980;

    public static final int ic_failed = 2131231146;

    public static final int shadow_pop = 2131231509;

    public static final int trm_popup_bg = 2131231559;

    public static final int trm_popup_bottom_pressed = 2131231560;

    public static final int trm_popup_middle_pressed = 2131231561;

    public static final int trm_popup_top_pressed = 2131231562;

    public static final int vector_record_back = 2131231721;

    public static final int vector_record_confirm = 2131231722;

    private drawable() {}
  }

  public static final class id {
    public static final int TEXT_SIZE_HELPER_ORIGIN_SIZE = 2131361821;

    public static final int TEXT_SIZE_HELPER_USER_DP = 2131361822;

    public static final int addressbook = 2131361901;

    public static final int blue_border = 2131361958;

    public static final int btnCancel = 2131361979;

    public static final int btnConfirm = 2131361982;

    public static final int cameraView = 2131362030;

    public static final int cancel_button = 2131362035;

    public static final int chat = 2131362058;

    public static final int circle = 2131362082;

    public static final int clMenu = 2131362085;

    public static final int ctnBtn = 2131362147;

    public static final int ctnTitle = 2131362148;

    public static final int ctnTop = 2131362149;

    public static final int default_ = 2131362179;

    public static final int etInput = 2131362282;

    public static final int fingerprint_description = 2131362367;

    public static final int fingerprint_icon = 2131362368;

    public static final int fingerprint_status = 2131362369;

    public static final int flowCamera = 2131362418;

    public static final int groupChat = 2131362500;

    public static final int imgClose = 2131362574;

    public static final int imgFlash = 2131362577;

    public static final int imgPhoto = 2131362579;

    public static final int imgSwitch = 2131362582;

    public static final int ivFlashlight = 2131362612;

    public static final int ivIcon = 2131362615;

    public static final int lay_yes_or_no = 2131362714;

    public static final int line_container = 2131362741;

    public static final int loadview = 2131362846;

    public static final int none = 2131362967;

    public static final int normal = 2131362968;

    public static final int popContainer = 2131363032;

    public static final int previewView = 2131363040;

    public static final int pvLayout = 2131363069;

    public static final int rlMain = 2131363137;

    public static final int stretch = 2131363335;

    public static final int tab_icon = 2131363368;

    public static final int top_navbar = 2131363459;

    public static final int trm_menu_item_icon = 2131363478;

    public static final int trm_menu_item_text = 2131363479;

    public static final int trm_recyclerview = 2131363480;

    public static final int tvDescription = 2131363492;

    public static final int tvSubTitle = 2131363507;

    public static final int tvTitle = 2131363512;

    public static final int tv_cancel = 2131363523;

    public static final int tv_confirm = 2131363537;

    public static final int tv_dialog_content = 2131363556;

    public static final int tv_dialog_title = 2131363557;

    public static final int tv_tab_text = 2131363649;

    public static final int tv_title = 2131363653;

    public static final int vLine1 = 2131363751;

    public static final int vLine2 = 2131363752;

    public static final int viewfinderView = 2131363797;

    public static final int webview = 2131363815;

    private id() {}
  }

  public static final class layout {
    public static final int dialog_fingerprint_container = 2131558584;

    public static final int dialog_system_tip = 2131558596;

    public static final int emp_activity_record_video = 2131558600;

    public static final int emp_activity_scan = 2131558601;

    public static final int emp_include_item_one_row = 2131558602;

    public static final int emp_include_item_two_row = 2131558603;

    public static final int emp_include_line = 2131558604;

    public static final int emp_tab_item_view = 2131558605;

    public static final int emp_view_loading = 2131558607;

    public static final int emp_view_toast = 2131558608;

    public static final int fragment_record = 2131558738;

    public static final int trm_item_popup_menu_list = 2131559036;

    public static final int trm_popup_menu = 2131559037;

    public static final int view_bottom_up_pop_window = 2131559107;

    public static final int view_bottom_up_pop_window_item = 2131559108;

    public static final int view_bottom_up_pop_window_item_icon = 2131559109;

    public static final int view_bottom_up_pop_window_tips = 2131559110;

    public static final int view_input_pop_window = 2131559118;

    public static final int view_input_pop_window_item = 2131559119;

    public static final int view_input_pop_window_item_last = 2131559120;

    private layout() {}
  }

  public static final class mipmap {
    public static final int emp_button_back = 2131689554;

    public static final int emp_button_close = 2131689555;

    public static final int emp_contacts_button_message = 2131689562;

    public static final int emp_contacts_button_oa = 2131689563;

    public static final int emp_contacts_button_phone = 2131689564;

    public static final int emp_contacts_button_short_message = 2131689565;

    public static final int emp_edittext_clear = 2131689566;

    public static final int emp_edittext_pass_hide = 2131689567;

    public static final int emp_edittext_pass_show = 2131689568;

    public static final int emp_edittext_search = 2131689569;

    public static final int emp_fingerprint_gray = 2131689570;

    public static final int emp_fingerprint_red = 2131689571;

    public static final int emp_image_arrow = 2131689573;

    public static final int emp_image_flash_off = 2131689574;

    public static final int emp_image_flash_on = 2131689575;

    public static final int emp_image_placeholder_boy = 2131689576;

    public static final int emp_image_placeholder_girl = 2131689577;

    public static final int emp_image_placeholder_null = 2131689578;

    public static final int emp_image_right_check = 2131689579;

    public static final int emp_menu_dot = 2131689581;

    public static final int emp_scan_icon_scanline = 2131689582;

    public static final int emp_statusbar_bg = 2131689583;

    public static final int emp_switch_ios_thumb = 2131689584;

    public static final int emp_switch_ios_thumb_disable = 2131689585;

    public static final int emp_tab_contacts = 2131689586;

    public static final int emp_tab_contacts_selected = 2131689587;

    public static final int emp_tab_im = 2131689588;

    public static final int emp_tab_im_selected = 2131689589;

    public static final int emp_tab_more = 2131689590;

    public static final int emp_tab_more_selected = 2131689591;

    public static final int emp_tab_schedule = 2131689592;

    public static final int emp_tab_schedule_selected = 2131689593;

    public static final int emp_tab_work = 2131689594;

    public static final int emp_tab_work_selected = 2131689595;

    public static final int emp_titlebar_bg = 2131689596;

    public static final int emp_toast_error = 2131689597;

    public static final int emp_toast_success = 2131689598;

    public static final int ic_launcher = 2131689615;

    private mipmap() {}
  }

  public static final class string {
    public static final int emp_album = 2131951876;

    public static final int emp_bar_code = 2131951878;

    public static final int emp_download_file = 2131951879;

    public static final int emp_download_status_downloading = 2131951880;

    public static final int emp_download_status_finish = 2131951881;

    public static final int emp_fingerprint_description = 2131951882;

    public static final int emp_fingerprint_error_limit = 2131951883;

    public static final int emp_fingerprint_hint = 2131951884;

    public static final int emp_fingerprint_not_recognized = 2131951885;

    public static final int emp_fingerprint_success = 2131951886;

    public static final int emp_hint_login_again = 2131951887;

    public static final int emp_hint_open_service = 2131951888;

    public static final int emp_image_code_fail = 2131951890;

    public static final int emp_permission_always_failed = 2131951891;

    public static final int emp_permission_name_activity_recognition = 2131951892;

    public static final int emp_permission_name_calendar = 2131951893;

    public static final int emp_permission_name_call_log = 2131951894;

    public static final int emp_permission_name_camera = 2131951895;

    public static final int emp_permission_name_contacts = 2131951896;

    public static final int emp_permission_name_location = 2131951897;

    public static final int emp_permission_name_microphone = 2131951898;

    public static final int emp_permission_name_phone = 2131951899;

    public static final int emp_permission_name_sensors = 2131951900;

    public static final int emp_permission_name_sms = 2131951901;

    public static final int emp_permission_name_storage = 2131951902;

    public static final int emp_permission_requesting = 2131951903;

    public static final int emp_qr_code = 2131951904;

    public static final int emp_scan = 2131951905;

    public static final int emp_text_cancel = 2131951906;

    public static final int emp_text_close = 2131951907;

    public static final int emp_text_closed = 2131951908;

    public static final int emp_text_confirm = 2131951909;

    public static final int emp_text_copy = 2131951910;

    public static final int emp_text_delete = 2131951911;

    public static final int emp_text_done = 2131951912;

    public static final int emp_text_edit = 2131951913;

    public static final int emp_text_install = 2131951914;

    public static final int emp_text_no_data = 2131951915;

    public static final int emp_text_ok = 2131951916;

    public static final int emp_text_open = 2131951917;

    public static final int emp_text_opened = 2131951918;

    public static final int emp_text_please_confirm = 2131951919;

    public static final int emp_text_save = 2131951920;

    public static final int emp_text_save_success = 2131951921;

    public static final int emp_text_search = 2131951922;

    public static final int emp_text_select_all = 2131951923;

    public static final int emp_text_send = 2131951924;

    public static final int emp_text_submit = 2131951925;

    public static final int emp_text_submit_success = 2131951926;

    public static final int emp_text_sure = 2131951927;

    public static final int emp_text_tip = 2131951928;

    public static final int emp_tips_scan_code = 2131951929;

    public static final int mvvm_lbs_channel_name = 2131952465;

    public static final int mvvm_lbs_notification_channel_id = 2131952466;

    public static final int mvvm_lbs_notification_title = 2131952467;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme_Custom = 2132017169;

    public static final int EmpCircleStyle = 2132017453;

    public static final int EmpThemeTransparent = 2132017454;

    public static final int HorizontalDivider = 2132017499;

    public static final int SystemTipDialogStyle = 2132017626;

    public static final int TRM_ANIM_STYLE = 2132017627;

    public static final int VerticalDivider = 2132017985;

    public static final int tabBarTextSize = 2132018392;

    private style() {}
  }

  public static final class styleable {
    public static final int[] EmpButton;

    public static final int EmpButton_button_style_type = 0;

    public static final int EmpButton_rippleColor = 1;

    public static final int[] EmpEditText;

    public static final int EmpEditText_underline = 0;

    public static final int[] EmpTextView;

    public static final int EmpTextView_text_style_type = 0;

    public static final int[] EmpWaterMarkView;

    public static final int EmpWaterMarkView_module_name = 0;

    public static final int[] RoundFlexboxLayout;

    public static final int RoundFlexboxLayout_rBottomLeftRadius = 0;

    public static final int RoundFlexboxLayout_rBottomRadius = 1;

    public static final int RoundFlexboxLayout_rBottomRightRadius = 2;

    public static final int RoundFlexboxLayout_rLeftRadius = 3;

    public static final int RoundFlexboxLayout_rNewLayer = 4;

    public static final int RoundFlexboxLayout_rRadius = 5;

    public static final int RoundFlexboxLayout_rRightRadius = 6;

    public static final int RoundFlexboxLayout_rStrokeColor = 7;

    public static final int RoundFlexboxLayout_rStrokeWidth = 8;

    public static final int RoundFlexboxLayout_rTopLeftRadius = 9;

    public static final int RoundFlexboxLayout_rTopRadius = 10;

    public static final int RoundFlexboxLayout_rTopRightRadius = 11;

    public static final int[] SlideBar;

    public static final int SlideBar_android_textColor = 1;

    public static final int SlideBar_android_textSize = 0;

    public static final int SlideBar_slideBar_backgroundColor = 2;

    public static final int SlideBar_slideBar_chooseBackgroundColor = 3;

    public static final int SlideBar_slideBar_chooseTextColor = 4;

    public static final int SlideBar_slideBar_style = 5;

    public static final int[] XEditText;

    public static final int XEditText_x_clearDrawable = 0;

    public static final int XEditText_x_clearDrawableTint = 1;

    public static final int XEditText_x_disableClear = 2;

    public static final int XEditText_x_disableEmoji = 3;

    public static final int XEditText_x_hidePwdDrawable = 4;

    public static final int XEditText_x_interactionPadding = 5;

    public static final int XEditText_x_pattern = 6;

    public static final int XEditText_x_separator = 7;

    public static final int XEditText_x_showPwdDrawable = 8;

    public static final int XEditText_x_togglePwdDrawableEnable = 9;

    public static final int XEditText_x_togglePwdDrawableTint = 10;

    static {
      EmpButton = new int[] {
        R.attr.button_style_type,
        R.attr.rippleColor
      };
      EmpEditText = new int[] {
        R.attr.underline
      };
      EmpTextView = new int[] {
        R.attr.text_style_type
      };
      EmpWaterMarkView = new int[] {
        R.attr.module_name
      };
      RoundFlexboxLayout = new int[] {
        R.attr.rBottomLeftRadius,
        R.attr.rBottomRadius,
        R.attr.rBottomRightRadius,
        R.attr.rLeftRadius,
        R.attr.rNewLayer,
        R.attr.rRadius,
        R.attr.rRightRadius,
        R.attr.rStrokeColor,
        R.attr.rStrokeWidth,
        R.attr.rTopLeftRadius,
        R.attr.rTopRadius,
        R.attr.rTopRightRadius
      };
      SlideBar = new int[] {
        android.R.attr.textSize,
        android.R.attr.textColor,
        R.attr.slideBar_backgroundColor,
        R.attr.slideBar_chooseBackgroundColor,
        R.attr.slideBar_chooseTextColor,
        R.attr.slideBar_style
      };
      XEditText = new int[] {
        R.attr.x_clearDrawable,
        R.attr.x_clearDrawableTint,
        R.attr.x_disableClear,
        R.attr.x_disableEmoji,
        R.attr.x_hidePwdDrawable,
        R.attr.x_interactionPadding,
        R.attr.x_pattern,
        R.attr.x_separator,
        R.attr.x_showPwdDrawable,
        R.attr.x_togglePwdDrawableEnable,
        R.attr.x_togglePwdDrawableTint
      };
    }

    private styleable() {}
  }
}
