/*
 * Supplies the ActivityApi to the dependency graph: get() pulls a Retrofit from its provider and
 * passes it to the static provideActivityApi, which asks the ActivityDataModule singleton to build
 * the API and rejects a null result.
 */
package com.garderia.activitydata.di;

import com.garderia.activitydata.remote.dto.ActivityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivityDataModule_ProvideActivityApiFactory implements Factory<ActivityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ActivityDataModule_ProvideActivityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityApi get() {
    return provideActivityApi(retrofitProvider.get());
  }

  public static ActivityDataModule_ProvideActivityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ActivityDataModule_ProvideActivityApiFactory(retrofitProvider);
  }

  public static ActivityApi provideActivityApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing API fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(ActivityDataModule.INSTANCE.provideActivityApi(retrofit));
  }
}
