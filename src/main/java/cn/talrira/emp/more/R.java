package cn.talrira.emp.more;

public final class R {
  private R() {}

  public static final class bool {
    public static final int skin_enable=0x7F05000A;

    private bool() {}
  }

  public static final class color {
    public static final int login_verify_device_send_code_text_color=0x7F06018D;

    private color() {}
  }

  public static final class drawable {
    public static final int more_edit_mobile_tip_image=0x7F080238;

    public static final int more_permission_border_bg=0x7F080239;

    public static final int more_permission_border_checked_bg=0x7F08023A;

    public static final int more_theme_blue_bg=0x7F08023B;

    public static final int more_theme_darkblue_bg=0x7F08023C;

    public static final int more_theme_red_bg=0x7F08023D;

    public static final int more_theme_simplicity_bg=0x7F08023E;

    public static final int more_update_round_bg=0x7F08023F;

    private drawable() {}
  }

  public static final class id_2 {
    public static final int action_editMobileTipFragment_to_editMobileFragment=0x7F0A005C;

    public static final int action_editMobileTipFragment_to_editMobileWithoutCheckFragment=0x7F0A005D;

    public static final int button2=0x7F0A00DF;

    public static final int disable_switch=0x7F0A01A5;

    public static final int editMobileFragment=0x7F0A01CB;

    public static final int editMobileTipFragment=0x7F0A01CC;

    public static final int editMobileWithoutCheckFragment=0x7F0A01CD;

    public static final int edit_mobile_graph=0x7F0A01D0;

    public static final int fl_setting=0x7F0A0265;

    public static final int gender_wheel=0x7F0A0292;

    public static final int gestureView=0x7F0A0293;

    public static final int imageView=0x7F0A02FC;

    public static final int lost_switch=0x7F0A0422;

    public static final int main_content=0x7F0A042B;

    public static final int photo_view=0x7F0A04CB;

    public static final int switchButton=0x7F0A0623;

    public static final int textView=0x7F0A0650;

    public static final int textView2=0x7F0A0652;

    private id_2() {}
  }

  public static final class layout {
    public static final int frag_signature=0x7F0D0115;

    public static final int fragment_about=0x7F0D011A;

    public static final int fragment_account_security=0x7F0D011B;

    public static final int fragment_app_store=0x7F0D011C;

    public static final int fragment_bind_device=0x7F0D011F;

    public static final int fragment_bind_device_detail=0x7F0D0120;

    public static final int fragment_edit_ca_pin=0x7F0D012B;

    public static final int fragment_edit_email=0x7F0D012C;

    public static final int fragment_edit_gesture=0x7F0D012D;

    public static final int fragment_edit_head=0x7F0D012E;

    public static final int fragment_edit_mobile=0x7F0D012F;

    public static final int fragment_edit_mobile_host=0x7F0D0130;

    public static final int fragment_edit_mobile_tip=0x7F0D0131;

    public static final int fragment_edit_mobile_without_check=0x7F0D0132;

    public static final int fragment_edit_password=0x7F0D0133;

    public static final int fragment_edit_phone=0x7F0D0134;

    public static final int fragment_favorite=0x7F0D0136;

    public static final int fragment_feedback=0x7F0D0137;

    public static final int fragment_fingerprint_settings=0x7F0D0139;

    public static final int fragment_font_size=0x7F0D013A;

    public static final int fragment_general=0x7F0D013C;

    public static final int fragment_gesture_settings=0x7F0D013D;

    public static final int fragment_language=0x7F0D0140;

    public static final int fragment_login_log=0x7F0D0143;

    public static final int fragment_login_log_detail=0x7F0D0144;

    public static final int fragment_more=0x7F0D0148;

    public static final int fragment_permission=0x7F0D014A;

    public static final int fragment_personal_settings=0x7F0D014C;

    public static final int fragment_privacy_settings=0x7F0D014F;

    public static final int fragment_privacy_settings_detail=0x7F0D0150;

    public static final int fragment_rename_device=0x7F0D0153;

    public static final int fragment_settings=0x7F0D0156;

    public static final int fragment_theme=0x7F0D0159;

    public static final int fragment_versions=0x7F0D015C;

    public static final int fragment_versions_detail=0x7F0D015D;

    public static final int item_app_store=0x7F0D0183;

    public static final int item_bind_device=0x7F0D018D;

    public static final int item_favorite=0x7F0D01AC;

    public static final int item_login_log=0x7F0D01B5;

    public static final int item_settings_company=0x7F0D01D1;

    public static final int item_settings_dept=0x7F0D01D2;

    public static final int item_versions=0x7F0D01D9;

    public static final int view_attachment_image=0x7F0D02C2;

    public static final int view_dialog_update=0x7F0D02CA;

    public static final int view_dialog_update_old=0x7F0D02CB;

    public static final int view_menu_edit_gender=0x7F0D02D5;

    public static final int view_menu_edit_head=0x7F0D02D7;

    public static final int view_theme_info=0x7F0D02E6;

    private layout() {}
  }

  public static final class mipmap {
    public static final int more_add_image=0x7F0F00B5;

    public static final int more_button_down=0x7F0F00B6;

    public static final int more_button_notify=0x7F0F00B7;

    public static final int more_button_scan=0x7F0F00B8;

    public static final int more_button_theme_style_default=0x7F0F00B9;

    public static final int more_button_theme_style_selected=0x7F0F00BA;

    public static final int more_image_about=0x7F0F00BB;

    public static final int more_image_arrow=0x7F0F00BC;

    public static final int more_image_cloud=0x7F0F00BD;

    public static final int more_image_common=0x7F0F00BE;

    public static final int more_image_device=0x7F0F00BF;

    public static final int more_image_favorite=0x7F0F00C0;

    public static final int more_image_feedback=0x7F0F00C1;

    public static final int more_image_file=0x7F0F00C2;

    public static final int more_image_font_size_avatar=0x7F0F00C3;

    public static final int more_image_font_size_left=0x7F0F00C4;

    public static final int more_image_font_size_right=0x7F0F00C5;

    public static final int more_image_invoice=0x7F0F00C6;

    public static final int more_image_market=0x7F0F00C7;

    public static final int more_image_notification=0x7F0F00C8;

    public static final int more_image_security=0x7F0F00C9;

    public static final int more_image_settings=0x7F0F00CA;

    public static final int more_image_theme_background=0x7F0F00CB;

    public static final int more_image_theme_button=0x7F0F00CC;

    public static final int more_image_theme_title=0x7F0F00CD;

    public static final int more_image_work_circle=0x7F0F00CE;

    public static final int more_permission_right_bottom_corner=0x7F0F00CF;

    public static final int more_permission_right_bottom_corner_checked=0x7F0F00D0;

    public static final int more_permissions_camera=0x7F0F00D1;

    public static final int more_permissions_location=0x7F0F00D2;

    public static final int more_permissions_phone=0x7F0F00D3;

    public static final int more_permissions_record_audio=0x7F0F00D4;

    public static final int more_permissions_storage=0x7F0F00D5;

    public static final int more_update_dialog_close=0x7F0F00D6;

    public static final int more_update_dialog_close_v2=0x7F0F00D7;

    public static final int more_update_dialog_top=0x7F0F00D8;

    public static final int more_update_dialog_top_v2=0x7F0F00D9;

    public static final int tab_more=0x7F0F0109;

    public static final int tab_more_pressed=0x7F0F010A;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int edit_mobile_graph=0x7F100000;

    private navigation() {}
  }

  public static final class string {
    public static final int more=0x7F130270;

    public static final int more_about_as=0x7F130271;

    public static final int more_account_security=0x7F130272;

    public static final int more_all_invisible=0x7F130273;

    public static final int more_already_new_version=0x7F130274;

    public static final int more_app_market=0x7F130275;

    public static final int more_bind_manage=0x7F130276;

    public static final int more_ca_pin_hint=0x7F130277;

    public static final int more_ca_pin_length_error=0x7F130278;

    public static final int more_ca_pin_not_equals=0x7F130279;

    public static final int more_ca_style=0x7F13027A;

    public static final int more_caller_id=0x7F13027B;

    public static final int more_camera_permission=0x7F13027C;

    public static final int more_camera_permission_description=0x7F13027D;

    public static final int more_cancel_lose_success=0x7F13027E;

    public static final int more_change_ca_pin=0x7F13027F;

    public static final int more_change_gesture_password=0x7F130280;

    public static final int more_change_log=0x7F130281;

    public static final int more_change_password=0x7F130282;

    public static final int more_check_update=0x7F130283;

    public static final int more_clean=0x7F130284;

    public static final int more_clean_cache=0x7F130285;

    public static final int more_clean_success=0x7F130286;

    public static final int more_client_qrcode=0x7F130287;

    public static final int more_company_visible=0x7F130288;

    public static final int more_confirm_ca_pin=0x7F130289;

    public static final int more_confirm_clean_cache=0x7F13028A;

    public static final int more_confirm_password=0x7F13028B;

    public static final int more_confirm_unbind_device=0x7F13028C;

    public static final int more_delete_account=0x7F13028D;

    public static final int more_depart_visible=0x7F13028E;

    public static final int more_department=0x7F13028F;

    public static final int more_device_no_location=0x7F130290;

    public static final int more_device_rename=0x7F130291;

    public static final int more_disable_device=0x7F130292;

    public static final int more_disable_success=0x7F130293;

    public static final int more_duty=0x7F130294;

    public static final int more_edit_email=0x7F130295;

    public static final int more_edit_mobile_tip_button_text=0x7F130296;

    public static final int more_edit_mobile_tip_current_mobile=0x7F130297;

    public static final int more_edit_mobile_tip_image_description=0x7F130298;

    public static final int more_edit_mobile_tip_text=0x7F130299;

    public static final int more_edit_office_phone=0x7F13029A;

    public static final int more_edit_phone=0x7F13029B;

    public static final int more_edit_phone_number=0x7F13029C;

    public static final int more_editpassword_code=0x7F13029D;

    public static final int more_editpassword_get_code=0x7F13029E;

    public static final int more_editpassword_get_code_error=0x7F13029F;

    public static final int more_editpassword_get_code_resend=0x7F1302A0;

    public static final int more_editpassword_get_code_success=0x7F1302A1;

    public static final int more_editpassword_hint_code=0x7F1302A2;

    public static final int more_editpassword_hint_phone=0x7F1302A3;

    public static final int more_editpassword_phone=0x7F1302A4;

    public static final int more_email=0x7F1302A5;

    public static final int more_enable_success=0x7F1302A6;

    public static final int more_enter_comments=0x7F1302A7;

    public static final int more_everyone_visible=0x7F1302A8;

    public static final int more_face_recognition=0x7F1302A9;

    public static final int more_favorite=0x7F1302AA;

    public static final int more_feedback=0x7F1302AB;

    public static final int more_fingerprint_unlock=0x7F1302AC;

    public static final int more_font_big=0x7F1302AD;

    public static final int more_font_bigger=0x7F1302AE;

    public static final int more_font_size=0x7F1302AF;

    public static final int more_font_small=0x7F1302B0;

    public static final int more_font_standard=0x7F1302B1;

    public static final int more_gender=0x7F1302B2;

    public static final int more_gender_edit=0x7F1302B3;

    public static final int more_gender_female=0x7F1302B4;

    public static final int more_gender_male=0x7F1302B5;

    public static final int more_gender_unknown=0x7F1302B6;

    public static final int more_general=0x7F1302B7;

    public static final int more_gesture_password=0x7F1302B8;

    public static final int more_get_verify_code=0x7F1302B9;

    public static final int more_head=0x7F1302BA;

    public static final int more_hint_close_permissions=0x7F1302BB;

    public static final int more_hint_confirm_ca_pin=0x7F1302BC;

    public static final int more_hint_confirm_password=0x7F1302BD;

    public static final int more_hint_device=0x7F1302BE;

    public static final int more_hint_draw_unlock=0x7F1302BF;

    public static final int more_hint_fingerprint=0x7F1302C0;

    public static final int more_hint_fingerprint_closed=0x7F1302C1;

    public static final int more_hint_fingerprint_opened=0x7F1302C2;

    public static final int more_hint_gesture_error=0x7F1302C3;

    public static final int more_hint_gesture_length_error=0x7F1302C4;

    public static final int more_hint_new_ca_pin=0x7F1302C5;

    public static final int more_hint_new_password=0x7F1302C6;

    public static final int more_hint_old_ca_pin=0x7F1302C7;

    public static final int more_hint_old_password=0x7F1302C8;

    public static final int more_hint_set_gesture=0x7F1302C9;

    public static final int more_hint_set_gesture_again=0x7F1302CA;

    public static final int more_hint_start_permissions=0x7F1302CB;

    public static final int more_im_notification=0x7F1302CC;

    public static final int more_input_email=0x7F1302CD;

    public static final int more_input_office_phone=0x7F1302CE;

    public static final int more_input_phone=0x7F1302CF;

    public static final int more_input_phone_number=0x7F1302D0;

    public static final int more_input_verify_code=0x7F1302D1;

    public static final int more_invoice=0x7F1302D2;

    public static final int more_language=0x7F1302D3;

    public static final int more_language_en=0x7F1302D4;

    public static final int more_language_follow=0x7F1302D5;

    public static final int more_language_multi=0x7F1302D6;

    public static final int more_language_success=0x7F1302D7;

    public static final int more_language_zh=0x7F1302D8;

    public static final int more_language_zh_rTW=0x7F1302D9;

    public static final int more_last_version=0x7F1302DA;

    public static final int more_location_permission=0x7F1302DB;

    public static final int more_location_permission_description=0x7F1302DC;

    public static final int more_login_address=0x7F1302DD;

    public static final int more_login_time=0x7F1302DE;

    public static final int more_logout=0x7F1302DF;

    public static final int more_logout_hint=0x7F1302E0;

    public static final int more_lose_success=0x7F1302E1;

    public static final int more_loss_device=0x7F1302E2;

    public static final int more_mobile_phone=0x7F1302E3;

    public static final int more_my_cloud_disk=0x7F1302E4;

    public static final int more_my_file=0x7F1302E5;

    public static final int more_name=0x7F1302E6;

    public static final int more_new_ca_pin=0x7F1302E7;

    public static final int more_new_password=0x7F1302E8;

    public static final int more_new_version_features=0x7F1302E9;

    public static final int more_new_version_found=0x7F1302EA;

    public static final int more_new_version_ready=0x7F1302EB;

    public static final int more_new_version_size=0x7F1302EC;

    public static final int more_no_save=0x7F1302ED;

    public static final int more_office_phone=0x7F1302EE;

    public static final int more_old_ca_pin=0x7F1302EF;

    public static final int more_old_password=0x7F1302F0;

    public static final int more_only_company_visible=0x7F1302F1;

    public static final int more_only_depart_visible=0x7F1302F2;

    public static final int more_only_rank_visible=0x7F1302F3;

    public static final int more_only_same_superior=0x7F1302F4;

    public static final int more_only_superior=0x7F1302F5;

    public static final int more_password_hint=0x7F1302F6;

    public static final int more_password_not_equals=0x7F1302F7;

    public static final int more_permission_agree=0x7F1302F8;

    public static final int more_permission_description=0x7F1302F9;

    public static final int more_personal_settings=0x7F1302FA;

    public static final int more_personal_skin=0x7F1302FB;

    public static final int more_phone=0x7F1302FC;

    public static final int more_phone_number=0x7F1302FD;

    public static final int more_please_enter_comments=0x7F1302FE;

    public static final int more_preview_font_size=0x7F1302FF;

    public static final int more_preview_font_size_hint=0x7F130300;

    public static final int more_privacy=0x7F130301;

    public static final int more_privacy_settings=0x7F130302;

    public static final int more_private_agreement=0x7F130303;

    public static final int more_rank_visible=0x7F130304;

    public static final int more_recent_login=0x7F130305;

    public static final int more_rename_success=0x7F130306;

    public static final int more_save=0x7F130307;

    public static final int more_select_album=0x7F130308;

    public static final int more_sensitive_info_hint=0x7F130309;

    public static final int more_sensitive_info_range=0x7F13030A;

    public static final int more_set_ca_pin_success=0x7F13030B;

    public static final int more_set_gesture_password=0x7F13030C;

    public static final int more_set_gesture_success=0x7F13030D;

    public static final int more_set_password_success=0x7F13030E;

    public static final int more_settings=0x7F13030F;

    public static final int more_show_more=0x7F130310;

    public static final int more_sign=0x7F130311;

    public static final int more_signature=0x7F130312;

    public static final int more_signature_save_tip=0x7F130313;

    public static final int more_smart_helper=0x7F130314;

    public static final int more_storage_permission=0x7F130315;

    public static final int more_storage_permission_description=0x7F130316;

    public static final int more_sync_im_history=0x7F130317;

    public static final int more_take_photo=0x7F130318;

    public static final int more_theme_blue=0x7F130319;

    public static final int more_theme_classic=0x7F13031A;

    public static final int more_theme_darkblue=0x7F13031B;

    public static final int more_theme_red=0x7F13031C;

    public static final int more_theme_simplicity=0x7F13031D;

    public static final int more_unbind_device=0x7F13031E;

    public static final int more_unbind_success=0x7F13031F;

    public static final int more_update_background=0x7F130320;

    public static final int more_update_content=0x7F130321;

    public static final int more_update_downloading=0x7F130322;

    public static final int more_update_install=0x7F130323;

    public static final int more_update_now=0x7F130324;

    public static final int more_update_success=0x7F130325;

    public static final int more_update_time=0x7F130326;

    public static final int more_user_agreement=0x7F130327;

    public static final int more_verify_code=0x7F130328;

    public static final int more_version_features=0x7F130329;

    public static final int more_version_update=0x7F13032A;

    public static final int more_welcome=0x7F13032B;

    public static final int more_work_circle=0x7F13032C;

    private string() {}
  }
}
