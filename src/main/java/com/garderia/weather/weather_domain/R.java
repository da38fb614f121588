package com.garderia.weather.weather_domain;

public final class R {
  private R() {}
}
