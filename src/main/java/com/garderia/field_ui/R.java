package com.garderia.field_ui;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_location=0x7f0702db;

    public static int ic_location_search=0x7f0702de;

    public static int ic_polygon_area=0x7f07030a;

    private drawable() {}
  }
}
