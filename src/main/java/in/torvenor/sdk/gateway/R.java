package in.torvenor.sdk.gateway;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class attr {
    public static final int linearProgressColor = 2130969423;

    public static final int progressColor = 2130969726;

    public static final int trackColor = 2130970065;

    private attr() {}
  }

  public static final class color {
    public static final int torvenor_blue = 2131099794;

    public static final int green = 2131099819;

    public static final int icon_gray = 2131099825;

    public static final int red = 2131100525;

    public static final int white = 2131100602;

    private color() {}
  }

  public static final class dimen {
    public static final int large = 2131166114;

    public static final int medium = 2131166575;

    public static final int small = 2131166802;

    public static final int text_medium = 2131166808;

    public static final int text_small = 2131166812;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_auth_error = 2131231110;

    public static final int ic_link_error = 2131231187;

    public static final int ic_no_wifi = 2131231214;

    public static final int ic_page_load_error = 2131231217;

    public static final int ic_server_error = 2131231237;

    public static final int ic_warning = 2131231249;

    public static final int time_out_icon = 2131231490;

    private drawable() {}
  }

  public static final class id {
    public static final int torvenor_error_screen = 2131362472;

    public static final int error_code_text = 2131362546;

    public static final int error_description_text = 2131362547;

    public static final int error_heading_text = 2131362549;

    public static final int error_page_icon = 2131362552;

    public static final int error_screen_main = 2131362553;

    public static final int internet_text = 2131362764;

    public static final int internet_view = 2131362765;

    public static final int loading_msg_txtV = 2131362869;

    public static final int nav_host_fragment_container_gateway = 2131363022;

    public static final int progressBar = 2131363250;

    public static final int progress_bar_layout = 2131363254;

    public static final int reload_button = 2131363327;

    public static final int swipe_refresh_container = 2131363678;

    public static final int toolbar_close = 2131363764;

    public static final int toolbar_faq = 2131363765;

    public static final int top_tool_bar = 2131363771;

    public static final int webView = 2131364011;

    public static final int webViewLayout = 2131364012;

    private id() {}
  }

  public static final class layout {
    public static final int torvenor_activity = 2131558534;

    public static final int torvenor_error_screen = 2131558538;

    public static final int torvenor_webview = 2131558549;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2132017206;

    public static final int back_online = 2132017214;

    public static final int cancel = 2132017235;

    public static final int cancel_message = 2132017236;

    public static final int close_sdk = 2132017260;

    public static final int do_not_cancel = 2132017318;

    public static final int file_storage = 2132017366;

    public static final int loading = 2132017396;

    public static final int no_internet_connection = 2132017566;

    public static final int okyc_web_file = 2132017578;

    public static final int reload = 2132017619;

    public static final int retry = 2132017629;

    public static final int save_as = 2132017635;

    public static final int starting_torvenor = 2132017648;

    public static final int starting_npci = 2132017649;

    public static final int starting_uidai = 2132017650;

    public static final int update = 2132017696;

    public static final int user_cancel = 2132017700;

    public static final int web = 2132017712;

    public static final int webview_error = 2132017714;

    public static final int webview_error_low_memory = 2132017715;

    public static final int webview_error_unknown = 2132017716;

    public static final int webview_error_version = 2132017717;

    public static final int webview_not_installed = 2132017718;

    private string() {}
  }

  public static final class style {
    public static final int TorvenorSDKTheme = 2132083002;

    public static final int TorvenorSDKTheme_TransparentBackground = 2132083003;

    private style() {}
  }

  public static final class styleable {
    public static final int[] InfiniteCircularProgressBar = new int[] {
      2130969726,
    };

    public static final int InfiniteCircularProgressBar_progressColor = 0;

    public static final int[] LinearProgressBar = new int[] {
      2130969423, 2130970065,
    };

    public static final int LinearProgressBar_linearProgressColor = 0;

    public static final int LinearProgressBar_trackColor = 1;

    private styleable() {}
  }
}
