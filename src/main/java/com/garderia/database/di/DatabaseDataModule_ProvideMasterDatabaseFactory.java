package com.garderia.database.di;

import android.app.Application;

import com.garderia.database.AgriFarmerDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AgriFarmerDataBase. Each get() builds a new database object; the component wraps
 * this factory so the @Singleton binding opens the database only once.
 */
public final class DatabaseDataModule_ProvideMasterDatabaseFactory implements Factory<AgriFarmerDataBase> {
  private final Provider<Application> appProvider;

  public DatabaseDataModule_ProvideMasterDatabaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AgriFarmerDataBase get() {
    return provideMasterDatabase(appProvider.get());
  }

  public static DatabaseDataModule_ProvideMasterDatabaseFactory create(
      Provider<Application> appProvider) {
    return new DatabaseDataModule_ProvideMasterDatabaseFactory(appProvider);
  }

  public static AgriFarmerDataBase provideMasterDatabase(Application app) {
    // checkNotNullFromProvides throws at once if the module method returns null, so a null
    // database never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(DatabaseDataModule.INSTANCE.provideMasterDatabase(app));
  }
}
