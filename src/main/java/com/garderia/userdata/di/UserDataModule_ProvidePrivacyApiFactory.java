/*
 * Supplies PrivacyNoticeApi to Dagger by taking a Retrofit from its provider and passing it to
 * UserDataModule.providePrivacyApi on each get() call.
 */
package com.garderia.userdata.di;

import com.garderia.userdata.remote.PrivacyNoticeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDataModule_ProvidePrivacyApiFactory implements Factory<PrivacyNoticeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserDataModule_ProvidePrivacyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivacyNoticeApi get() {
    return providePrivacyApi(retrofitProvider.get());
  }

  public static UserDataModule_ProvidePrivacyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDataModule_ProvidePrivacyApiFactory(retrofitProvider);
  }

  public static PrivacyNoticeApi providePrivacyApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the failure shows up where the API is provided rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(UserDataModule.INSTANCE.providePrivacyApi(retrofit));
  }
}
