package com.garderia.main_page.main_page_ui;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bg_main_head = 0x7f07022e;

    public static int bg_main_profile = 0x7f07022f;

    public static int bg_mainpage = 0x7f070230;

    public static int ic_edit_profile = 0x7f0702b9;

    public static int ic_financial = 0x7f0702c5;

    public static int ic_my_qr = 0x7f0702f4;

    private drawable() {
    }
  }
}
