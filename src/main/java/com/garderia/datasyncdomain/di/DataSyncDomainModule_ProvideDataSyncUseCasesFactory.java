/*
 * Supplies a DataSyncUseCases object to a Dagger graph by calling provideDataSyncUseCases on the
 * shared INSTANCE of DataSyncDomainModule. The constructor or create captures the five dependency
 * providers once. Each get() call then pulls one value from every provider, in the same order as
 * the module method's parameters, and passes them through the static provideDataSyncUseCases
 * helper. That helper rejects a null result from the module method, so a null provides value fails
 * at lookup time instead of later where the use cases are used.
 */
package com.garderia.datasyncdomain.di;

import com.garderia.datasyncdomain.usecase.DataSyncUseCases;
import com.garderia.datasyncdomain.usecase.DeleteUserSyncLocalDataUseCase;
import com.garderia.datasyncdomain.usecase.Sync;
import com.garderia.datasyncdomain.usecase.checkstatus.CheckInitSyncStatusUseCase;
import com.garderia.datasyncdomain.usecase.checkstatus.CheckPrivacySyncStatusUseCase;
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncMasterDataStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSyncDomainModule_ProvideDataSyncUseCasesFactory implements Factory<DataSyncUseCases> {
  /**
   * Providers are stored instead of their values, so nothing is resolved until get() is called.
   * Each field maps to exactly one parameter of the module method.
   */
  private final Provider<CheckInitSyncStatusUseCase> checkInitSyncStatusUseCaseProvider;

  private final Provider<CheckPrivacySyncStatusUseCase> checkPrivacySyncStatusUseCaseProvider;

  private final Provider<GetSyncMasterDataStatusUseCase> getSyncMasterDataStatusUseCaseProvider;

  private final Provider<DeleteUserSyncLocalDataUseCase> deleteUserSyncLocalDataUseCaseProvider;

  private final Provider<Sync> syncProvider;

  public DataSyncDomainModule_ProvideDataSyncUseCasesFactory(
      Provider<CheckInitSyncStatusUseCase> checkInitSyncStatusUseCaseProvider,
      Provider<CheckPrivacySyncStatusUseCase> checkPrivacySyncStatusUseCaseProvider,
      Provider<GetSyncMasterDataStatusUseCase> getSyncMasterDataStatusUseCaseProvider,
      Provider<DeleteUserSyncLocalDataUseCase> deleteUserSyncLocalDataUseCaseProvider,
      Provider<Sync> syncProvider) {
    this.checkInitSyncStatusUseCaseProvider = checkInitSyncStatusUseCaseProvider;
    this.checkPrivacySyncStatusUseCaseProvider = checkPrivacySyncStatusUseCaseProvider;
    this.getSyncMasterDataStatusUseCaseProvider = getSyncMasterDataStatusUseCaseProvider;
    this.deleteUserSyncLocalDataUseCaseProvider = deleteUserSyncLocalDataUseCaseProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public DataSyncUseCases get() {
    // Evaluates the five providers left to right on every call. Whether the same objects come back
    // each time depends on how those providers are scoped, not on this factory.
    return provideDataSyncUseCases(checkInitSyncStatusUseCaseProvider.get(), checkPrivacySyncStatusUseCaseProvider.get(), getSyncMasterDataStatusUseCaseProvider.get(), deleteUserSyncLocalDataUseCaseProvider.get(), syncProvider.get());
  }

  /**
   * Equivalent to the constructor, so callers can build the factory without using new directly.
   */
  public static DataSyncDomainModule_ProvideDataSyncUseCasesFactory create(
      Provider<CheckInitSyncStatusUseCase> checkInitSyncStatusUseCaseProvider,
      Provider<CheckPrivacySyncStatusUseCase> checkPrivacySyncStatusUseCaseProvider,
      Provider<GetSyncMasterDataStatusUseCase> getSyncMasterDataStatusUseCaseProvider,
      Provider<DeleteUserSyncLocalDataUseCase> deleteUserSyncLocalDataUseCaseProvider,
      Provider<Sync> syncProvider) {
    return new DataSyncDomainModule_ProvideDataSyncUseCasesFactory(checkInitSyncStatusUseCaseProvider, checkPrivacySyncStatusUseCaseProvider, getSyncMasterDataStatusUseCaseProvider, deleteUserSyncLocalDataUseCaseProvider, syncProvider);
  }

  public static DataSyncUseCases provideDataSyncUseCases(CheckInitSyncStatusUseCase checkInitSyncStatusUseCase,
      CheckPrivacySyncStatusUseCase checkPrivacySyncStatusUseCase, GetSyncMasterDataStatusUseCase getSyncMasterDataStatusUseCase,
      DeleteUserSyncLocalDataUseCase deleteUserSyncLocalDataUseCase, Sync sync) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise hands the value back unchanged.
    return Preconditions.checkNotNullFromProvides(DataSyncDomainModule.INSTANCE.provideDataSyncUseCases(checkInitSyncStatusUseCase, checkPrivacySyncStatusUseCase, getSyncMasterDataStatusUseCase, deleteUserSyncLocalDataUseCase, sync));
  }
}
