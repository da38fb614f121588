package com.garderia.news.news_data;

public final class R {
  private R() {}
}
