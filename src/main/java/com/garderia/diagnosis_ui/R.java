package com.garderia.diagnosis_ui;

public final class R {
  private R() {}

  public static final class raw {
    private raw() {}

    public static int animation_scaning = 2131755009;
  }
}
