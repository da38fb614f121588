/*
 * Builds GetDiagnosisPlaceUseCaseImpl for Dagger from four providers: an Android Context,
 * FieldUseCases, and two address-domain use cases, one for the current location and one for
 * turning a latitude/longitude into an address. get() resolves all four on every call and passes
 * them to newInstance, which calls the constructor, so each get() yields a separate object. The
 * component wiring this factory must bind types from the field and address domain packages as well
 * as Context.
 */
package com.garderia.diagnosisdomain.usecase;

import android.content.Context;

import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase;
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase;
import com.garderia.fielddomain.usecase.FieldUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiagnosisPlaceUseCaseImpl_Factory implements Factory<GetDiagnosisPlaceUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FieldUseCases> fieldUseCasesProvider;

  /**
   * The current-location and address-lookup use cases come from the address domain; both are
   * resolved together with the others on each get().
   */
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider;

  public GetDiagnosisPlaceUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.fieldUseCasesProvider = fieldUseCasesProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getAddressFromLatLngUseCaseProvider = getAddressFromLatLngUseCaseProvider;
  }

  @Override
  public GetDiagnosisPlaceUseCaseImpl get() {
    return newInstance(contextProvider.get(), fieldUseCasesProvider.get(), getCurrentLocationUseCaseProvider.get(), getAddressFromLatLngUseCaseProvider.get());
  }

  public static GetDiagnosisPlaceUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<FieldUseCases> fieldUseCasesProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetAddressFromLatLngUseCase> getAddressFromLatLngUseCaseProvider) {
    return new GetDiagnosisPlaceUseCaseImpl_Factory(contextProvider, fieldUseCasesProvider, getCurrentLocationUseCaseProvider, getAddressFromLatLngUseCaseProvider);
  }

  /**
   * Argument order mirrors the constructor: context, field use cases, current location, then
   * address from coordinates.
   */
  public static GetDiagnosisPlaceUseCaseImpl newInstance(Context context, FieldUseCases fieldUseCases,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetAddressFromLatLngUseCase getAddressFromLatLngUseCase) {
    return new GetDiagnosisPlaceUseCaseImpl(context, fieldUseCases, getCurrentLocationUseCase, getAddressFromLatLngUseCase);
  }
}
