package cn.talrira.emp.home;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int fade_in = 0x7f01003f;

    public static final int fade_out = 0x7f010040;

    public static final int router_fade_in = 0x7f01006f;

    public static final int router_fade_out = 0x7f010070;

    public static final int router_finish_fade_in = 0x7f010071;

    public static final int router_finish_up_in = 0x7f010072;

    public static final int router_up_in = 0x7f010073;

    public static final int router_up_out = 0x7f010074;

    public static final int scale_in = 0x7f010076;

    public static final int scale_out = 0x7f010077;

    private anim() {
    }
  }

  public static final class attr {
    public static final int donut_background_color = 0x7f040242;

    public static final int donut_circle_starting_degree = 0x7f040243;

    public static final int donut_clockWise = 0x7f040244;

    public static final int donut_finished_color = 0x7f040245;

    public static final int donut_finished_stroke_width = 0x7f040246;

    public static final int donut_inner_bottom_text = 0x7f040247;

    public static final int donut_inner_bottom_text_color = 0x7f040248;

    public static final int donut_inner_bottom_text_size = 0x7f040249;

    public static final int donut_inner_drawable = 0x7f04024a;

    public static final int donut_max = 0x7f04024b;

    public static final int donut_prefix_text = 0x7f04024c;

    public static final int donut_progress = 0x7f04024d;

    public static final int donut_show_text = 0x7f04024e;

    public static final int donut_suffix_text = 0x7f04024f;

    public static final int donut_text = 0x7f040250;

    public static final int donut_text_color = 0x7f040251;

    public static final int donut_text_size = 0x7f040252;

    public static final int donut_unfinished_color = 0x7f040253;

    public static final int donut_unfinished_stroke_width = 0x7f040254;

    private attr() {
    }
  }

  public static final class drawable {
    public static final int fragment_left_bg = 0x7f080158;

    public static final int popup_radius = 0x7f0802a0;

    public static final int view_menu_bg = 0x7f0803ed;

    public static final int view_menu_item_bg = 0x7f0803f0;

    public static final int view_sub_tab_bg = 0x7f0803f1;

    private drawable() {
    }
  }

  public static final class id {
    public static final int badge_layout = 0x7f0a0099;

    public static final int fl_content = 0x7f0a0251;

    public static final int fragment_container = 0x7f0a0280;

    public static final int home_tab_layout = 0x7f0a02e9;

    public static final int home_tab_layout_more = 0x7f0a02ea;

    public static final int home_view_pager = 0x7f0a02eb;

    public static final int ll_item_next_time = 0x7f0a03ea;

    public static final int ll_item_no_notify_again = 0x7f0a03eb;

    public static final int ll_item_setting_now = 0x7f0a03ec;

    public static final int tab_icon = 0x7f0a0628;

    public static final int tv_tab_text = 0x7f0a0741;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_home = 0x7f0d0036;

    public static final int emp_tab_item_view_more = 0x7f0d00ce;

    public static final int fragment_empty = 0x7f0d0135;

    public static final int fragment_home_more = 0x7f0d013e;

    public static final int view_menu_notify_config = 0x7f0d02da;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int home_right_empty_image = 0x7f0f0088;

    public static final int tab_more = 0x7f0f0109;

    public static final int tab_more_pressed = 0x7f0f010a;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int home_exit = 0x7f1301ab;

    public static final int home_notify_config = 0x7f1301ac;

    public static final int home_notify_config_no_warn_again = 0x7f1301ad;

    public static final int home_notify_config_now = 0x7f1301ae;

    public static final int home_notify_config_tip = 0x7f1301af;

    public static final int home_notify_config_warn_next_time = 0x7f1301b0;

    public static final int home_tab_more = 0x7f1301b1;

    private string() {
    }
  }

  public static final class style {
    public static final int tabLayoutTextSize = 0x7f1404d9;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] DonutProgress = { 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f040249, 0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252, 0x7f040253, 0x7f040254 };

    public static final int DonutProgress_donut_background_color = 0x00000000;

    public static final int DonutProgress_donut_circle_starting_degree = 0x00000001;

    public static final int DonutProgress_donut_clockWise = 0x00000002;

    public static final int DonutProgress_donut_finished_color = 0x00000003;

    public static final int DonutProgress_donut_finished_stroke_width = 0x00000004;

    public static final int DonutProgress_donut_inner_bottom_text = 0x00000005;

    public static final int DonutProgress_donut_inner_bottom_text_color = 0x00000006;

    public static final int DonutProgress_donut_inner_bottom_text_size = 0x00000007;

    public static final int DonutProgress_donut_inner_drawable = 0x00000008;

    public static final int DonutProgress_donut_max = 0x00000009;

    public static final int DonutProgress_donut_prefix_text = 0x0000000a;

    public static final int DonutProgress_donut_progress = 0x0000000b;

    public static final int DonutProgress_donut_show_text = 0x0000000c;

    public static final int DonutProgress_donut_suffix_text = 0x0000000d;

    public static final int DonutProgress_donut_text = 0x0000000e;

    public static final int DonutProgress_donut_text_color = 0x0000000f;

    public static final int DonutProgress_donut_text_size = 0x00000010;

    public static final int DonutProgress_donut_unfinished_color = 0x00000011;

    public static final int DonutProgress_donut_unfinished_stroke_width = 0x00000012;

    private styleable() {
    }
  }
}
