package com.garderia.weather.weather_data;

public final class R {
  private R() {}
}
