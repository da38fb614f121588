package com.garderia.main_page.main_page_data;

public final class R {
  private R() {
  }
}
