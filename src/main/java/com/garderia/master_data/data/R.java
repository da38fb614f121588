package com.garderia.master_data.data;

public final class R {

  private R() {

  }
}
