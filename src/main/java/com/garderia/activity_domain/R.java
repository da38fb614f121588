package com.garderia.activity_domain;

public final class R {
  private R() {
  }
}
