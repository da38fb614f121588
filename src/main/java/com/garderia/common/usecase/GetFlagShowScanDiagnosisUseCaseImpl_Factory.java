/*
 * Builds a GetFlagShowScanDiagnosisUseCaseImpl from a Preferences supplied by the held provider,
 * constructing it directly rather than through a module method.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlagShowScanDiagnosisUseCaseImpl_Factory implements Factory<GetFlagShowScanDiagnosisUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public GetFlagShowScanDiagnosisUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetFlagShowScanDiagnosisUseCaseImpl get() {
    // Resolves Preferences and constructs anew on each call; the factory itself holds no use case.
    return newInstance(preferencesProvider.get());
  }

  public static GetFlagShowScanDiagnosisUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new GetFlagShowScanDiagnosisUseCaseImpl_Factory(preferencesProvider);
  }

  /**
   * Also callable without a factory instance.
   */
  public static GetFlagShowScanDiagnosisUseCaseImpl newInstance(Preferences preferences) {
    return new GetFlagShowScanDiagnosisUseCaseImpl(preferences);
  }
}
