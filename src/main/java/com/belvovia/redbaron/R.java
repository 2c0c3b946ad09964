package com.belvovia.redbaron;

public final class R {
  private R() {}

  public static final class drawable {
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131230936;

    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131230937;

    public static int rn_edit_text_material = 2131230951;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131361844;

    public static int react_native_inspector_proxy_port = 2131361845;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_background = 2131558401;

    public static int ic_launcher_foreground = 2131558402;

    public static int ic_launcher_round = 2131558403;

    private mipmap() {}
  }

  public static final class string {
    public static int CODE_PUSH_APK_BUILD_TIME = 2131755008;

    public static int CodePushDeploymentKey = 2131755009;

    public static int CodePushServerUrl = 2131755010;

    public static int app_name = 2131755040;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131820554;

    private style() {}
  }
}
