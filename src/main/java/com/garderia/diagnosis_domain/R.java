package com.garderia.diagnosis_domain;

public final class R {
  private R() {}
}
