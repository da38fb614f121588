package com.garderia.tutorialdata;

public final class R {
  private R() {}
}
