/*
 * Tells Dagger which implementation to inject for the remote-config repository and the two
 * use-case interfaces, and supplies one shared FirebaseRemoteConfig. The abstract @Binds methods
 * map interfaces to implementations without writing factory code, while the companion's @Provides
 * method builds the Firebase client.
 */
package com.garderia.remoteconfig.di

import com.garderia.remoteconfig.data.RemoteConfigRepositoryImpl
import com.garderia.remoteconfig.domain.RemoteConfigRepository
import com.garderia.remoteconfig.domain.usecase.GetContactPhoneNumberUseCase
import com.garderia.remoteconfig.domain.usecase.GetContactPhoneNumberUseCaseImpl
import com.garderia.remoteconfig.domain.usecase.GetOnboardingImageListUseCase
import com.garderia.remoteconfig.domain.usecase.GetOnboardingImageListUseCaseImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class RemoteConfigModule {
    /**
     * Anything that asks for RemoteConfigRepository receives RemoteConfigRepositoryImpl, which
     * Dagger must itself be able to construct.
     */
    @Binds
    abstract fun bindsRemoteConfig(remoteConfigHelperImpl: RemoteConfigRepositoryImpl): RemoteConfigRepository

    @Binds
    abstract fun bindsGetContactPhoneNumberUseCase(impl: GetContactPhoneNumberUseCaseImpl): GetContactPhoneNumberUseCase

    @Binds
    abstract fun bindsGetOnboardingImageListUseCase(impl: GetOnboardingImageListUseCaseImpl): GetOnboardingImageListUseCase

    companion object {
        @Provides
        @Singleton
        fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // No setters are called, so the library's default settings apply.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            // The returned Task is not awaited, so the instance can be returned before these
            // settings take effect.
            remoteConfig.setConfigSettingsAsync(configSettings)
            return remoteConfig
        }

    }

}
