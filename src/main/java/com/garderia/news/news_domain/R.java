package com.garderia.news.news_domain;

public final class R {
  private R() {}
}
