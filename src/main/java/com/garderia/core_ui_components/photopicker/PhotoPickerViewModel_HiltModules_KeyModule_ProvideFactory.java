package com.garderia.core_ui_components.photopicker;

import dagger.internal.Factory;

/**
 * Boxes the constant key-module value of PhotoPickerViewModel, in the form of the other view
 * models' key factories; get() always returns true.
 */
public final class PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
