/*
 * Assembles the FieldUseCases bundle for Dagger from fourteen dependencies: the Android Context,
 * the field, image-data, activity and master-data repositories, eight use cases and a
 * CoroutineDispatcher. Each dependency is kept as a Provider and read only in get(), so building
 * the factory creates none of them. get() resolves all fourteen providers in turn and hands the
 * values to the static provideFieldUseCases. That method forwards them to
 * FieldDomainModule.INSTANCE and throws if the module returns null. create() and the constructor
 * take the same providers in the same order and keep no other state.
 */
package com.garderia.fielddomain.di;

import android.content.Context;

import com.garderia.addressdomain.usecase.FormatAddressUseCase;
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase;
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase;
import com.garderia.common.usecase.GetCountryIdUseCase;
import com.garderia.common.usecase.GetUserIdUseCase;
import com.garderia.fielddomain.repository.ActivityRepository;
import com.garderia.fielddomain.repository.FieldRepository;
import com.garderia.fielddomain.usecase.CheckFieldReachLimitUseCase;
import com.garderia.fielddomain.usecase.FieldUseCases;
import com.garderia.fielddomain.usecase.GetFieldListUseCase;
import com.garderia.filedomain.repository.ImageDataRepository;
import com.garderia.masterdatadomain.repository.MasterDataRepository;
import com.garderia.masterdatadomain.usecase.MasterDataUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FieldDomainModule_ProvideFieldUseCasesFactory implements Factory<FieldUseCases> {
  /**
   * Android Context, passed through unchanged to the module.
   */
  private final Provider<Context> contextProvider;

  /**
   * Repository providers; the factory never calls them outside get().
   */
  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<ImageDataRepository> imageDataRepositoryProvider;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  /**
   * Country-id use case provider, read once per get() like every other provider here.
   */
  private final Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider;

  /**
   * Holds MasterDataUseCases despite the get prefix in its name, and fills the
   * getMasterDataUseCases parameter.
   */
  private final Provider<MasterDataUseCases> getMasterDataUseCasesProvider;

  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  /**
   * Address-related use case providers, passed through to the module in declaration order.
   */
  private final Provider<FormatAddressUseCase> formatAddressUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider;

  /**
   * Field limit check use case provider, passed to the module like the rest.
   */
  private final Provider<CheckFieldReachLimitUseCase> checkFieldReachLimitUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  private final Provider<GetFieldListUseCase> getFieldListUseCaseProvider;

  /**
   * Dispatcher handed to the module; which dispatcher arrives depends on the binding that supplies
   * it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers. The fourteen provider types all differ, so passing them out of
   * order fails to compile rather than wiring a wrong dependency.
   */
  public FieldDomainModule_ProvideFieldUseCasesFactory(Provider<Context> contextProvider,
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<ImageDataRepository> imageDataRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<MasterDataUseCases> getMasterDataUseCasesProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<CheckFieldReachLimitUseCase> checkFieldReachLimitUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<GetFieldListUseCase> getFieldListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.fieldRepositoryProvider = fieldRepositoryProvider;
    this.imageDataRepositoryProvider = imageDataRepositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.getCountryIdUseCaseProvider = getCountryIdUseCaseProvider;
    this.getMasterDataUseCasesProvider = getMasterDataUseCasesProvider;
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
    this.formatAddressUseCaseProvider = formatAddressUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getAddressMasterFromIdUseCaseProvider = getAddressMasterFromIdUseCaseProvider;
    this.checkFieldReachLimitUseCaseProvider = checkFieldReachLimitUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
    this.getFieldListUseCaseProvider = getFieldListUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FieldUseCases get() {
    // Resolves the providers left to right in parameter order. If any provider throws, the module
    // is never called and no FieldUseCases is built.
    return provideFieldUseCases(contextProvider.get(), fieldRepositoryProvider.get(), imageDataRepositoryProvider.get(), activityRepositoryProvider.get(), getCountryIdUseCaseProvider.get(), getMasterDataUseCasesProvider.get(), masterDataRepositoryProvider.get(), formatAddressUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getAddressMasterFromIdUseCaseProvider.get(), checkFieldReachLimitUseCaseProvider.get(), getAddressFromLatLngUseCaseProvider.get(), getFieldListUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Does the same as the constructor; each call yields a new factory that shares the given
   * providers.
   */
  public static FieldDomainModule_ProvideFieldUseCasesFactory create(
      Provider<Context> contextProvider, Provider<FieldRepository> fieldRepositoryProvider,
      Provider<ImageDataRepository> imageDataRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<GetCountryIdUseCase> getCountryIdUseCaseProvider,
      Provider<MasterDataUseCases> getMasterDataUseCasesProvider,
      Provider<MasterDataRepository> masterDataRepositoryProvider,
      Provider<FormatAddressUseCase> formatAddressUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetAddressMasterFromIdUseCase> getAddressMasterFromIdUseCaseProvider,
      Provider<CheckFieldReachLimitUseCase> checkFieldReachLimitUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider,
      Provider<GetFieldListUseCase> getFieldListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FieldDomainModule_ProvideFieldUseCasesFactory(contextProvider, fieldRepositoryProvider, imageDataRepositoryProvider, activityRepositoryProvider, getCountryIdUseCaseProvider, getMasterDataUseCasesProvider, masterDataRepositoryProvider, formatAddressUseCaseProvider, getUserIdUseCaseProvider, getAddressMasterFromIdUseCaseProvider, checkFieldReachLimitUseCaseProvider, getAddressFromLatLngUseCaseProvider, getFieldListUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Usable without a factory when all fourteen values are already at hand, for example in a test
   * or another factory.
   */
  public static FieldUseCases provideFieldUseCases(Context context, FieldRepository fieldRepository,
      ImageDataRepository imageDataRepository, ActivityRepository activityRepository,
      GetCountryIdUseCase getCountryIdUseCase, MasterDataUseCases getMasterDataUseCases,
      MasterDataRepository masterDataRepository, FormatAddressUseCase formatAddressUseCase,
      GetUserIdUseCase getUserIdUseCase,
      GetAddressMasterFromIdUseCase getAddressMasterFromIdUseCase,
      CheckFieldReachLimitUseCase checkFieldReachLimitUseCase,
      GetAddressFromLatLngUseCase getAddressFromLatLngUseCase,
      GetFieldListUseCase getFieldListUseCase, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(FieldDomainModule.INSTANCE.provideFieldUseCases(context, fieldRepository, imageDataRepository, activityRepository, getCountryIdUseCase, getMasterDataUseCases, masterDataRepository, formatAddressUseCase, getUserIdUseCase, getAddressMasterFromIdUseCase, checkFieldReachLimitUseCase, getAddressFromLatLngUseCase, getFieldListUseCase, ioDispatcher));
  }
}
