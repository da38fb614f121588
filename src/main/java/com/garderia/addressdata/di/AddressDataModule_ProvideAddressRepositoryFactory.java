/*
 * Supplies the AddressRepository to Dagger. It takes the database from its provider and passes it
 * to AddressDataModule.provideAddressRepository. get resolves the database on every call, so any
 * sharing of the repository depends on how the component scopes this binding.
 */
package com.garderia.addressdata.di;

import com.garderia.addressdomain.repository.AddressRepository;
import com.garderia.database.AgriFarmerDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressDataModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  private final Provider<AgriFarmerDataBase> dbProvider;

  public AddressDataModule_ProvideAddressRepositoryFactory(Provider<AgriFarmerDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AddressRepository get() {
    return provideAddressRepository(dbProvider.get());
  }

  public static AddressDataModule_ProvideAddressRepositoryFactory create(
      Provider<AgriFarmerDataBase> dbProvider) {
    return new AddressDataModule_ProvideAddressRepositoryFactory(dbProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null repository fails
   * here rather than at the place that uses it.
   */
  public static AddressRepository provideAddressRepository(AgriFarmerDataBase db) {
    return Preconditions.checkNotNullFromProvides(AddressDataModule.INSTANCE.provideAddressRepository(db));
  }
}
