package com.garderia.diagnosis_data;

public final class R {
  private R() {}
}
