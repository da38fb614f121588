package com.garderia.syncfarmprodomain;

public final class R {
  private R() {
  }
}
