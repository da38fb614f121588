package com.garderia.agrifarm;

/**
 * Wrapper class for compiled app resources.
 */
public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131034146;

    public static int ic_launcher_background = 2131034227;

    public static int purple_200 = 2131034346;

    public static int purple_500 = 2131034347;

    public static int purple_700 = 2131034348;

    public static int teal_200 = 2131034715;

    public static int teal_700 = 2131034716;

    public static int white = 2131034726;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_bottom_nav_disease_selected = 2131165826;

    public static int ic_bottom_nav_disease_unselected = 2131165827;

    public static int ic_bottom_nav_main_page_selected = 2131165828;

    public static int ic_bottom_nav_main_page_unelected = 2131165829;

    public static int ic_bottom_nav_news_selected = 2131165830;

    public static int ic_bottom_nav_news_unselected = 2131165831;

    public static int ic_bottom_nav_profile_selected = 2131165832;

    public static int ic_bottom_nav_profile_unselected = 2131165833;

    public static int ic_launcher_background = 2131165909;

    public static int ic_launcher_foreground = 2131165910;

    public static int ic_no_signal = 2131165944;

    public static int icon_application = 2131166016;

    private drawable() {
    }
  }

  public static final class layout {
    public static int activity_main = 2131492893;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131820629;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820721;

    public static int default_web_client_id = 2131820797;

    public static int gcm_defaultSenderId = 2131820960;

    public static int google_api_key = 2131820962;

    public static int google_app_id = 2131820963;

    public static int google_crash_reporting_api_key = 2131820964;

    public static int google_storage_bucket = 2131820965;

    public static int project_id = 2131821218;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_AgriFarmer = 2131886498;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    public static int file_paths = 2132017154;

    public static int network_security_config = 2132017156;

    private xml() {
    }
  }
}
