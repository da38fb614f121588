/*
 * Exposes CommonModule's FilterOutDigitsUseCase to Dagger through a single shared factory, since
 * this provision takes no arguments.
 */
package com.garderia.common.di;

import com.garderia.common.usecase.FilterOutDigitsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideFilterOutDigitsFactory implements Factory<FilterOutDigitsUseCase> {
  @Override
  public FilterOutDigitsUseCase get() {
    return provideFilterOutDigits();
  }

  public static CommonModule_ProvideFilterOutDigitsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterOutDigitsUseCase provideFilterOutDigits() {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideFilterOutDigits());
  }

  /**
   * The holder is created lazily, and the JVM initializes it once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideFilterOutDigitsFactory INSTANCE = new CommonModule_ProvideFilterOutDigitsFactory();
  }
}
