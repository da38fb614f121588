/*
 * Dagger factory that builds UserApi by delegating to UserDataModule.provideUserApi. get() first
 * pulls Retrofit from its provider and then passes it on, so the scope of that provider decides
 * whether the same Retrofit is reused.
 */
package com.garderia.userdata.di;

import com.garderia.userdata.remote.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces the UserApi from a Retrofit instance that is resolved on each get().
 */
public final class UserDataModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserDataModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(retrofitProvider.get());
  }

  public static UserDataModule_ProvideUserApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDataModule_ProvideUserApiFactory(retrofitProvider);
  }

  public static UserApi provideUserApi(Retrofit retrofit) {
    // If the module method returns null, this call throws instead of letting the null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(UserDataModule.INSTANCE.provideUserApi(retrofit));
  }
}
