/*
 * Hilt module in the singleton component that maps the common use-case interfaces to their
 * implementations and supplies the app's DataStore of preferences. Each abstract @Binds method
 * tells Dagger to hand out the implementation class wherever the interface is requested. For that
 * to work, each implementation must itself be constructible by Dagger. The companion object holds
 * the only @Provides method, because an abstract module cannot have instance provider methods.
 * Preferences in this file is the androidx DataStore type, not the app's domain Preferences.
 */
package com.garderia.common.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.garderia.common.usecase.CreateImageUriUseCase
import com.garderia.common.usecase.CreateImageUriUseCaseImpl
import com.garderia.common.usecase.GetBadgeCountUseCase
import com.garderia.common.usecase.GetBadgeCountUseCaseImpl
import com.garderia.common.usecase.GetCurrencyIdUseCase
import com.garderia.common.usecase.GetCurrencyIdUseCaseImpl
import com.garderia.common.usecase.GetFlagFlagForceUpdateUseCaseImpl
import com.garderia.common.usecase.GetFlagForceUpdateUseCase
import com.garderia.common.usecase.GetFlagShowScanDiagnosisUseCase
import com.garderia.common.usecase.GetFlagShowScanDiagnosisUseCaseImpl
import com.garderia.common.usecase.GetIntroTutorialUseCase
import com.garderia.common.usecase.GetIntroTutorialUseCaseImpl
import com.garderia.common.usecase.GetTokenUseCase
import com.garderia.common.usecase.GetTokenUseCaseImpl
import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.common.usecase.GetUserIdUseCaseImpl
import com.garderia.common.usecase.IncrementBadgeCountUseCase
import com.garderia.common.usecase.IncrementBadgeCountUseCaseImpl
import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.common.usecase.LoadFlagLoginUseCaseImpl
import com.garderia.common.usecase.SaveCurrencyIdUseCase
import com.garderia.common.usecase.SaveCurrencyIdUseCaseImpl
import com.garderia.common.usecase.SetBadgeCountUseCase
import com.garderia.common.usecase.SetBadgeCountUseCaseImpl
import com.garderia.common.usecase.SetFlagForceUpdateUseCase
import com.garderia.common.usecase.SetFlagForceUpdateUseCaseImpl
import com.garderia.common.usecase.SetFlagShowScanDiagnosisUseCase
import com.garderia.common.usecase.SetFlagShowScanDiagnosisUseCaseImpl
import com.garderia.common.usecase.SetIntroTutorialUseCase
import com.garderia.common.usecase.SetIntroTutorialUseCaseImpl
import com.garderia.common.usecase.ValidateImageUseCase
import com.garderia.common.usecase.ValidateImageUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CommonBindsModule {

    /**
     * Provider functions live in the companion so Dagger can call them without an instance of the
     * abstract module.
     */
    companion object {

        @Provides
        @Singleton
        fun provideUserDataStorePreferences(
            @ApplicationContext applicationContext: Context,
        ): DataStore<Preferences> = applicationContext.dataStore
    }

    /**
     * These bindings carry no scope annotation, so whether an injected use case is shared or
     * created fresh depends on how its implementation class is declared.
     */
    @Binds
    abstract fun bindsIncrementBadgeCountUseCase(useCaseImpl: IncrementBadgeCountUseCaseImpl): IncrementBadgeCountUseCase

    @Binds
    abstract fun bindsGetBadgeCountUseCase(useCaseImpl: GetBadgeCountUseCaseImpl): GetBadgeCountUseCase

    @Binds
    abstract fun bindsSetBadgeCountUseCase(useCaseImpl: SetBadgeCountUseCaseImpl): SetBadgeCountUseCase

    @Binds
    abstract fun bindsValidateImageUseCase(useCaseImpl: ValidateImageUseCaseImpl): ValidateImageUseCase

    @Binds
    abstract fun bindsCreateImageUriUseCase(useCaseImpl: CreateImageUriUseCaseImpl): CreateImageUriUseCase

    @Binds
    abstract fun bindsSetFlagShowScanDiagnosisUseCase(useCaseImpl: SetFlagShowScanDiagnosisUseCaseImpl): SetFlagShowScanDiagnosisUseCase

    @Binds
    abstract fun bindsGetFlagShowScanDiagnosisUseCase(useCaseImpl: GetFlagShowScanDiagnosisUseCaseImpl): GetFlagShowScanDiagnosisUseCase

    @Binds
    abstract fun bindsSetFlagForceUpdateUseCase(useCaseImpl: SetFlagForceUpdateUseCaseImpl): SetFlagForceUpdateUseCase

    /**
     * The interface and implementation names differ here, so renaming either class means updating
     * this line to match.
     */
    @Binds
    abstract fun bindsGetFlagForceUpdateUseCase(useCaseImpl: GetFlagFlagForceUpdateUseCaseImpl): GetFlagForceUpdateUseCase

    @Binds
    abstract fun bindsGetIntroTutorialUseCase(useCaseImpl: GetIntroTutorialUseCaseImpl): GetIntroTutorialUseCase

    @Binds
    abstract fun bindsSetIntroTutorialUseCase(useCaseImpl: SetIntroTutorialUseCaseImpl): SetIntroTutorialUseCase

    /**
     * Each interface gets exactly one implementation. A second binding for the same interface
     * anywhere in the singleton graph would fail at compile time as a duplicate binding.
     */
    @Binds
    abstract fun bindsLoadFlagLoginUseCase(useCaseImpl: LoadFlagLoginUseCaseImpl): LoadFlagLoginUseCase

    @Binds
    abstract fun bindsGetUserIdUseCase(useCaseImpl: GetUserIdUseCaseImpl): GetUserIdUseCase

    @Binds
    abstract fun bindsGetTokenUseCase(useCaseImpl: GetTokenUseCaseImpl): GetTokenUseCase

    @Binds
    abstract fun bindsGetCurrencyIdUseCase(useCaseImpl: GetCurrencyIdUseCaseImpl): GetCurrencyIdUseCase

    @Binds
    abstract fun bindsSaveCurrencyIdUseCase(useCaseImpl: SaveCurrencyIdUseCaseImpl): SaveCurrencyIdUseCase
}
