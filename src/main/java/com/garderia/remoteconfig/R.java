package com.garderia.remoteconfig;

public final class R {
  private R() {
  }
}
