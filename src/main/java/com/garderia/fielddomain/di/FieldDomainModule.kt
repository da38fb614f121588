/*
 * Assembles the FieldUseCases bundle by calling each field use-case constructor directly, wiring
 * each one to the repositories, shared use cases and IO dispatcher that Dagger injects into
 * provideFieldUseCases. Data flows one way. Dagger resolves the parameters, the provider passes
 * the relevant subset to each Impl constructor, and the finished bundle goes to whoever injected
 * FieldUseCases. CheckFieldReachLimitUseCase and GetFieldListUseCase arrive through the aliases in
 * FieldDomainBindsModule. The provider is unscoped, so each injection of FieldUseCases repeats the
 * whole construction and yields fresh Impl objects.
 */
package com.garderia.fielddomain.di

import android.content.Context

import com.garderia.addressdomain.usecase.FormatAddressUseCase
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.GetCountryIdUseCase
import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.fielddomain.repository.ActivityRepository
import com.garderia.fielddomain.repository.FieldRepository
import com.garderia.fielddomain.usecase.CalculateCentroidLatLngUseCaseImpl
import com.garderia.fielddomain.usecase.CancelFieldCropUseCaseImpl
import com.garderia.fielddomain.usecase.CheckAvailableFieldNameUseCaseImpl
import com.garderia.fielddomain.usecase.CheckFieldReachLimitUseCase
import com.garderia.fielddomain.usecase.CloseFieldCropUseCaseImpl
import com.garderia.fielddomain.usecase.ConvertSquareMeterToAreaUnitUseCaseImpl
import com.garderia.fielddomain.usecase.CreateFieldUseCaseImpl
import com.garderia.fielddomain.usecase.DeleteFieldCropUseCaseImpl
import com.garderia.fielddomain.usecase.DeleteLocalFieldCropUseCaseImpl
import com.garderia.fielddomain.usecase.EditFieldNameUseCaseImpl
import com.garderia.fielddomain.usecase.EditFieldUseCaseImpl
import com.garderia.fielddomain.usecase.EditLocalFieldNameUseCaseImpl
import com.garderia.fielddomain.usecase.FetchFieldCropByDistanceUseCaseImpl
import com.garderia.fielddomain.usecase.FetchTimelineListUseCaseImpl
import com.garderia.fielddomain.usecase.FieldUseCases
import com.garderia.fielddomain.usecase.GetCurrentHeaderFieldStepUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldByFieldCropIdReferenceUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldByIdUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldCropCancelReasonUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldCropDeleteReasonUseCaseImpl
import com.garderia.fielddomain.usecase.GetFieldListUseCase
import com.garderia.fielddomain.usecase.GetFieldListUseCaseImpl
import com.garderia.fielddomain.usecase.GetHarvestDurationFromSubProductIdImpl
import com.garderia.fielddomain.usecase.GetStepCreateFieldFromFieldCropUseCaseImpl
import com.garderia.fielddomain.usecase.GetStepCreateFieldUseCaseImpl
import com.garderia.fielddomain.usecase.ReCropFieldUseCaseImpl
import com.garderia.fielddomain.usecase.ReserveImageFieldUseCaseImpl
import com.garderia.fielddomain.usecase.ReuseFieldUseCaseImpl
import com.garderia.fielddomain.usecase.SaveStepFieldToFieldCropUseCaseImpl
import com.garderia.filedomain.repository.ImageDataRepository
import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.masterdatadomain.usecase.MasterDataUseCases

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.CoroutineDispatcher

@Module
object FieldDomainModule {
    //<editor-fold defaultState="collapsed" desc="Providers">
    @Provides
    fun provideFieldUseCases(
        @ApplicationContext context: Context,
        fieldRepository: FieldRepository,
        imageDataRepository: ImageDataRepository,
        activityRepository: ActivityRepository,
        getCountryIdUseCase: GetCountryIdUseCase,
        getMasterDataUseCases: MasterDataUseCases,
        masterDataRepository: MasterDataRepository,
        formatAddressUseCase: FormatAddressUseCase,
        getUserIdUseCase: GetUserIdUseCase,
        getAddressMasterFromIdUseCase: GetAddressMasterFromIdUseCase,
        checkFieldReachLimitUseCase: CheckFieldReachLimitUseCase,
        getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase,
        getFieldListUseCase: GetFieldListUseCase,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): FieldUseCases {
        // The one fieldRepository is shared by every Impl that takes it. Only create, edit,
        // editFieldName, reuse, saveStep, cancel, delete, close and reCrop receive ioDispatcher;
        // every other Impl gets none. Four constructors take fieldRepository positionally, so it
        // lands in their first parameter. checkFieldReachLimitUseCase is passed through unchanged.
        // checkAvailableFieldNameUseCase is built from the injected getFieldListUseCase, not from
        // the new GetFieldListUseCaseImpl placed in the bundle, so those are two different
        // objects.
        return FieldUseCases(
            fetchTimelineListUseCase = FetchTimelineListUseCaseImpl(activityRepository = activityRepository),
            getFieldByIdUseCase = GetFieldByIdUseCaseImpl(
                fieldRepository = fieldRepository,
                formatAddressUseCase = formatAddressUseCase,
                getAddressMasterFromIdUseCase = getAddressMasterFromIdUseCase,
                getAddressFromLatLngUseCase = getAddressFromLatLngUseCase
            ),
            getFieldListUseCase = GetFieldListUseCaseImpl(
                fieldRepository = fieldRepository,
                formatAddressUseCase = formatAddressUseCase,
                getAddressMasterFromIdUseCase = getAddressMasterFromIdUseCase,
                getAddressFromLatLngUseCase = getAddressFromLatLngUseCase
            ),
            fetchFieldCropByDistanceUseCase = FetchFieldCropByDistanceUseCaseImpl(fieldRepository = fieldRepository),
            getStepCreateFieldUseCase = GetStepCreateFieldUseCaseImpl(fieldRepository = fieldRepository),
            calculateCentroidLatLngUseCase = CalculateCentroidLatLngUseCaseImpl(),
            convertSquareMeterToAreaUnitUseCase = ConvertSquareMeterToAreaUnitUseCaseImpl(
                context = context,
                getCountryIdUseCaseUseCase = getCountryIdUseCase,
                getCountryByIdUseCase = getMasterDataUseCases.getCountryByIdUseCase,
                masterDataRepository = masterDataRepository
            ),
            reserveImageFieldUseCase = ReserveImageFieldUseCaseImpl(imageRepository = imageDataRepository),
            createFieldUseCase = CreateFieldUseCaseImpl(
                repository = fieldRepository,
                ioDispatcher = ioDispatcher
            ),
            editFieldUseCase = EditFieldUseCaseImpl(
                repository = fieldRepository,
                ioDispatcher = ioDispatcher
            ),
            getStepCreateFieldFromFieldCropUseCase = GetStepCreateFieldFromFieldCropUseCaseImpl(
                fieldRepository
            ),
            editFieldNameUseCase = EditFieldNameUseCaseImpl(
                repository = fieldRepository,
                ioDispatcher = ioDispatcher
            ),
            editLocalFieldNameUseCase = EditLocalFieldNameUseCaseImpl(
                repository = fieldRepository
            ),
            reuseFieldUseCase = ReuseFieldUseCaseImpl(
                repository = fieldRepository,
                ioDispatcher = ioDispatcher
            ),
            getHarvestDurationFromSubProductId = GetHarvestDurationFromSubProductIdImpl(
                fieldRepository
            ),
            saveStepFieldToFieldCropUseCase = SaveStepFieldToFieldCropUseCaseImpl(
                getUserIdUseCase = getUserIdUseCase,
                ioDispatcher = ioDispatcher
            ),
            getFieldCropCancelReasonUseCase = GetFieldCropCancelReasonUseCaseImpl(
                fieldRepository
            ),
            getFieldCropDeleteReasonUseCase = GetFieldCropDeleteReasonUseCaseImpl(
                fieldRepository
            ),
            cancelFieldCropUseCase = CancelFieldCropUseCaseImpl(
                repository = fieldRepository,
                ioDispatcher = ioDispatcher
            ),
            deleteFieldCropUseCase = DeleteFieldCropUseCaseImpl(
                repository = fieldRepository,
                ioDispatcher = ioDispatcher
            ),
            deleteLocalFieldCropUseCase = DeleteLocalFieldCropUseCaseImpl(
                repository = fieldRepository
            ),
            getCurrentHeaderFieldStepUseCase = GetCurrentHeaderFieldStepUseCaseImpl(
                fieldRepository = fieldRepository
            ),
            getFieldByFieldCropIdReferenceUseCase = GetFieldByFieldCropIdReferenceUseCaseImpl(
                fieldRepository = fieldRepository
            ),
            checkFieldReachLimitUseCase = checkFieldReachLimitUseCase,
            closeFieldCropUseCase = CloseFieldCropUseCaseImpl(
                repository = fieldRepository,
                ioDispatcher = ioDispatcher
            ),
            reCropFieldUseCase = ReCropFieldUseCaseImpl(
                repository = fieldRepository,
                ioDispatcher = ioDispatcher
            ),
            checkAvailableFieldNameUseCase = CheckAvailableFieldNameUseCaseImpl(
                getFieldListUseCase = getFieldListUseCase
            )
        )
    }
    //</editor-fold>
}
