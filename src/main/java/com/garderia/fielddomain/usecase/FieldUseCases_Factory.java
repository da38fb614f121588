/*
 * Builds FieldUseCases objects for Dagger by holding one Provider for each of the 27 use cases the
 * aggregate needs. The constructor or the static create method only stores these providers, so no
 * use case is resolved until get() is called. get() then asks every provider for an instance in a
 * fixed order and hands the results to the static newInstance, which is the one place in this
 * class that calls the FieldUseCases constructor. Callers that already hold the use case objects
 * can call newInstance directly and skip the providers.
 */
package com.garderia.fielddomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider of FieldUseCases is
 * expected. It keeps no cached result, so each get() call builds a fresh FieldUseCases from
 * whatever the providers return at that moment.
 */
public final class FieldUseCases_Factory implements Factory<FieldUseCases> {
  /**
   * The 27 provider fields are final and set once in the constructor. They are read only inside
   * get(), so building this factory never triggers the creation of any use case.
   */
  private final Provider<FetchTimelineListUseCase> fetchTimelineListUseCaseProvider;

  private final Provider<GetFieldByIdUseCase> getFieldByIdUseCaseProvider;

  private final Provider<GetFieldListUseCase> getFieldListUseCaseProvider;

  private final Provider<FetchFieldCropByDistanceUseCase> fetchFieldCropByDistanceUseCaseProvider;

  private final Provider<GetStepCreateFieldUseCase> getStepCreateFieldUseCaseProvider;

  private final Provider<CalculateCentroidLatLngUseCase> calculateCentroidLatLngUseCaseProvider;

  private final Provider<ConvertSquareMeterToAreaUnitUseCase> convertSquareMeterToAreaUnitUseCaseProvider;

  private final Provider<ReserveImageFieldUseCase> reserveImageFieldUseCaseProvider;

  private final Provider<CreateFieldUseCase> createFieldUseCaseProvider;

  private final Provider<EditFieldUseCase> editFieldUseCaseProvider;

  private final Provider<GetStepCreateFieldFromFieldCropUseCase> getStepCreateFieldFromFieldCropUseCaseProvider;

  private final Provider<EditFieldNameUseCase> editFieldNameUseCaseProvider;

  private final Provider<EditLocalFieldNameUseCase> editLocalFieldNameUseCaseProvider;

  private final Provider<ReuseFieldUseCase> reuseFieldUseCaseProvider;

  /**
   * This type has no UseCase suffix, unlike its neighbours. The provider field, the constructor
   * and create parameters, and the newInstance parameter all use it exactly as written, so a
   * change to this type must reach all four places.
   */
  private final Provider<GetHarvestDurationFromSubProductId> getHarvestDurationFromSubProductIdProvider;

  private final Provider<SaveStepFieldToFieldCropUseCase> saveStepFieldToFieldCropUseCaseProvider;

  private final Provider<GetFieldCropCancelReasonUseCase> getFieldCropCancelReasonUseCaseProvider;

  private final Provider<GetFieldCropDeleteReasonUseCase> getFieldCropDeleteReasonUseCaseProvider;

  private final Provider<CancelFieldCropUseCase> cancelFieldCropUseCaseProvider;

  private final Provider<DeleteFieldCropUseCase> deleteFieldCropUseCaseProvider;

  private final Provider<DeleteLocalFieldCropUseCase> deleteLocalFieldCropUseCaseProvider;

  private final Provider<GetCurrentHeaderFieldStepUseCase> getCurrentHeaderFieldStepUseCaseProvider;

  private final Provider<GetFieldByFieldCropIdReferenceUseCase> getFieldByFieldCropIdReferenceUseCaseProvider;

  private final Provider<CheckFieldReachLimitUseCase> checkFieldReachLimitUseCaseProvider;

  private final Provider<CloseFieldCropUseCase> closeFieldCropUseCaseProvider;

  private final Provider<ReCropFieldUseCase> reCropFieldUseCaseProvider;

  private final Provider<CheckAvailableFieldNameUseCase> checkAvailableFieldNameUseCaseProvider;

  /**
   * Takes the providers in the same order as the fields and as the FieldUseCases constructor's
   * parameters. No argument is checked for null, so a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public FieldUseCases_Factory(Provider<FetchTimelineListUseCase> fetchTimelineListUseCaseProvider,
      Provider<GetFieldByIdUseCase> getFieldByIdUseCaseProvider,
      Provider<GetFieldListUseCase> getFieldListUseCaseProvider,
      Provider<FetchFieldCropByDistanceUseCase> fetchFieldCropByDistanceUseCaseProvider,
      Provider<GetStepCreateFieldUseCase> getStepCreateFieldUseCaseProvider,
      Provider<CalculateCentroidLatLngUseCase> calculateCentroidLatLngUseCaseProvider,
      Provider<ConvertSquareMeterToAreaUnitUseCase> convertSquareMeterToAreaUnitUseCaseProvider,
      Provider<ReserveImageFieldUseCase> reserveImageFieldUseCaseProvider,
      Provider<CreateFieldUseCase> createFieldUseCaseProvider,
      Provider<EditFieldUseCase> editFieldUseCaseProvider,
      Provider<GetStepCreateFieldFromFieldCropUseCase> getStepCreateFieldFromFieldCropUseCaseProvider,
      Provider<EditFieldNameUseCase> editFieldNameUseCaseProvider,
      Provider<EditLocalFieldNameUseCase> editLocalFieldNameUseCaseProvider,
      Provider<ReuseFieldUseCase> reuseFieldUseCaseProvider,
      Provider<GetHarvestDurationFromSubProductId> getHarvestDurationFromSubProductIdProvider,
      Provider<SaveStepFieldToFieldCropUseCase> saveStepFieldToFieldCropUseCaseProvider,
      Provider<GetFieldCropCancelReasonUseCase> getFieldCropCancelReasonUseCaseProvider,
      Provider<GetFieldCropDeleteReasonUseCase> getFieldCropDeleteReasonUseCaseProvider,
      Provider<CancelFieldCropUseCase> cancelFieldCropUseCaseProvider,
      Provider<DeleteFieldCropUseCase> deleteFieldCropUseCaseProvider,
      Provider<DeleteLocalFieldCropUseCase> deleteLocalFieldCropUseCaseProvider,
      Provider<GetCurrentHeaderFieldStepUseCase> getCurrentHeaderFieldStepUseCaseProvider,
      Provider<GetFieldByFieldCropIdReferenceUseCase> getFieldByFieldCropIdReferenceUseCaseProvider,
      Provider<CheckFieldReachLimitUseCase> checkFieldReachLimitUseCaseProvider,
      Provider<CloseFieldCropUseCase> closeFieldCropUseCaseProvider,
      Provider<ReCropFieldUseCase> reCropFieldUseCaseProvider,
      Provider<CheckAvailableFieldNameUseCase> checkAvailableFieldNameUseCaseProvider) {
    // These are plain assignments: storing a provider does not call it, which keeps construction
    // free of any work or side effects from the use cases.
    this.fetchTimelineListUseCaseProvider = fetchTimelineListUseCaseProvider;
    this.getFieldByIdUseCaseProvider = getFieldByIdUseCaseProvider;
    this.getFieldListUseCaseProvider = getFieldListUseCaseProvider;
    this.fetchFieldCropByDistanceUseCaseProvider = fetchFieldCropByDistanceUseCaseProvider;
    this.getStepCreateFieldUseCaseProvider = getStepCreateFieldUseCaseProvider;
    this.calculateCentroidLatLngUseCaseProvider = calculateCentroidLatLngUseCaseProvider;
    this.convertSquareMeterToAreaUnitUseCaseProvider = convertSquareMeterToAreaUnitUseCaseProvider;
    this.reserveImageFieldUseCaseProvider = reserveImageFieldUseCaseProvider;
    this.createFieldUseCaseProvider = createFieldUseCaseProvider;
    this.editFieldUseCaseProvider = editFieldUseCaseProvider;
    this.getStepCreateFieldFromFieldCropUseCaseProvider = getStepCreateFieldFromFieldCropUseCaseProvider;
    this.editFieldNameUseCaseProvider = editFieldNameUseCaseProvider;
    this.editLocalFieldNameUseCaseProvider = editLocalFieldNameUseCaseProvider;
    this.reuseFieldUseCaseProvider = reuseFieldUseCaseProvider;
    this.getHarvestDurationFromSubProductIdProvider = getHarvestDurationFromSubProductIdProvider;
    this.saveStepFieldToFieldCropUseCaseProvider = saveStepFieldToFieldCropUseCaseProvider;
    this.getFieldCropCancelReasonUseCaseProvider = getFieldCropCancelReasonUseCaseProvider;
    this.getFieldCropDeleteReasonUseCaseProvider = getFieldCropDeleteReasonUseCaseProvider;
    this.cancelFieldCropUseCaseProvider = cancelFieldCropUseCaseProvider;
    this.deleteFieldCropUseCaseProvider = deleteFieldCropUseCaseProvider;
    this.deleteLocalFieldCropUseCaseProvider = deleteLocalFieldCropUseCaseProvider;
    this.getCurrentHeaderFieldStepUseCaseProvider = getCurrentHeaderFieldStepUseCaseProvider;
    this.getFieldByFieldCropIdReferenceUseCaseProvider = getFieldByFieldCropIdReferenceUseCaseProvider;
    this.checkFieldReachLimitUseCaseProvider = checkFieldReachLimitUseCaseProvider;
    this.closeFieldCropUseCaseProvider = closeFieldCropUseCaseProvider;
    this.reCropFieldUseCaseProvider = reCropFieldUseCaseProvider;
    // After this last assignment all 27 fields are set. None is reassigned anywhere in the class,
    // because each one is final.
    this.checkAvailableFieldNameUseCaseProvider = checkAvailableFieldNameUseCaseProvider;
  }

  /**
   * Overrides Factory.get, the method the dependency graph calls to obtain a FieldUseCases.
   */
  @Override
  public FieldUseCases get() {
    // Java evaluates these arguments left to right, so the providers are queried from
    // fetchTimelineListUseCaseProvider through checkAvailableFieldNameUseCaseProvider. If one
    // throws, the exception leaves get() at once, every provider before it has already been
    // called, and no FieldUseCases is created. Calling get() twice queries all 27 providers twice
    // and yields two distinct FieldUseCases objects. Those two objects share a use case only when
    // its provider returns the same instance both times.
    return newInstance(fetchTimelineListUseCaseProvider.get(), getFieldByIdUseCaseProvider.get(), getFieldListUseCaseProvider.get(), fetchFieldCropByDistanceUseCaseProvider.get(), getStepCreateFieldUseCaseProvider.get(), calculateCentroidLatLngUseCaseProvider.get(), convertSquareMeterToAreaUnitUseCaseProvider.get(), reserveImageFieldUseCaseProvider.get(), createFieldUseCaseProvider.get(), editFieldUseCaseProvider.get(), getStepCreateFieldFromFieldCropUseCaseProvider.get(), editFieldNameUseCaseProvider.get(), editLocalFieldNameUseCaseProvider.get(), reuseFieldUseCaseProvider.get(), getHarvestDurationFromSubProductIdProvider.get(), saveStepFieldToFieldCropUseCaseProvider.get(), getFieldCropCancelReasonUseCaseProvider.get(), getFieldCropDeleteReasonUseCaseProvider.get(), cancelFieldCropUseCaseProvider.get(), deleteFieldCropUseCaseProvider.get(), deleteLocalFieldCropUseCaseProvider.get(), getCurrentHeaderFieldStepUseCaseProvider.get(), getFieldByFieldCropIdReferenceUseCaseProvider.get(), checkFieldReachLimitUseCaseProvider.get(), closeFieldCropUseCaseProvider.get(), reCropFieldUseCaseProvider.get(), checkAvailableFieldNameUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameters in identical order. It adds no
   * validation and no caching, so choosing between this and the constructor has no effect on
   * behaviour.
   */
  public static FieldUseCases_Factory create(
      Provider<FetchTimelineListUseCase> fetchTimelineListUseCaseProvider,
      Provider<GetFieldByIdUseCase> getFieldByIdUseCaseProvider,
      Provider<GetFieldListUseCase> getFieldListUseCaseProvider,
      Provider<FetchFieldCropByDistanceUseCase> fetchFieldCropByDistanceUseCaseProvider,
      Provider<GetStepCreateFieldUseCase> getStepCreateFieldUseCaseProvider,
      Provider<CalculateCentroidLatLngUseCase> calculateCentroidLatLngUseCaseProvider,
      Provider<ConvertSquareMeterToAreaUnitUseCase> convertSquareMeterToAreaUnitUseCaseProvider,
      Provider<ReserveImageFieldUseCase> reserveImageFieldUseCaseProvider,
      Provider<CreateFieldUseCase> createFieldUseCaseProvider,
      Provider<EditFieldUseCase> editFieldUseCaseProvider,
      Provider<GetStepCreateFieldFromFieldCropUseCase> getStepCreateFieldFromFieldCropUseCaseProvider,
      Provider<EditFieldNameUseCase> editFieldNameUseCaseProvider,
      Provider<EditLocalFieldNameUseCase> editLocalFieldNameUseCaseProvider,
      Provider<ReuseFieldUseCase> reuseFieldUseCaseProvider,
      Provider<GetHarvestDurationFromSubProductId> getHarvestDurationFromSubProductIdProvider,
      Provider<SaveStepFieldToFieldCropUseCase> saveStepFieldToFieldCropUseCaseProvider,
      Provider<GetFieldCropCancelReasonUseCase> getFieldCropCancelReasonUseCaseProvider,
      Provider<GetFieldCropDeleteReasonUseCase> getFieldCropDeleteReasonUseCaseProvider,
      Provider<CancelFieldCropUseCase> cancelFieldCropUseCaseProvider,
      Provider<DeleteFieldCropUseCase> deleteFieldCropUseCaseProvider,
      Provider<DeleteLocalFieldCropUseCase> deleteLocalFieldCropUseCaseProvider,
      Provider<GetCurrentHeaderFieldStepUseCase> getCurrentHeaderFieldStepUseCaseProvider,
      Provider<GetFieldByFieldCropIdReferenceUseCase> getFieldByFieldCropIdReferenceUseCaseProvider,
      Provider<CheckFieldReachLimitUseCase> checkFieldReachLimitUseCaseProvider,
      Provider<CloseFieldCropUseCase> closeFieldCropUseCaseProvider,
      Provider<ReCropFieldUseCase> reCropFieldUseCaseProvider,
      Provider<CheckAvailableFieldNameUseCase> checkAvailableFieldNameUseCaseProvider) {
    // Passes the providers through unchanged and in the same order. A swapped pair here would not
    // compile, because each of the 27 Provider type arguments is different.
    return new FieldUseCases_Factory(fetchTimelineListUseCaseProvider, getFieldByIdUseCaseProvider, getFieldListUseCaseProvider, fetchFieldCropByDistanceUseCaseProvider, getStepCreateFieldUseCaseProvider, calculateCentroidLatLngUseCaseProvider, convertSquareMeterToAreaUnitUseCaseProvider, reserveImageFieldUseCaseProvider, createFieldUseCaseProvider, editFieldUseCaseProvider, getStepCreateFieldFromFieldCropUseCaseProvider, editFieldNameUseCaseProvider, editLocalFieldNameUseCaseProvider, reuseFieldUseCaseProvider, getHarvestDurationFromSubProductIdProvider, saveStepFieldToFieldCropUseCaseProvider, getFieldCropCancelReasonUseCaseProvider, getFieldCropDeleteReasonUseCaseProvider, cancelFieldCropUseCaseProvider, deleteFieldCropUseCaseProvider, deleteLocalFieldCropUseCaseProvider, getCurrentHeaderFieldStepUseCaseProvider, getFieldByFieldCropIdReferenceUseCaseProvider, checkFieldReachLimitUseCaseProvider, closeFieldCropUseCaseProvider, reCropFieldUseCaseProvider, checkAvailableFieldNameUseCaseProvider);
  }

  /**
   * Builds a FieldUseCases from already resolved use case objects and bypasses providers entirely.
   * get() delegates here, so a change to how FieldUseCases is constructed only has to be made in
   * this method.
   */
  public static FieldUseCases newInstance(FetchTimelineListUseCase fetchTimelineListUseCase,
      GetFieldByIdUseCase getFieldByIdUseCase, GetFieldListUseCase getFieldListUseCase,
      FetchFieldCropByDistanceUseCase fetchFieldCropByDistanceUseCase,
      GetStepCreateFieldUseCase getStepCreateFieldUseCase,
      CalculateCentroidLatLngUseCase calculateCentroidLatLngUseCase,
      ConvertSquareMeterToAreaUnitUseCase convertSquareMeterToAreaUnitUseCase,
      ReserveImageFieldUseCase reserveImageFieldUseCase, CreateFieldUseCase createFieldUseCase,
      EditFieldUseCase editFieldUseCase,
      GetStepCreateFieldFromFieldCropUseCase getStepCreateFieldFromFieldCropUseCase,
      EditFieldNameUseCase editFieldNameUseCase, EditLocalFieldNameUseCase editLocalFieldNameUseCase,
      ReuseFieldUseCase reuseFieldUseCase,
      GetHarvestDurationFromSubProductId getHarvestDurationFromSubProductId,
      SaveStepFieldToFieldCropUseCase saveStepFieldToFieldCropUseCase,
      GetFieldCropCancelReasonUseCase getFieldCropCancelReasonUseCase,
      GetFieldCropDeleteReasonUseCase getFieldCropDeleteReasonUseCase,
      CancelFieldCropUseCase cancelFieldCropUseCase, DeleteFieldCropUseCase deleteFieldCropUseCase,
      DeleteLocalFieldCropUseCase deleteLocalFieldCropUseCase,
      GetCurrentHeaderFieldStepUseCase getCurrentHeaderFieldStepUseCase,
      GetFieldByFieldCropIdReferenceUseCase getFieldByFieldCropIdReferenceUseCase,
      CheckFieldReachLimitUseCase checkFieldReachLimitUseCase,
      CloseFieldCropUseCase closeFieldCropUseCase, ReCropFieldUseCase reCropFieldUseCase,
      CheckAvailableFieldNameUseCase checkAvailableFieldNameUseCase) {
    // Arguments are forwarded exactly as given, nulls included, so any checking of them is left to
    // the FieldUseCases constructor.
    return new FieldUseCases(fetchTimelineListUseCase, getFieldByIdUseCase, getFieldListUseCase, fetchFieldCropByDistanceUseCase, getStepCreateFieldUseCase, calculateCentroidLatLngUseCase, convertSquareMeterToAreaUnitUseCase, reserveImageFieldUseCase, createFieldUseCase, editFieldUseCase, getStepCreateFieldFromFieldCropUseCase, editFieldNameUseCase, editLocalFieldNameUseCase, reuseFieldUseCase, getHarvestDurationFromSubProductId, saveStepFieldToFieldCropUseCase, getFieldCropCancelReasonUseCase, getFieldCropDeleteReasonUseCase, cancelFieldCropUseCase, deleteFieldCropUseCase, deleteLocalFieldCropUseCase, getCurrentHeaderFieldStepUseCase, getFieldByFieldCropIdReferenceUseCase, checkFieldReachLimitUseCase, closeFieldCropUseCase, reCropFieldUseCase, checkAvailableFieldNameUseCase);
  }
}
