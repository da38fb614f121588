/*
 * Exposes CommonModule's MaskedTextUseCase to Dagger through one shared factory, because the
 * provision takes no inputs.
 */
package com.garderia.common.di;

import com.garderia.common.usecase.MaskedTextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideMaskedTextFactory implements Factory<MaskedTextUseCase> {
  @Override
  public MaskedTextUseCase get() {
    return provideMaskedText();
  }

  public static CommonModule_ProvideMaskedTextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaskedTextUseCase provideMaskedText() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideMaskedText());
  }

  /**
   * The holder defers creating INSTANCE until create() first reads it, and the JVM then builds it
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideMaskedTextFactory INSTANCE = new CommonModule_ProvideMaskedTextFactory();
  }
}
