package com.garderia.field_data;

public final class R {
  private R() {}
}
