package com.zennotec.aphone.remotefile;

public final class R {
  private R() {}

  public static final class color {
    public static final int file_download_activity_bg = 0x7f060144;

    public static final int h5_conversation_list_divider_color = 0x7f060171;

    private color() {}
  }

  public static final class dimen {
    public static final int sp_12 = 0x7f0702c8;

    public static final int sp_14 = 0x7f0702c9;

    public static final int sp_16 = 0x7f0702ca;

    private dimen() {}
  }

  public static final class drawable {
    public static final int h5_btn_download_cancel = 0x7f08018b;

    public static final int h5_btn_file_download_open_button = 0x7f08018c;

    public static final int h5_btn_open_file_normal = 0x7f08018d;

    public static final int h5_btn_open_file_selected = 0x7f08018e;

    public static final int h5_pb_file_download_progress = 0x7f08018f;

    public static final int h5_pb_file_download_progress_background = 0x7f080190;

    public static final int h5_pb_file_download_progress_progress = 0x7f080191;

    public static final int progress_bar_color = 0x7f0802b3;

    public static final int sharefilemenu = 0x7f080332;

    private drawable() {}
  }

  public static final class id {
    public static final int file_name = 0x7f0a022b;

    public static final int files_list_layout = 0x7f0a022d;

    public static final int h5_btn_download_button = 0x7f0a02d4;

    public static final int h5_iv_file_type_image = 0x7f0a02d5;

    public static final int h5_ll_download_file_detail_info = 0x7f0a02d6;

    public static final int h5_ll_progress_view = 0x7f0a02d7;

    public static final int h5_pb_download_progress = 0x7f0a02d8;

    public static final int h5_tv_download_progress = 0x7f0a02d9;

    public static final int h5_tv_file_name = 0x7f0a02da;

    public static final int h5_tv_file_size = 0x7f0a02db;

    public static final int online_preview = 0x7f0a04a8;

    public static final int progress_bar = 0x7f0a04e5;

    public static final int progress_container = 0x7f0a04e7;

    public static final int progress_text = 0x7f0a04e9;

    public static final int rc_btn_cancel = 0x7f0a050d;

    private id() {}
  }

  public static final class layout {
    public static final int activity_file_download = 0x7f0d0032;

    public static final int fragment_preview = 0x7f0d014d;

    private layout() {}
  }

  public static final class string {
    public static final int h5_file_download_btn = 0x7f1301a3;

    public static final int h5_file_download_cancel = 0x7f1301a4;

    public static final int h5_file_download_progress_tv = 0x7f1301a5;

    public static final int h5_file_download_progress_tv2 = 0x7f1301a6;

    public static final int h5_file_preview_can_not_open_file = 0x7f1301a7;

    public static final int remotefile_action_delete = 0x7f1303cb;

    public static final int remotefile_action_save_to_cloud = 0x7f1303cc;

    public static final int remotefile_action_share_to_weixin = 0x7f1303cd;

    public static final int remotefile_action_transfer = 0x7f1303ce;

    public static final int remotefile_button_back = 0x7f1303cf;

    public static final int remotefile_button_downloading = 0x7f1303d0;

    public static final int remotefile_button_online_preview = 0x7f1303d1;

    public static final int remotefile_button_start_download = 0x7f1303d2;

    public static final int remotefile_download_failure = 0x7f1303d3;

    public static final int remotefile_file_preview_title = 0x7f1303d4;

    public static final int remotefile_open_in_other_app = 0x7f1303d5;

    private string() {}
  }

  public static final class style {
    public static final int file_download_activity_style = 0x7f1404c0;

    public static final int h5_pb_file_download_progress = 0x7f1404c1;

    private style() {}
  }
}
