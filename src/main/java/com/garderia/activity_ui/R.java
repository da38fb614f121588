package com.garderia.activity_ui;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_arrow_left = 2131165819;

    public static int ic_arrow_right = 2131165822;

    public static int ic_calendar_dot = 2131165837;

    public static int ic_healthy_food = 2131165904;
  }
}
