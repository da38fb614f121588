package com.garderia.user.user_domain;

public final class R {
  private R() {
  }

}
