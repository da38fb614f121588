package com.garderia.activity_data;

public final class R {
  private R() {
  }
}
