package com.solleria.hwy.wallet;

public final class R {

  private R() {}

  public static final class color {
    private color() {}

    public static int colorPrimary = 0x7f060046;

    public static int colorPrimaryDark = 0x7f060047;

    public static int iconBackground = 0x7f0600b6;

    public static int splashscreen_background = 0x7f06039e;
  }

  public static final class drawable {
    private drawable() {}

    public static int _node_modules_exporouter_assets_arrow_down = 0x7f080028;

    public static int _node_modules_exporouter_assets_error = 0x7f080029;

    public static int _node_modules_exporouter_assets_file = 0x7f08002a;

    public static int _node_modules_exporouter_assets_forward = 0x7f08002b;

    public static int _node_modules_exporouter_assets_pkg = 0x7f08002c;

    public static int _node_modules_exporouter_assets_sitemap = 0x7f08002d;

    public static int _node_modules_exporouter_assets_unmatched = 0x7f08002e;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f08002f;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f080030;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f080031;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f080032;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f080033;

    public static int assets_logo = 0x7f080083;

    public static int assets_mintus_logo_b = 0x7f080084;

    public static int assets_mintus_logo_icon = 0x7f080085;

    public static int ic_launcher_background = 0x7f08010c;

    public static int rn_edit_text_material = 0x7f0801b5;

    public static int splashscreen_logo = 0x7f0801bd;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0b0046;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class raw {
    private raw() {}

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 0x7f120000;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 0x7f120001;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 0x7f120002;

    public static int _node_modules_expogooglefonts_inter_100thin_inter_100thin = 0x7f120003;

    public static int _node_modules_expogooglefonts_inter_100thin_italic_inter_100thin_italic = 0x7f120004;

    public static int _node_modules_expogooglefonts_inter_200extralight_inter_200extralight = 0x7f120005;

    public static int _node_modules_expogooglefonts_inter_200extralight_italic_inter_200extralight_italic = 0x7f120006;

    public static int _node_modules_expogooglefonts_inter_300light_inter_300light = 0x7f120007;

    public static int _node_modules_expogooglefonts_inter_300light_italic_inter_300light_italic = 0x7f120008;

    public static int _node_modules_expogooglefonts_inter_400regular_inter_400regular = 0x7f120009;

    public static int _node_modules_expogooglefonts_inter_400regular_italic_inter_400regular_italic = 0x7f12000a;

    public static int _node_modules_expogooglefonts_inter_500medium_inter_500medium = 0x7f12000b;

    public static int _node_modules_expogooglefonts_inter_500medium_italic_inter_500medium_italic = 0x7f12000c;

    public static int _node_modules_expogooglefonts_inter_600semibold_inter_600semibold = 0x7f12000d;

    public static int _node_modules_expogooglefonts_inter_600semibold_italic_inter_600semibold_italic = 0x7f12000e;

    public static int _node_modules_expogooglefonts_inter_700bold_inter_700bold = 0x7f12000f;

    public static int _node_modules_expogooglefonts_inter_700bold_italic_inter_700bold_italic = 0x7f120010;

    public static int _node_modules_expogooglefonts_inter_800extrabold_inter_800extrabold = 0x7f120011;

    public static int _node_modules_expogooglefonts_inter_800extrabold_italic_inter_800extrabold_italic = 0x7f120012;

    public static int _node_modules_expogooglefonts_inter_900black_inter_900black = 0x7f120013;

    public static int _node_modules_expogooglefonts_inter_900black_italic_inter_900black_italic = 0x7f120014;

    public static int keep = 0x7f120017;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f13001f;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130053;

    public static int com_google_firebase_crashlytics_version_control_info = 0x7f130054;

    public static int expo_splash_screen_resize_mode = 0x7f1300b4;

    public static int expo_splash_screen_status_bar_translucent = 0x7f1300b5;

    public static int expo_system_ui_user_interface_style = 0x7f1300b6;

    public static int gcm_defaultSenderId = 0x7f1300ca;

    public static int google_api_key = 0x7f1300ce;

    public static int google_app_id = 0x7f1300cf;

    public static int google_crash_reporting_api_key = 0x7f1300d0;

    public static int google_storage_bucket = 0x7f1300d1;

    public static int project_id = 0x7f130155;

    public static int react_native_dev_server_ip = 0x7f130157;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f14000d;

    public static int Theme_App_SplashScreen = 0x7f140243;
  }
}
