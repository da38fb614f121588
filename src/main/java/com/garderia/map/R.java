package com.garderia.map;

public final class R {

  private R() {

  }

  public static final class drawable {

    public static int bg_map_marker = 2131165745;

    public static int bg_map_marker_bottom = 2131165746;

    public static int dot = 2131165804;

    public static int dot_bounce_background_sync_field = 2131165805;

    public static int dot_bounch_background = 2131165806;

    public static int dot_bound = 2131165807;

    public static int dot_bound_sync_field = 2131165808;

    private drawable() {

    }
  }

  public static final class id {

    public static int content = 2131296391;

    public static int leadingIcon = 2131296507;

    public static int marker_polygon_bounds = 2131296521;

    public static int pin_bottom = 2131296619;

    public static int trailingIcon = 2131296771;

    public static int txt_distance = 2131296780;

    public static int txt_temperature = 2131296781;

    private id() {

    }
  }

  public static final class layout {

    public static int layout_bounce_dot = 2131492918;

    public static int layout_bounce_dot_sync_field = 2131492919;

    public static int layout_custom_marker = 2131492920;

    private layout() {

    }
  }
}
