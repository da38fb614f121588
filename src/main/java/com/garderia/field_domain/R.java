package com.garderia.field_domain;

public final class R {
  private R() {}
}
