package com.garderia.user.user_data;

public final class R {
  private R() {
  }

}
