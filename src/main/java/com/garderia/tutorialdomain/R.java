package com.garderia.tutorialdomain;

public final class R {
  private R() {}
}
