package com.garderia.main_page.main_page_domain;

public final class R {
  private R() {
  }
}
