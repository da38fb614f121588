/*
 * Builds DataSyncUseCases by calling its constructor directly, unlike the factory in the di
 * package, which obtains the same type from DataSyncDomainModule. get() resolves the five
 * providers in constructor-argument order and forwards them to newInstance, the only place the
 * constructor is invoked. create is a static alias for the constructor. No null check is applied
 * to the result, because a constructor call cannot return null.
 */
package com.garderia.datasyncdomain.usecase;

import com.garderia.datasyncdomain.usecase.checkstatus.CheckInitSyncStatusUseCase;
import com.garderia.datasyncdomain.usecase.checkstatus.CheckPrivacySyncStatusUseCase;
import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncMasterDataStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSyncUseCases_Factory implements Factory<DataSyncUseCases> {
  /**
   * Holds providers rather than resolved use cases, so building this factory does not trigger
   * construction of any dependency.
   */
  private final Provider<CheckInitSyncStatusUseCase> checkInitSyncStatusUseCaseProvider;

  private final Provider<CheckPrivacySyncStatusUseCase> checkPrivacySyncStatusUseCaseProvider;

  private final Provider<GetSyncMasterDataStatusUseCase> getSyncMasterDataStatusUseCaseProvider;

  private final Provider<DeleteUserSyncLocalDataUseCase> deleteUserSyncLocalDataUseCaseProvider;

  private final Provider<Sync> syncProvider;

  public DataSyncUseCases_Factory(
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
    // Each call asks every provider once. Two get() calls may therefore yield objects that do or
    // do not share dependencies, depending on the providers' scopes.
    return newInstance(checkInitSyncStatusUseCaseProvider.get(), checkPrivacySyncStatusUseCaseProvider.get(), getSyncMasterDataStatusUseCaseProvider.get(), deleteUserSyncLocalDataUseCaseProvider.get(), syncProvider.get());
  }

  public static DataSyncUseCases_Factory create(
      Provider<CheckInitSyncStatusUseCase> checkInitSyncStatusUseCaseProvider,
      Provider<CheckPrivacySyncStatusUseCase> checkPrivacySyncStatusUseCaseProvider,
      Provider<GetSyncMasterDataStatusUseCase> getSyncMasterDataStatusUseCaseProvider,
      Provider<DeleteUserSyncLocalDataUseCase> deleteUserSyncLocalDataUseCaseProvider,
      Provider<Sync> syncProvider) {
    return new DataSyncUseCases_Factory(checkInitSyncStatusUseCaseProvider, checkPrivacySyncStatusUseCaseProvider, getSyncMasterDataStatusUseCaseProvider, deleteUserSyncLocalDataUseCaseProvider, syncProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build the object without going
   * through providers. The argument order must match the DataSyncUseCases constructor.
   */
  public static DataSyncUseCases newInstance(CheckInitSyncStatusUseCase checkInitSyncStatusUseCase,
      CheckPrivacySyncStatusUseCase checkPrivacySyncStatusUseCase, GetSyncMasterDataStatusUseCase getSyncMasterDataStatusUseCase,
      DeleteUserSyncLocalDataUseCase deleteUserSyncLocalDataUseCase, Sync sync) {
    return new DataSyncUseCases(checkInitSyncStatusUseCase, checkPrivacySyncStatusUseCase, getSyncMasterDataStatusUseCase, deleteUserSyncLocalDataUseCase, sync);
  }
}
