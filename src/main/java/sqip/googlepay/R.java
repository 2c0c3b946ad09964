package sqip.googlepay;

public final class R {
  private R() {}

  public static final class attr {
    public static int sqipActivityTitle = 2130969457;

    public static int sqipCustomParentTheme = 2130969458;

    public static int sqipErrorColor = 2130969459;

    public static int sqipSaveButtonText = 2130969460;

    private attr() {}
  }

  public static final class color {
    public static int sqip_black_14p = 2131100253;

    public static int sqip_black_25p = 2131100254;

    public static int sqip_black_7p = 2131100255;

    public static int sqip_button_disabled = 2131100256;

    public static int sqip_cutty_sark = 2131100257;

    public static int sqip_cvv_dot_paint = 2131100258;

    public static int sqip_cvv_focus_dot_paint = 2131100259;

    public static int sqip_cvv_focus_paint = 2131100260;

    public static int sqip_cvv_focus_shadow_paint = 2131100261;

    public static int sqip_cvv_front_dot_paint = 2131100262;

    public static int sqip_default_dark_grey = 2131100263;

    public static int sqip_default_disabled_button_text_color = 2131100264;

    public static int sqip_default_grey = 2131100265;

    public static int sqip_error_color_red = 2131100266;

    public static int sqip_french_gray = 2131100267;

    public static int sqip_hint_color = 2131100268;

    public static int sqip_iron_25p = 2131100269;

    public static int sqip_mine_shaft = 2131100270;

    public static int sqip_non_white_card_digit_paint = 2131100271;

    public static int sqip_non_white_card_focused_paint = 2131100272;

    public static int sqip_red_orange = 2131100273;

    public static int sqip_regent_gray = 2131100274;

    public static int sqip_silver_chalice = 2131100275;

    public static int sqip_silver_chalice_50p = 2131100276;

    public static int sqip_white = 2131100277;

    public static int sqip_white_50p = 2131100278;

    public static int sqip_white_90p = 2131100279;

    public static int sqip_white_card_digit_paint = 2131100280;

    public static int sqip_white_card_focused_paint = 2131100281;

    private color() {}
  }

  public static final class drawable {
    public static int sqip_button_text_color = 2131230967;

    public static int sqip_edit_text_background = 2131230968;

    public static int sqip_edit_text_bg_selected = 2131230969;

    public static int sqip_edit_text_bg_unselected = 2131230970;

    public static int sqip_loader_background = 2131230972;

    public static int sqip_loader_check = 2131230973;

    public static int sqip_loader_circle = 2131230974;

    public static int sqip_loader_circle_done = 2131230975;

    public static int sqip_loader_lock_icon = 2131230976;

    public static int sqip_loader_progress = 2131230977;

    public static int sqip_loader_spinner = 2131230978;

    public static int sqip_rectangle = 2131230979;

    public static int sqip_save_button = 2131230980;

    private drawable() {}
  }

  public static final class string {
    public static int sqip_debug_message_unexpected = 2131755232;

    public static int sqip_debug_message_unsupported_client_version = 2131755233;

    public static int sqip_developer_error_message = 2131755234;

    public static int sqip_error_message_no_network = 2131755237;

    public static int sqip_error_message_unsupported_client_version = 2131755239;

    private string() {}
  }
}
