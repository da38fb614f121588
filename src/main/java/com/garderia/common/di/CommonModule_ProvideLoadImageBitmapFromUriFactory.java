/*
 * Builds a LoadImageBitmapFromUriUseCase for Dagger: get() takes a Context from its provider and
 * passes it to CommonModule.INSTANCE's provision method. Unlike its sibling factories, it depends
 * on Context rather than on Preferences.
 */
package com.garderia.common.di;

import android.content.Context;

import com.garderia.common.usecase.LoadImageBitmapFromUriUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideLoadImageBitmapFromUriFactory implements Factory<LoadImageBitmapFromUriUseCase> {
  /**
   * The Context is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideLoadImageBitmapFromUriFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadImageBitmapFromUriUseCase get() {
    // Fetches the Context and calls the module on every invocation, so this factory caches
    // nothing.
    return provideLoadImageBitmapFromUri(contextProvider.get());
  }

  public static CommonModule_ProvideLoadImageBitmapFromUriFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideLoadImageBitmapFromUriFactory(contextProvider);
  }

  public static LoadImageBitmapFromUriUseCase provideLoadImageBitmapFromUri(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideLoadImageBitmapFromUri(context));
  }
}
