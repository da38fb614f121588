package com.garderia.agrifarm;

/**
 * The build values the app reads, in the form the Android build would generate them (this Maven
 * build generates none).
 */
public final class BuildConfig {
  public static final String VERSION_NAME = "1.6.0";
}
