/*
 * Supplies CalculateCountdownSecondUseCaseImpl, which needs no dependencies, so get() simply
 * constructs a new one each time.
 */
package com.garderia.userdomain.usecase;

import dagger.internal.Factory;

public final class CalculateCountdownSecondUseCaseImpl_Factory implements Factory<CalculateCountdownSecondUseCaseImpl> {
  @Override
  public CalculateCountdownSecondUseCaseImpl get() {
    return newInstance();
  }

  public static CalculateCountdownSecondUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateCountdownSecondUseCaseImpl newInstance() {
    return new CalculateCountdownSecondUseCaseImpl();
  }

  /**
   * The JVM initializes this holder on its first use, so create() builds the stateless factory
   * once and returns that same instance afterwards.
   */
  private static final class InstanceHolder {
    private static final CalculateCountdownSecondUseCaseImpl_Factory INSTANCE = new CalculateCountdownSecondUseCaseImpl_Factory();
  }
}
