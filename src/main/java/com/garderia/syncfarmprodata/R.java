package com.garderia.syncfarmprodata;

public final class R {
  private R() {
  }
}
