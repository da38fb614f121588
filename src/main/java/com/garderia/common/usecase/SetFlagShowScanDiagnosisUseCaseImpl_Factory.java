/*
 * Builds SetFlagShowScanDiagnosisUseCaseImpl objects for Dagger injection. create wraps a
 * Preferences provider, and get asks that provider for a Preferences and passes it to newInstance,
 * which calls the constructor.
 */
package com.garderia.common.usecase;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFlagShowScanDiagnosisUseCaseImpl_Factory implements Factory<SetFlagShowScanDiagnosisUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  public SetFlagShowScanDiagnosisUseCaseImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetFlagShowScanDiagnosisUseCaseImpl get() {
    // Each call yields a new use case; the factory keeps no instance, and the provider is asked
    // again on every call.
    return newInstance(preferencesProvider.get());
  }

  public static SetFlagShowScanDiagnosisUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new SetFlagShowScanDiagnosisUseCaseImpl_Factory(preferencesProvider);
  }

  public static SetFlagShowScanDiagnosisUseCaseImpl newInstance(Preferences preferences) {
    return new SetFlagShowScanDiagnosisUseCaseImpl(preferences);
  }
}
