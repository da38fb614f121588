/*
 * Creates DeleteUserSyncLocalDataUseCaseImpl from a single DataSyncRepository provider. get()
 * resolves the repository and hands it to newInstance, which calls the constructor.
 */
package com.garderia.datasyncdomain.usecase;

import com.garderia.datasyncdomain.repository.DataSyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserSyncLocalDataUseCaseImpl_Factory implements Factory<DeleteUserSyncLocalDataUseCaseImpl> {
  private final Provider<DataSyncRepository> syncRepositoryProvider;

  public DeleteUserSyncLocalDataUseCaseImpl_Factory(
      Provider<DataSyncRepository> syncRepositoryProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  @Override
  public DeleteUserSyncLocalDataUseCaseImpl get() {
    // The repository is looked up on each call and is not cached by this factory.
    return newInstance(syncRepositoryProvider.get());
  }

  public static DeleteUserSyncLocalDataUseCaseImpl_Factory create(
      Provider<DataSyncRepository> syncRepositoryProvider) {
    return new DeleteUserSyncLocalDataUseCaseImpl_Factory(syncRepositoryProvider);
  }

  public static DeleteUserSyncLocalDataUseCaseImpl newInstance(DataSyncRepository syncRepository) {
    return new DeleteUserSyncLocalDataUseCaseImpl(syncRepository);
  }
}
