package com.garderia.weather.weather_ui;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_location = 0x7f0702db;

    private drawable() {}
  }
}
