package com.garderia.syncfarmproui;

public final class R {
  private R() {
  }
}
