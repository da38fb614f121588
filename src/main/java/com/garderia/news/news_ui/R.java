package com.garderia.news.news_ui;

public final class R {
  private R() {}
}
