/*
 * Creates PhotoPickerViewModel instances for Dagger. The factory keeps a provider of
 * CreateImageUriUseCase, and each get() asks that provider for a use case and passes it to the
 * view model's constructor, so every call builds a new view model.
 */
package com.garderia.core_ui_components.photopicker;

import com.garderia.common.usecase.CreateImageUriUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PhotoPickerViewModel from the provider of its one dependency, in the form of the other
 * view models' factories.
 */
public final class PhotoPickerViewModel_Factory implements Factory<PhotoPickerViewModel> {
  private final Provider<CreateImageUriUseCase> createImageUriUseCaseProvider;

  public PhotoPickerViewModel_Factory(
      Provider<CreateImageUriUseCase> createImageUriUseCaseProvider) {
    this.createImageUriUseCaseProvider = createImageUriUseCaseProvider;
  }

  @Override
  public PhotoPickerViewModel get() {
    return newInstance(createImageUriUseCaseProvider.get());
  }

  /**
   * create only wraps the provider; nothing is resolved until get() is called.
   */
  public static PhotoPickerViewModel_Factory create(
      Provider<CreateImageUriUseCase> createImageUriUseCaseProvider) {
    return new PhotoPickerViewModel_Factory(createImageUriUseCaseProvider);
  }

  public static PhotoPickerViewModel newInstance(CreateImageUriUseCase createImageUriUseCase) {
    return new PhotoPickerViewModel(createImageUriUseCase);
  }
}
