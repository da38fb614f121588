/*
 * Supplies DiagnosisSharedViewModel instances to Dagger: create() returns one shared factory, and
 * both get() and newInstance() build a fresh view model with no dependencies on every call.
 */
package com.garderia.diagnosisui.shared;

import dagger.internal.Factory;

public final class DiagnosisSharedViewModel_Factory implements Factory<DiagnosisSharedViewModel> {
  @Override
  public DiagnosisSharedViewModel get() {
    return newInstance();
  }

  public static DiagnosisSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnosisSharedViewModel newInstance() {
    return new DiagnosisSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final DiagnosisSharedViewModel_Factory INSTANCE = new DiagnosisSharedViewModel_Factory();
  }
}
