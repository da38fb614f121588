/*
 * Maps each field use-case interface to its implementation class for Dagger, so a constructor or
 * provider that asks for the interface receives the Impl. The module is abstract and holds only
 * @Binds declarations. Dagger never calls these methods; it aliases the interface key to the Impl
 * key, and the graph must be able to build that Impl. FieldDomainModule uses two of these aliases,
 * GetFieldListUseCase and CheckFieldReachLimitUseCase, as provider parameters. It also calls Impl
 * constructors directly for the FieldUseCases bundle, so the objects handed out here are separate
 * from the ones inside that bundle.
 */
package com.garderia.fielddomain.di

import com.garderia.fielddomain.usecase.CalculateCentroidLatLngUseCase
import com.garderia.fielddomain.usecase.CalculateCentroidLatLngUseCaseImpl
import com.garderia.fielddomain.usecase.CancelFieldCropUseCase
import com.garderia.fielddomain.usecase.CancelFieldCropUseCaseImpl
import com.garderia.fielddomain.usecase.CheckAvailableFieldNameUseCase
import com.garderia.fielddomain.usecase.CheckAvailableFieldNameUseCaseImpl
import com.garderia.fielddomain.usecase.CheckFieldReachLimitUseCase
import com.garderia.fielddomain.usecase.CheckFieldReachLimitUseCaseImpl
import com.garderia.fielddomain.usecase.ConvertSquareMeterToAreaUnitUseCase
import com.garderia.fielddomain.usecase.ConvertSquareMeterToAreaUnitUseCaseImpl
import com.garderia.fielddomain.usecase.CreateFieldUseCase
import com.garderia.fielddomain.usecase.CreateFieldUseCaseImpl
import com.garderia.fielddomain.usecase.CreatePolygonFieldDataUseCase
import com.garderia.fielddomain.usecase.CreatePolygonFieldDataUseCaseImpl
import com.garderia.fielddomain.usecase.DeleteFieldCropUseCase
import com.garderia.fielddomain.usecase.DeleteFieldCropUseCaseImpl
import com.garderia.fielddomain.usecase.DeleteLocalFieldCropUseCase
import com.garderia.fielddomain.usecase.DeleteLocalFieldCropUseCaseImpl
import com.garderia.fielddomain.usecase.EditFieldNameUseCase
import com.garderia.fielddomain.usecase.EditFieldNameUseCaseImpl
import com.garderia.fielddomain.usecase.EditFieldUseCase
import com.garderia.fielddomain.usecase.EditFieldUseCaseImpl
import com.garderia.fielddomain.usecase.EditLocalFieldNameUseCase
import com.garderia.fielddomain.usecase.EditLocalFieldNameUseCaseImpl
import com.garderia.fielddomain.usecase.FetchFieldCropByDistanceUseCase
import com.garderia.fielddomain.usecase.FetchFieldCropByDistanceUseCaseImpl
import com.garderia.fielddomain.usecase.FetchTimelineListUseCase
import com.garderia.fielddomain.usecase.FetchTimelineListUseCaseImpl
import com.garderia.fielddomain.usecase.GetCurrentHeaderFieldStepUseCase
import com.garderia.fielddomain.usecase.GetCurrentHeaderFieldStepUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldByFieldCropIdReferenceUseCase
import com.garderia.fielddomain.usecase.GetFieldByFieldCropIdReferenceUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldByIdUseCase
import com.garderia.fielddomain.usecase.GetFieldByIdUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldCropCancelReasonUseCase
import com.garderia.fielddomain.usecase.GetFieldCropCancelReasonUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldCropDeleteReasonUseCase
import com.garderia.fielddomain.usecase.GetFieldCropDeleteReasonUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldGeoJsonByFieldCropIdUseCase
import com.garderia.fielddomain.usecase.GetFieldGeoJsonByFieldCropIdUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldListUseCase
import com.garderia.fielddomain.usecase.GetFieldListUseCaseImpl
import com.garderia.fielddomain.usecase.GetHarvestDurationFromSubProductId
import com.garderia.fielddomain.usecase.GetHarvestDurationFromSubProductIdImpl
import com.garderia.fielddomain.usecase.GetStepCreateFieldFromFieldCropUseCase
import com.garderia.fielddomain.usecase.GetStepCreateFieldFromFieldCropUseCaseImpl
import com.garderia.fielddomain.usecase.GetStepCreateFieldUseCase
import com.garderia.fielddomain.usecase.GetStepCreateFieldUseCaseImpl
import com.garderia.fielddomain.usecase.ReCropFieldUseCase
import com.garderia.fielddomain.usecase.ReCropFieldUseCaseImpl
import com.garderia.fielddomain.usecase.ReserveImageFieldUseCase
import com.garderia.fielddomain.usecase.ReserveImageFieldUseCaseImpl
import com.garderia.fielddomain.usecase.ReuseFieldUseCase
import com.garderia.fielddomain.usecase.ReuseFieldUseCaseImpl
import com.garderia.fielddomain.usecase.SaveStepFieldToFieldCropUseCase
import com.garderia.fielddomain.usecase.SaveStepFieldToFieldCropUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * No binding method carries a scope annotation, so an instance's lifetime is set only by the
 * Impl's own binding. Each interface type may be bound once per component, and a second binding
 * for the same type elsewhere fails the build as a duplicate binding.
 */
@Module
abstract class FieldDomainBindsModule {
    //<editor-fold defaultState="collapsed" desc="Binds">
    @Binds
    abstract fun bindFetchTimelineListUseCase(useCase: FetchTimelineListUseCaseImpl): FetchTimelineListUseCase

    /**
     * Direct injection of GetFieldByIdUseCase receives this alias, while
     * FieldUseCases.getFieldByIdUseCase is a separate instance that FieldDomainModule constructs
     * with three address use cases.
     */
    @Binds
    abstract fun bindGetFieldByIdUseCase(useCase: GetFieldByIdUseCaseImpl): GetFieldByIdUseCase

    /**
     * This alias also satisfies the getFieldListUseCase parameter of
     * FieldDomainModule.provideFieldUseCases, which passes it to
     * CheckAvailableFieldNameUseCaseImpl; the bundle's own getFieldListUseCase is a second
     * instance built by hand.
     */
    @Binds
    abstract fun bindGetFieldListUseCase(useCase: GetFieldListUseCaseImpl): GetFieldListUseCase

    @Binds
    abstract fun bindFetchFieldCropByDistanceUseCase(useCase: FetchFieldCropByDistanceUseCaseImpl): FetchFieldCropByDistanceUseCase

    @Binds
    abstract fun bindGetStepCreateFieldUseCase(useCase: GetStepCreateFieldUseCaseImpl): GetStepCreateFieldUseCase

    /**
     * FieldDomainModule constructs this Impl with no arguments.
     */
    @Binds
    abstract fun bindCalculateCentroidLatLngUseCase(useCase: CalculateCentroidLatLngUseCaseImpl): CalculateCentroidLatLngUseCase

    @Binds
    abstract fun bindConvertSquareMeterToAreaUnitUseCase(useCase: ConvertSquareMeterToAreaUnitUseCaseImpl): ConvertSquareMeterToAreaUnitUseCase

    @Binds
    abstract fun bindReserveImageFieldUseCase(useCase: ReserveImageFieldUseCaseImpl): ReserveImageFieldUseCase

    /**
     * FieldDomainModule constructs CreateFieldUseCaseImpl, like the edit, reuse, cancel, delete
     * and re-crop Impls bound below, with the IO dispatcher as well as the repository.
     */
    @Binds
    abstract fun bindCreateFieldUseCase(useCase: CreateFieldUseCaseImpl): CreateFieldUseCase

    @Binds
    abstract fun bindEditFieldUseCase(useCase: EditFieldUseCaseImpl): EditFieldUseCase

    @Binds
    abstract fun bindGetStepCreateFieldFromFieldCropUseCase(useCase: GetStepCreateFieldFromFieldCropUseCaseImpl): GetStepCreateFieldFromFieldCropUseCase

    @Binds
    abstract fun bindEditFieldNameUseCase(useCase: EditFieldNameUseCaseImpl): EditFieldNameUseCase

    /**
     * FieldDomainModule builds the local-name variant from the repository alone, while
     * EditFieldNameUseCaseImpl, bound above, also gets the IO dispatcher.
     */
    @Binds
    abstract fun bindEditLocalFieldNameUseCase(useCase: EditLocalFieldNameUseCaseImpl): EditLocalFieldNameUseCase

    @Binds
    abstract fun bindReuseFieldUseCase(useCase: ReuseFieldUseCaseImpl): ReuseFieldUseCase

    @Binds
    abstract fun bindGetFieldCropDeleteReasonUseCase(useCase: GetFieldCropDeleteReasonUseCaseImpl): GetFieldCropDeleteReasonUseCase

    /**
     * Like the local name edit, FieldDomainModule builds the local delete variant from the
     * repository alone.
     */
    @Binds
    abstract fun bindDeleteLocalFieldCropUseCase(useCase: DeleteLocalFieldCropUseCaseImpl): DeleteLocalFieldCropUseCase

    @Binds
    abstract fun bindDeleteFieldCropUseCase(useCase: DeleteFieldCropUseCaseImpl): DeleteFieldCropUseCase

    @Binds
    abstract fun bindGetFieldCropCancelReasonUseCase(useCase: GetFieldCropCancelReasonUseCaseImpl): GetFieldCropCancelReasonUseCase

    @Binds
    abstract fun bindCancelFieldCropUseCase(useCase: CancelFieldCropUseCaseImpl): CancelFieldCropUseCase

    @Binds
    abstract fun bindGetCurrentHeaderFieldStepUseCase(useCase: GetCurrentHeaderFieldStepUseCaseImpl): GetCurrentHeaderFieldStepUseCase

    /**
     * FieldDomainModule builds this Impl from a user-id lookup and the IO dispatcher, with no
     * repository.
     */
    @Binds
    abstract fun bindSaveStepFieldToFieldCropUseCase(useCase: SaveStepFieldToFieldCropUseCaseImpl): SaveStepFieldToFieldCropUseCase

    @Binds
    abstract fun bindGetHarvestDurationFromSubProductId(useCase: GetHarvestDurationFromSubProductIdImpl): GetHarvestDurationFromSubProductId

    /**
     * Inside FieldDomainModule this Impl is built from the graph's GetFieldListUseCase, so the
     * GetFieldListUseCase alias above must resolve for the bundle to be assembled.
     */
    @Binds
    abstract fun bindCheckAvailableFieldNameUseCase(useCase: CheckAvailableFieldNameUseCaseImpl): CheckAvailableFieldNameUseCase

    @Binds
    abstract fun bindGetFieldByFieldCropIdReferenceUseCase(useCase: GetFieldByFieldCropIdReferenceUseCaseImpl): GetFieldByFieldCropIdReferenceUseCase

    /**
     * FieldDomainModule injects this alias and puts the instance into FieldUseCases unchanged
     * instead of constructing its own Impl. Direct injection and the bundle therefore share one
     * object only if the Impl's binding is scoped.
     */
    @Binds
    abstract fun bindCheckFieldReachLimitUseCase(useCase: CheckFieldReachLimitUseCaseImpl): CheckFieldReachLimitUseCase

    @Binds
    abstract fun bindCreatePolygonFieldDataUseCase(useCase: CreatePolygonFieldDataUseCaseImpl): CreatePolygonFieldDataUseCase

    @Binds
    abstract fun bindGetFieldGeoJsonByFieldCropIdUseCase(useCase: GetFieldGeoJsonByFieldCropIdUseCaseImpl): GetFieldGeoJsonByFieldCropIdUseCase

    /**
     * FieldUseCases also holds a closeFieldCropUseCase, which has no alias in this module and is
     * built only inside FieldDomainModule.
     */
    @Binds
    abstract fun bindReCropFieldUseCase(useCase: ReCropFieldUseCaseImpl): ReCropFieldUseCase
    //</editor-fold>
}
