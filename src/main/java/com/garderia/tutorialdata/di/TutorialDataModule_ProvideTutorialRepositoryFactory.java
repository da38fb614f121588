/*
 * Supplies a TutorialRepository built from an AgriFarmerDataBase. get resolves the database
 * provider on each call and passes the database to provideTutorialRepository. That method
 * delegates to TutorialDataModule's INSTANCE and rejects a null result.
 */
package com.garderia.tutorialdata.di;

import com.garderia.database.AgriFarmerDataBase;
import com.garderia.tutorialdomain.repository.TutorialRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialDataModule_ProvideTutorialRepositoryFactory implements Factory<TutorialRepository> {
  private final Provider<AgriFarmerDataBase> dbProvider;

  public TutorialDataModule_ProvideTutorialRepositoryFactory(
      Provider<AgriFarmerDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TutorialRepository get() {
    return provideTutorialRepository(dbProvider.get());
  }

  public static TutorialDataModule_ProvideTutorialRepositoryFactory create(
      Provider<AgriFarmerDataBase> dbProvider) {
    return new TutorialDataModule_ProvideTutorialRepositoryFactory(dbProvider);
  }

  public static TutorialRepository provideTutorialRepository(AgriFarmerDataBase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing repository fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(TutorialDataModule.INSTANCE.provideTutorialRepository(db));
  }
}
