/*
 * Supplies CalculateCentroidLatLngUseCaseImpl to Dagger with no dependencies, so one shared
 * factory serves every caller while get() builds a new use case on each call.
 */
package com.garderia.fielddomain.usecase;

import dagger.internal.Factory;

public final class CalculateCentroidLatLngUseCaseImpl_Factory implements Factory<CalculateCentroidLatLngUseCaseImpl> {
  @Override
  public CalculateCentroidLatLngUseCaseImpl get() {
    return newInstance();
  }

  public static CalculateCentroidLatLngUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateCentroidLatLngUseCaseImpl newInstance() {
    return new CalculateCentroidLatLngUseCaseImpl();
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first touches this class, using the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final CalculateCentroidLatLngUseCaseImpl_Factory INSTANCE = new CalculateCentroidLatLngUseCaseImpl_Factory();
  }
}
