/*
 * Supplies CreatePolygonFieldDataUseCaseImpl to Dagger, injecting the
 * CalculateCentroidLatLngUseCase interface rather than a concrete class. Which implementation
 * arrives depends on how that interface is bound; the factory only holds its Provider and resolves
 * it in get().
 */
package com.garderia.fielddomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePolygonFieldDataUseCaseImpl_Factory implements Factory<CreatePolygonFieldDataUseCaseImpl> {
  /**
   * Read once per get() call and never in the constructor, so creating the factory resolves
   * nothing.
   */
  private final Provider<CalculateCentroidLatLngUseCase> calculateCentroidLatLngUseCaseProvider;

  public CreatePolygonFieldDataUseCaseImpl_Factory(
      Provider<CalculateCentroidLatLngUseCase> calculateCentroidLatLngUseCaseProvider) {
    this.calculateCentroidLatLngUseCaseProvider = calculateCentroidLatLngUseCaseProvider;
  }

  @Override
  public CreatePolygonFieldDataUseCaseImpl get() {
    return newInstance(calculateCentroidLatLngUseCaseProvider.get());
  }

  public static CreatePolygonFieldDataUseCaseImpl_Factory create(
      Provider<CalculateCentroidLatLngUseCase> calculateCentroidLatLngUseCaseProvider) {
    return new CreatePolygonFieldDataUseCaseImpl_Factory(calculateCentroidLatLngUseCaseProvider);
  }

  public static CreatePolygonFieldDataUseCaseImpl newInstance(
      CalculateCentroidLatLngUseCase calculateCentroidLatLngUseCase) {
    return new CreatePolygonFieldDataUseCaseImpl(calculateCentroidLatLngUseCase);
  }
}
