/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>; create() hands out one
 * shared instance, and get() delegates through provide() to KeyModule.provide().
 */
package com.garderia.fileui.attachment;

import dagger.internal.Factory;

public final class AgriFarmerAttachmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgriFarmerAttachmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgriFarmerAttachmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final AgriFarmerAttachmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgriFarmerAttachmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
