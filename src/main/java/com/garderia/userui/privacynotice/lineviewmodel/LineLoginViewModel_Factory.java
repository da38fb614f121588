/*
 * Builds LineLoginViewModel instances for Dagger from five providers: a Context, the
 * authentication-flag saver, the login use case, the data sync use cases and the user info saver.
 * Each get call resolves every provider once and passes the values to newInstance, the one place
 * the view model constructor runs. create is the static way to wrap the providers without calling
 * new.
 */
package com.garderia.userui.privacynotice.lineviewmodel;

import android.content.Context;

import com.garderia.common.usecase.SaveFlagShowAuthenUseCase;
import com.garderia.common.usecase.SaveLineUserInfoUseCase;
import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.userdomain.usecase.LineLoginUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LineLoginViewModel_Factory implements Factory<LineLoginViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider;

  private final Provider<LineLoginUserCase> lineLoginUseCaseProvider;

  private final Provider<DataSyncUseCases> dataSyncUseCasesProvider;

  private final Provider<SaveLineUserInfoUseCase> saveLineUserInfoProvider;

  public LineLoginViewModel_Factory(Provider<Context> contextProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider,
      Provider<LineLoginUserCase> lineLoginUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<SaveLineUserInfoUseCase> saveLineUserInfoProvider) {
    this.contextProvider = contextProvider;
    this.saveFlagShowAuthenUseCaseProvider = saveFlagShowAuthenUseCaseProvider;
    this.lineLoginUseCaseProvider = lineLoginUseCaseProvider;
    this.dataSyncUseCasesProvider = dataSyncUseCasesProvider;
    this.saveLineUserInfoProvider = saveLineUserInfoProvider;
  }

  @Override
  public LineLoginViewModel get() {
    // Providers are read left to right in constructor order. If one throws, the build stops before
    // any view model is created. Each new call repeats every lookup.
    return newInstance(contextProvider.get(), saveFlagShowAuthenUseCaseProvider.get(), lineLoginUseCaseProvider.get(), dataSyncUseCasesProvider.get(), saveLineUserInfoProvider.get());
  }

  public static LineLoginViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SaveFlagShowAuthenUseCase> saveFlagShowAuthenUseCaseProvider,
      Provider<LineLoginUserCase> lineLoginUseCaseProvider,
      Provider<DataSyncUseCases> dataSyncUseCasesProvider,
      Provider<SaveLineUserInfoUseCase> saveLineUserInfoProvider) {
    return new LineLoginViewModel_Factory(contextProvider, saveFlagShowAuthenUseCaseProvider, lineLoginUseCaseProvider, dataSyncUseCasesProvider, saveLineUserInfoProvider);
  }

  // Static so that callers holding plain instances, not providers, build the model the same way
  // get does. It adds no checks, so whatever arguments arrive go straight to the constructor.
  public static LineLoginViewModel newInstance(Context context,
      SaveFlagShowAuthenUseCase saveFlagShowAuthenUseCase,
      LineLoginUserCase lineLoginUseCase, DataSyncUseCases dataSyncUseCases,
      SaveLineUserInfoUseCase saveLineUserInfo) {
    return new LineLoginViewModel(context, saveFlagShowAuthenUseCase, lineLoginUseCase, dataSyncUseCases, saveLineUserInfo);
  }
}
