package com.garderia.master_data.domain;

public final class R {

  private R() {

  }
}
