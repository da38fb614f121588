package com.garderia.tutorialui;

public final class R {
  private R() {
  }

}
