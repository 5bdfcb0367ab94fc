package cn.talrira.feature.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int filemanager_fade_in = 0x7f010041;
        public static final int filemanager_fade_out = 0x7f010042;
        public static final int filemanager_slide_in_up = 0x7f010043;
        public static final int filemanager_slide_out_down = 0x7f010044;
        public static final int ui_slide_in_left = 0x7f010083;
        public static final int ui_slide_in_right = 0x7f010084;
        public static final int ui_slide_out_left = 0x7f010085;
        public static final int ui_slide_out_right = 0x7f010086;

        private anim() {
        }
    }

    public static final class attr {
        public static final int ui_accessoryIcon = 0x7f0406fc;
        public static final int ui_accessoryIcon2 = 0x7f0406fd;
        public static final int ui_accessoryType = 0x7f0406fe;
        public static final int ui_avatar_radius = 0x7f0406ff;
        public static final int ui_avatar_style = 0x7f040700;
        public static final int ui_avatar_visibility = 0x7f040701;
        public static final int ui_avatar_width = 0x7f040702;
        public static final int ui_backIcon = 0x7f040703;
        public static final int ui_badgeNumber = 0x7f040704;
        public static final int ui_bubbleArrowDownLeftRadius = 0x7f040705;
        public static final int ui_bubbleArrowDownRightRadius = 0x7f040706;
        public static final int ui_bubbleArrowTopLeftRadius = 0x7f040707;
        public static final int ui_bubbleArrowTopRightRadius = 0x7f040708;
        public static final int ui_bubbleBgRes = 0x7f040709;
        public static final int ui_bubbleBorderColor = 0x7f04070a;
        public static final int ui_bubbleBorderSize = 0x7f04070b;
        public static final int ui_bubbleColor = 0x7f04070c;
        public static final int ui_bubbleLeftDownRadius = 0x7f04070d;
        public static final int ui_bubbleLeftTopRadius = 0x7f04070e;
        public static final int ui_bubblePadding = 0x7f04070f;
        public static final int ui_bubbleRadius = 0x7f040710;
        public static final int ui_bubbleRightDownRadius = 0x7f040711;
        public static final int ui_bubbleRightTopRadius = 0x7f040712;
        public static final int ui_button_style = 0x7f040713;
        public static final int ui_comment = 0x7f040714;
        public static final int ui_comment_line_limits = 0x7f040715;
        public static final int ui_enable = 0x7f040716;
        public static final int ui_enableDelete = 0x7f040717;
        public static final int ui_enableNotDisturb = 0x7f040718;
        public static final int ui_enableSelect = 0x7f040719;
        public static final int ui_highlightedText = 0x7f04071a;
        public static final int ui_imeActionLabel = 0x7f04071b;
        public static final int ui_imeOptions = 0x7f04071c;
        public static final int ui_isListLast = 0x7f04071d;
        public static final int ui_leftTxt = 0x7f04071e;
        public static final int ui_lookAt = 0x7f04071f;
        public static final int ui_lookLength = 0x7f040720;
        public static final int ui_lookPosition = 0x7f040721;
        public static final int ui_lookWidth = 0x7f040722;
        public static final int ui_noBottomLine = 0x7f040723;
        public static final int ui_placeholder = 0x7f040724;
        public static final int ui_radius = 0x7f040725;
        public static final int ui_rightTxt = 0x7f040726;
        public static final int ui_selectPosition = 0x7f040727;
        public static final int ui_shadowColor = 0x7f040728;
        public static final int ui_shadowRadius = 0x7f040729;
        public static final int ui_shadowX = 0x7f04072a;
        public static final int ui_shadowY = 0x7f04072b;
        public static final int ui_style = 0x7f04072c;
        public static final int ui_styleType = 0x7f04072d;
        public static final int ui_sub_title = 0x7f04072e;
        public static final int ui_subtitle = 0x7f04072f;
        public static final int ui_switchIsOn = 0x7f040730;
        public static final int ui_text_size = 0x7f040731;
        public static final int ui_title = 0x7f040732;
        public static final int ui_titleBreakModel = 0x7f040733;
        public static final int ui_type = 0x7f040734;
        public static final int ui_variant = 0x7f040735;
        public static final int ui_width = 0x7f040736;

        private attr() {
        }
    }

    public static final class color {
        public static final int _666 = 0x7f060005;
        public static final int colorAccent = 0x7f060088;
        public static final int colorPrimary = 0x7f060089;
        public static final int colorPrimaryDark = 0x7f06008a;
        public static final int transparent_white = 0x7f0603f8;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ui_navigationbar_button_back_min_width = 0x7f070301;
        public static final int ui_navigationbar_button_icon_size = 0x7f070302;
        public static final int ui_navigationbar_button_text_size = 0x7f070303;
        public static final int ui_navigationbar_height = 0x7f070304;
        public static final int ui_navigationbar_subtitle_text_size = 0x7f070305;
        public static final int ui_navigationbar_title_text_size = 0x7f070306;
        public static final int ui_tabbar_item_image_text_span_size = 0x7f070307;
        public static final int ui_tabbar_item_text_size = 0x7f070308;
        public static final int ui_tabbar_item_vertial_text_size = 0x7f070309;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int arrow_left = 0x7f08006d;
        public static final int arrow_right = 0x7f08006e;
        public static final int bg_toast = 0x7f080082;
        public static final int emp_ab_icon_placeholder_boy = 0x7f0800e0;
        public static final int emp_ab_icon_placeholder_girl = 0x7f0800e1;
        public static final int emp_ab_icon_placeholder_null = 0x7f0800e2;
        public static final int main_action_add_converstion = 0x7f080225;
        public static final int ui_arrow_left = 0x7f080362;
        public static final int ui_arrow_right = 0x7f080363;
        public static final int ui_avatar_online = 0x7f080364;
        public static final int ui_avatar_outline = 0x7f080365;
        public static final int ui_badge_bg = 0x7f080366;
        public static final int ui_bottom_share_toolbar_background = 0x7f080368;
        public static final int ui_bottom_sheet_background = 0x7f080377;
        public static final int ui_bottom_sheet_group_divider = 0x7f080378;
        public static final int ui_bottom_sheet_item_divider = 0x7f080379;
        public static final int ui_bottomtoolbar_background = 0x7f08037a;
        public static final int ui_bottomtoolbar_divider = 0x7f08037b;
        public static final int ui_check = 0x7f080383;
        public static final int ui_check_image = 0x7f080384;
        public static final int ui_check_right = 0x7f080385;
        public static final int ui_checkbox_right_checked = 0x7f080386;
        public static final int ui_checkbox_right_normal = 0x7f080387;
        public static final int ui_confirm_button_divider = 0x7f080389;
        public static final int ui_contact_bg = 0x7f08038a;
        public static final int ui_dialog_ios_background = 0x7f080392;
        public static final int ui_editdialog_text_background = 0x7f080393;
        public static final int ui_emp_ab_employee_check_diabled = 0x7f080394;
        public static final int ui_emp_ab_employee_check_diabled2 = 0x7f080395;
        public static final int ui_emp_ab_employee_checked = 0x7f080396;
        public static final int ui_emp_ab_employee_defaultchecked = 0x7f080397;
        public static final int ui_emp_ab_employee_uncheck = 0x7f080398;
        public static final int ui_navigationbar_item_back = 0x7f0803a1;
        public static final int ui_popup_menu_bg = 0x7f0803aa;
        public static final int ui_popup_menu_item_divider = 0x7f0803ab;
        public static final int ui_popup_menu_item_divider_light = 0x7f0803ac;
        public static final int ui_popup_toolbar_bg = 0x7f0803ad;
        public static final int ui_search_back = 0x7f0803b0;
        public static final int ui_search_bg = 0x7f0803b1;
        public static final int ui_search_icon = 0x7f0803b2;
        public static final int ui_selector_switchbutton_bg = 0x7f0803b3;
        public static final int ui_switch_button_off = 0x7f0803b6;
        public static final int ui_switch_button_on = 0x7f0803b7;
        public static final int ui_switch_thumb = 0x7f0803b8;
        public static final int ui_switch_thumb_off = 0x7f0803b9;
        public static final int ui_switch_thumb_on = 0x7f0803ba;
        public static final int ui_switch_track = 0x7f0803bb;
        public static final int ui_switch_track_off = 0x7f0803bc;
        public static final int ui_switch_track_on = 0x7f0803bd;
        public static final int ui_tableviewcellstyledetailsubtitle_no_disturb = 0x7f0803be;
        public static final int ui_tips_alert = 0x7f0803d5;
        public static final int ui_tips_button_close = 0x7f0803d6;
        public static final int ui_tips_button_more = 0x7f0803d7;
        public static final int ui_tips_star = 0x7f0803d8;
        public static final int ui_toast_background = 0x7f0803d9;
        public static final int ui_toast_success = 0x7f0803da;

        private drawable() {
        }
    }

    public static final class id_2 {
        public static final int AccessoryIndicator = 0x7f0a0001;
        public static final int AccessoryNone = 0x7f0a0002;
        public static final int AccessorySwitch = 0x7f0a0003;
        public static final int Default = 0x7f0a000c;
        public static final int Primary = 0x7f0a0014;
        public static final int StickyOnTop = 0x7f0a001c;
        public static final int bottom = 0x7f0a00a9;
        public static final int btn_cancel = 0x7f0a00c4;
        public static final int btn_confirm = 0x7f0a00c6;
        public static final int circle = 0x7f0a0122;
        public static final int gone = 0x7f0a02a9;
        public static final int guideline3 = 0x7f0a02ce;
        public static final int head = 0x7f0a02de;
        public static final int invisible = 0x7f0a032a;
        public static final int iv_image = 0x7f0a0355;
        public static final int left = 0x7f0a03ab;
        public static final int left_bar_container = 0x7f0a03ad;
        public static final int left_menu_container = 0x7f0a03ae;
        public static final int linearLayout = 0x7f0a03b7;
        public static final int message = 0x7f0a044d;
        public static final int middle = 0x7f0a0453;
        public static final int middle_menu_container = 0x7f0a0454;
        public static final int rc_content_search = 0x7f0a050e;
        public static final int rectangle = 0x7f0a0520;
        public static final int right = 0x7f0a0535;
        public static final int right_bar_container = 0x7f0a053a;
        public static final int right_linear = 0x7f0a053c;
        public static final int right_menu_container = 0x7f0a053d;
        public static final int rounded = 0x7f0a056b;
        public static final int rv = 0x7f0a0571;
        public static final int seal_item_num = 0x7f0a058b;
        public static final int square = 0x7f0a05eb;
        public static final int tab_img_item = 0x7f0a0629;
        public static final int tab_item_container = 0x7f0a062a;
        public static final int tab_text_item = 0x7f0a062c;
        public static final int tail = 0x7f0a063c;
        public static final int text = 0x7f0a0648;
        public static final int title = 0x7f0a066c;
        public static final int top = 0x7f0a067b;
        public static final int tv_text = 0x7f0a0743;
        public static final int uiSplit = 0x7f0a075e;
        public static final int ui_avatar = 0x7f0a075f;
        public static final int ui_avatar_container = 0x7f0a0760;
        public static final int ui_badge = 0x7f0a0761;
        public static final int ui_bottom_sheet_button_cancel = 0x7f0a0762;
        public static final int ui_bottom_sheet_button_container = 0x7f0a0763;
        public static final int ui_bottom_sheet_button_ok = 0x7f0a0764;
        public static final int ui_bottom_sheet_textview_tip = 0x7f0a0765;
        public static final int ui_button = 0x7f0a0766;
        public static final int ui_button10 = 0x7f0a0767;
        public static final int ui_button2 = 0x7f0a0768;
        public static final int ui_button3 = 0x7f0a0769;
        public static final int ui_button4 = 0x7f0a076a;
        public static final int ui_button5 = 0x7f0a076b;
        public static final int ui_button6 = 0x7f0a076c;
        public static final int ui_button7 = 0x7f0a076d;
        public static final int ui_button8 = 0x7f0a076e;
        public static final int ui_button9 = 0x7f0a076f;
        public static final int ui_button_back = 0x7f0a0770;
        public static final int ui_button_cancel = 0x7f0a0771;
        public static final int ui_check = 0x7f0a0772;
        public static final int ui_check_right = 0x7f0a0773;
        public static final int ui_checkbox_switch = 0x7f0a0774;
        public static final int ui_comment = 0x7f0a0775;
        public static final int ui_constraintLayout = 0x7f0a0776;
        public static final int ui_constraintlayout = 0x7f0a0777;
        public static final int ui_contact_left_txt = 0x7f0a0778;
        public static final int ui_contact_ritht_txt = 0x7f0a0779;
        public static final int ui_container = 0x7f0a077a;
        public static final int ui_container2 = 0x7f0a077b;
        public static final int ui_horizontalscrollview = 0x7f0a077c;
        public static final int ui_imageview = 0x7f0a077d;
        public static final int ui_imageview_accessoryIcon = 0x7f0a077e;
        public static final int ui_imageview_indicator = 0x7f0a077f;
        public static final int ui_imageview_notdisturb = 0x7f0a0780;
        public static final int ui_imageview_tag_data = 0x7f0a0781;
        public static final int ui_line = 0x7f0a0782;
        public static final int ui_line2 = 0x7f0a0783;
        public static final int ui_linearlayout = 0x7f0a0784;
        public static final int ui_linearlayout2 = 0x7f0a0785;
        public static final int ui_linearlayout3 = 0x7f0a0786;
        public static final int ui_linearlayout4 = 0x7f0a0787;
        public static final int ui_notdisturb = 0x7f0a0788;
        public static final int ui_online_mark = 0x7f0a0789;
        public static final int ui_popup_menu_ll = 0x7f0a078a;
        public static final int ui_popup_toolbar_ll = 0x7f0a078b;
        public static final int ui_popup_toolbar_textview = 0x7f0a078c;
        public static final int ui_progressbar = 0x7f0a078d;
        public static final int ui_remove = 0x7f0a078e;
        public static final int ui_search_container = 0x7f0a078f;
        public static final int ui_search_placeholder_editext = 0x7f0a0790;
        public static final int ui_sub_title = 0x7f0a0791;
        public static final int ui_subtitle = 0x7f0a0792;
        public static final int ui_subtitle2 = 0x7f0a0793;
        public static final int ui_title = 0x7f0a0794;
        public static final int ui_titles = 0x7f0a0795;
        public static final int ui_toast_container = 0x7f0a0796;
        public static final int visible = 0x7f0a07d8;

        private id_2() {
        }
    }

    public static final class layout {
        public static final int ui_bubble_custome_layout = 0x7f0d0291;
        public static final int ui_bubble_custome_layout_item = 0x7f0d0292;
        public static final int ui_choose_contact_bottom = 0x7f0d0294;
        public static final int ui_editdialog = 0x7f0d0298;
        public static final int ui_fragment_bottom_sheet = 0x7f0d0299;
        public static final int ui_layout_alert_dialog_ios = 0x7f0d029c;
        public static final int ui_layout_confirm_dialog_ios = 0x7f0d029d;
        public static final int ui_layout_uitoast = 0x7f0d029e;
        public static final int ui_popup_menu_meeting_menu_bar = 0x7f0d02a4;
        public static final int ui_popup_menu_meeting_menu_bar_light = 0x7f0d02a5;
        public static final int ui_popup_toolbar = 0x7f0d02a6;
        public static final int ui_popup_toolbar_item = 0x7f0d02a7;
        public static final int ui_progress_bar = 0x7f0d02a8;
        public static final int ui_uibottomsharetoolbar = 0x7f0d02ac;
        public static final int ui_uibottomtoolbar = 0x7f0d02ad;
        public static final int ui_uinavigationbar = 0x7f0d02ae;
        public static final int ui_uinavigationbar2 = 0x7f0d02af;
        public static final int ui_uinavigationbar3 = 0x7f0d02b0;
        public static final int ui_uisearch = 0x7f0d02b1;
        public static final int ui_uitabbar = 0x7f0d02b2;
        public static final int ui_uitabbar_item = 0x7f0d02b3;
        public static final int ui_uitabbar_item_horizontal = 0x7f0d02b4;
        public static final int ui_uitableviewcellstyledetaildefault = 0x7f0d02b5;
        public static final int ui_uitableviewcellstyledetailsubtitle = 0x7f0d02b6;
        public static final int ui_uitableviewcellstylegroup = 0x7f0d02b7;
        public static final int ui_uitableviewcellstyleutilsdefault = 0x7f0d02b8;
        public static final int ui_uitableviewcellstyleutilssubtitle = 0x7f0d02b9;

        private layout() {
        }
    }

    public static final class string {
        public static final int ui_bottom_action_sheet_dialog_button_cancel_text = 0x7f130432;
        public static final int ui_bottom_action_sheet_dialog_button_ok_text = 0x7f130433;
        public static final int ui_bottom_share_toolbar_button_cancel_text = 0x7f130434;
        public static final int ui_confirm_button_cancel = 0x7f130449;
        public static final int ui_confirm_button_confirm = 0x7f13044a;
        public static final int ui_search_menu_right = 0x7f13044b;
        public static final int ui_search_placeholder_text = 0x7f13044c;

        private string() {
        }
    }

    public static final class style {
        public static final int ui_AnimationActivitySlideInRight = 0x7f1404ef;
        public static final int ui_AnimationActivitySlideUp = 0x7f1404f0;
        public static final int ui_AppTheme = 0x7f1404f1;
        public static final int ui_BottomSheetDialogTheme = 0x7f1404f2;
        public static final int ui_BottomSheetStyle = 0x7f1404f3;
        public static final int ui_ShapeAppearanceOverlay_BottomSheet = 0x7f1404f4;
        public static final int ui_bubble_dialog = 0x7f1404f5;
        public static final int ui_segment = 0x7f1404f6;
        public static final int ui_segment_item = 0x7f1404f7;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] UI = {R.attr.ui_titleBreakModel, R.attr.ui_variant};
        public static final int UI_ui_titleBreakModel = 0x00000000;
        public static final int UI_ui_variant = 0x00000001;
        public static final int UIAvatar_ui_radius = 0x00000000;
        public static final int UIAvatar_ui_style = 0x00000001;
        public static final int UIAvatar_ui_width = 0x00000002;
        public static final int[] UIAvatar = {R.attr.ui_radius, R.attr.ui_style, R.attr.ui_width};
        public static final int[] UIBottomToolBar = {};
        public static final int UIBubbleLayout_ui_bubbleArrowDownLeftRadius = 0x00000000;
        public static final int UIBubbleLayout_ui_bubbleArrowDownRightRadius = 0x00000001;
        public static final int UIBubbleLayout_ui_bubbleArrowTopLeftRadius = 0x00000002;
        public static final int UIBubbleLayout_ui_bubbleArrowTopRightRadius = 0x00000003;
        public static final int UIBubbleLayout_ui_bubbleBgRes = 0x00000004;
        public static final int UIBubbleLayout_ui_bubbleBorderColor = 0x00000005;
        public static final int UIBubbleLayout_ui_bubbleBorderSize = 0x00000006;
        public static final int UIBubbleLayout_ui_bubbleColor = 0x00000007;
        public static final int UIBubbleLayout_ui_bubbleLeftDownRadius = 0x00000008;
        public static final int UIBubbleLayout_ui_bubbleLeftTopRadius = 0x00000009;
        public static final int UIBubbleLayout_ui_bubblePadding = 0x0000000a;
        public static final int UIBubbleLayout_ui_bubbleRadius = 0x0000000b;
        public static final int UIBubbleLayout_ui_bubbleRightDownRadius = 0x0000000c;
        public static final int UIBubbleLayout_ui_bubbleRightTopRadius = 0x0000000d;
        public static final int UIBubbleLayout_ui_lookAt = 0x0000000e;
        public static final int UIBubbleLayout_ui_lookLength = 0x0000000f;
        public static final int UIBubbleLayout_ui_lookPosition = 0x00000010;
        public static final int UIBubbleLayout_ui_lookWidth = 0x00000011;
        public static final int UIBubbleLayout_ui_shadowColor = 0x00000012;
        public static final int UIBubbleLayout_ui_shadowRadius = 0x00000013;
        public static final int UIBubbleLayout_ui_shadowX = 0x00000014;
        public static final int UIBubbleLayout_ui_shadowY = 0x00000015;
        public static final int[] UIBubbleLayout = {R.attr.ui_bubbleArrowDownLeftRadius, R.attr.ui_bubbleArrowDownRightRadius, R.attr.ui_bubbleArrowTopLeftRadius, R.attr.ui_bubbleArrowTopRightRadius, R.attr.ui_bubbleBgRes, R.attr.ui_bubbleBorderColor, R.attr.ui_bubbleBorderSize, R.attr.ui_bubbleColor, R.attr.ui_bubbleLeftDownRadius, R.attr.ui_bubbleLeftTopRadius, R.attr.ui_bubblePadding, R.attr.ui_bubbleRadius, R.attr.ui_bubbleRightDownRadius, R.attr.ui_bubbleRightTopRadius, R.attr.ui_lookAt, R.attr.ui_lookLength, R.attr.ui_lookPosition, R.attr.ui_lookWidth, R.attr.ui_shadowColor, R.attr.ui_shadowRadius, R.attr.ui_shadowX, R.attr.ui_shadowY};
        public static final int UIContactButtom_ui_leftTxt = 0x00000000;
        public static final int UIContactButtom_ui_rightTxt = 0x00000001;
        public static final int[] UIContactButtom = {R.attr.ui_leftTxt, R.attr.ui_rightTxt};
        public static final int UINavigationBar2_ui_backIcon = 0x00000000;
        public static final int UINavigationBar2_ui_subtitle = 0x00000001;
        public static final int UINavigationBar2_ui_title = 0x00000002;
        public static final int UINavigationBar2_ui_titleBreakModel = 0x00000003;
        public static final int[] UINavigationBar2 = {R.attr.ui_backIcon, R.attr.ui_subtitle, R.attr.ui_title, R.attr.ui_titleBreakModel};
        public static final int UINavigationBar_ui_title = 0x00000000;
        public static final int[] UINavigationBar = {R.attr.ui_title};
        public static final int[] UINavigationBar3 = {};
        public static final int UISearch_ui_enable = 0x00000000;
        public static final int UISearch_ui_imeActionLabel = 0x00000001;
        public static final int UISearch_ui_imeOptions = 0x00000002;
        public static final int UISearch_ui_placeholder = 0x00000003;
        public static final int[] UISearch = {R.attr.ui_enable, R.attr.ui_imeActionLabel, R.attr.ui_imeOptions, R.attr.ui_placeholder};
        public static final int UIStatusBar_ui_variant = 0x00000000;
        public static final int[] UIStatusBar = {R.attr.ui_variant};
        public static final int UITableViewCellStyleButton_ui_button_style = 0x00000000;
        public static final int UITableViewCellStyleButton_ui_type = 0x00000001;
        public static final int[] UITableViewCellStyleButton = {R.attr.ui_button_style, R.attr.ui_type};
        public static final int UITableViewCellStyleDetailDefault_ui_avatar_radius = 0x00000000;
        public static final int UITableViewCellStyleDetailDefault_ui_avatar_style = 0x00000001;
        public static final int UITableViewCellStyleDetailDefault_ui_avatar_visibility = 0x00000002;
        public static final int UITableViewCellStyleDetailDefault_ui_avatar_width = 0x00000003;
        public static final int UITableViewCellStyleDetailDefault_ui_enableDelete = 0x00000004;
        public static final int UITableViewCellStyleDetailDefault_ui_enableSelect = 0x00000005;
        public static final int UITableViewCellStyleDetailDefault_ui_highlightedText = 0x00000006;
        public static final int UITableViewCellStyleDetailDefault_ui_isListLast = 0x00000007;
        public static final int UITableViewCellStyleDetailDefault_ui_noBottomLine = 0x00000008;
        public static final int UITableViewCellStyleDetailDefault_ui_styleType = 0x00000009;
        public static final int UITableViewCellStyleDetailDefault_ui_sub_title = 0x0000000a;
        public static final int UITableViewCellStyleDetailDefault_ui_title = 0x0000000b;
        public static final int[] UITableViewCellStyleDetailDefault = {R.attr.ui_avatar_radius, R.attr.ui_avatar_style, R.attr.ui_avatar_visibility, R.attr.ui_avatar_width, R.attr.ui_enableDelete, R.attr.ui_enableSelect, R.attr.ui_highlightedText, R.attr.ui_isListLast, R.attr.ui_noBottomLine, R.attr.ui_styleType, R.attr.ui_sub_title, R.attr.ui_title};
        public static final int UITableViewCellStyleDetailSubtitle_ui_avatar_radius = 0x00000000;
        public static final int UITableViewCellStyleDetailSubtitle_ui_avatar_style = 0x00000001;
        public static final int UITableViewCellStyleDetailSubtitle_ui_avatar_width = 0x00000002;
        public static final int UITableViewCellStyleDetailSubtitle_ui_badgeNumber = 0x00000003;
        public static final int UITableViewCellStyleDetailSubtitle_ui_comment = 0x00000004;
        public static final int UITableViewCellStyleDetailSubtitle_ui_comment_line_limits = 0x00000005;
        public static final int UITableViewCellStyleDetailSubtitle_ui_enableDelete = 0x00000006;
        public static final int UITableViewCellStyleDetailSubtitle_ui_enableNotDisturb = 0x00000007;
        public static final int UITableViewCellStyleDetailSubtitle_ui_enableSelect = 0x00000008;
        public static final int UITableViewCellStyleDetailSubtitle_ui_highlightedText = 0x00000009;
        public static final int UITableViewCellStyleDetailSubtitle_ui_isListLast = 0x0000000a;
        public static final int UITableViewCellStyleDetailSubtitle_ui_noBottomLine = 0x0000000b;
        public static final int UITableViewCellStyleDetailSubtitle_ui_selectPosition = 0x0000000c;
        public static final int UITableViewCellStyleDetailSubtitle_ui_styleType = 0x0000000d;
        public static final int UITableViewCellStyleDetailSubtitle_ui_subtitle = 0x0000000e;
        public static final int UITableViewCellStyleDetailSubtitle_ui_title = 0x0000000f;
        public static final int UITableViewCellStyleDetailSubtitle_ui_titleBreakModel = 0x00000010;
        public static final int UITableViewCellStyleDetailSubtitle_ui_variant = 0x00000011;
        public static final int[] UITableViewCellStyleDetailSubtitle = {R.attr.ui_avatar_radius, R.attr.ui_avatar_style, R.attr.ui_avatar_width, R.attr.ui_badgeNumber, R.attr.ui_comment, R.attr.ui_comment_line_limits, R.attr.ui_enableDelete, R.attr.ui_enableNotDisturb, R.attr.ui_enableSelect, R.attr.ui_highlightedText, R.attr.ui_isListLast, R.attr.ui_noBottomLine, R.attr.ui_selectPosition, R.attr.ui_styleType, R.attr.ui_subtitle, R.attr.ui_title, R.attr.ui_titleBreakModel, R.attr.ui_variant};
        public static final int UITableViewCellStyleGroup_ui_avatar_radius = 0x00000000;
        public static final int UITableViewCellStyleGroup_ui_avatar_style = 0x00000001;
        public static final int UITableViewCellStyleGroup_ui_avatar_width = 0x00000002;
        public static final int UITableViewCellStyleGroup_ui_enableDelete = 0x00000003;
        public static final int UITableViewCellStyleGroup_ui_enableSelect = 0x00000004;
        public static final int UITableViewCellStyleGroup_ui_highlightedText = 0x00000005;
        public static final int UITableViewCellStyleGroup_ui_isListLast = 0x00000006;
        public static final int UITableViewCellStyleGroup_ui_styleType = 0x00000007;
        public static final int UITableViewCellStyleGroup_ui_sub_title = 0x00000008;
        public static final int UITableViewCellStyleGroup_ui_title = 0x00000009;
        public static final int[] UITableViewCellStyleGroup = {R.attr.ui_avatar_radius, R.attr.ui_avatar_style, R.attr.ui_avatar_width, R.attr.ui_enableDelete, R.attr.ui_enableSelect, R.attr.ui_highlightedText, R.attr.ui_isListLast, R.attr.ui_styleType, R.attr.ui_sub_title, R.attr.ui_title};
        public static final int UITableViewCellStyleUtilsDefault_ui_accessoryIcon = 0x00000000;
        public static final int UITableViewCellStyleUtilsDefault_ui_accessoryIcon2 = 0x00000001;
        public static final int UITableViewCellStyleUtilsDefault_ui_accessoryType = 0x00000002;
        public static final int UITableViewCellStyleUtilsDefault_ui_avatar_radius = 0x00000003;
        public static final int UITableViewCellStyleUtilsDefault_ui_avatar_style = 0x00000004;
        public static final int UITableViewCellStyleUtilsDefault_ui_avatar_width = 0x00000005;
        public static final int UITableViewCellStyleUtilsDefault_ui_comment = 0x00000006;
        public static final int UITableViewCellStyleUtilsDefault_ui_comment_line_limits = 0x00000007;
        public static final int UITableViewCellStyleUtilsDefault_ui_highlightedText = 0x00000008;
        public static final int UITableViewCellStyleUtilsDefault_ui_isListLast = 0x00000009;
        public static final int UITableViewCellStyleUtilsDefault_ui_noBottomLine = 0x0000000a;
        public static final int UITableViewCellStyleUtilsDefault_ui_switchIsOn = 0x0000000b;
        public static final int UITableViewCellStyleUtilsDefault_ui_title = 0x0000000c;
        public static final int[] UITableViewCellStyleUtilsDefault = {R.attr.ui_accessoryIcon, R.attr.ui_accessoryIcon2, R.attr.ui_accessoryType, R.attr.ui_avatar_radius, R.attr.ui_avatar_style, R.attr.ui_avatar_width, R.attr.ui_comment, R.attr.ui_comment_line_limits, R.attr.ui_highlightedText, R.attr.ui_isListLast, R.attr.ui_noBottomLine, R.attr.ui_switchIsOn, R.attr.ui_title};
        public static final int UITableViewCellStyleUtilsSubtitle_ui_accessoryType = 0x00000000;
        public static final int UITableViewCellStyleUtilsSubtitle_ui_avatar_radius = 0x00000001;
        public static final int UITableViewCellStyleUtilsSubtitle_ui_avatar_style = 0x00000002;
        public static final int UITableViewCellStyleUtilsSubtitle_ui_avatar_width = 0x00000003;
        public static final int UITableViewCellStyleUtilsSubtitle_ui_comment = 0x00000004;
        public static final int UITableViewCellStyleUtilsSubtitle_ui_highlightedText = 0x00000005;
        public static final int UITableViewCellStyleUtilsSubtitle_ui_isListLast = 0x00000006;
        public static final int UITableViewCellStyleUtilsSubtitle_ui_noBottomLine = 0x00000007;
        public static final int UITableViewCellStyleUtilsSubtitle_ui_subtitle = 0x00000008;
        public static final int UITableViewCellStyleUtilsSubtitle_ui_title = 0x00000009;
        public static final int[] UITableViewCellStyleUtilsSubtitle = {R.attr.ui_accessoryType, R.attr.ui_avatar_radius, R.attr.ui_avatar_style, R.attr.ui_avatar_width, R.attr.ui_comment, R.attr.ui_highlightedText, R.attr.ui_isListLast, R.attr.ui_noBottomLine, R.attr.ui_subtitle, R.attr.ui_title};
        public static final int UITextView_ui_text_size = 0x00000000;
        public static final int[] UITextView = {R.attr.ui_text_size};

        private styleable() {
        }
    }

    public static final class transition {
        public static final int ui_transition_slide_right = 0x7f160000;

        private transition() {
        }
    }
}
