/*
 * Hilt module in the singleton component that builds the common use cases by calling their
 * constructors directly, mostly passing in the domain Preferences from the graph. Every provider
 * is @Singleton, so each use case is created once and shared across the app. Two providers take
 * other inputs: the image loader gets the application ContentResolver, and
 * provideDataStorePreferences wraps the DataStore from CommonBindsModule in
 * DataStorePreferencesImpl. The imported Preferences name refers to the domain type, so the
 * DataStore key type has to be written out in full.
 */
package com.garderia.common.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.garderia.common.data.DataStorePreferencesImpl
import com.garderia.common.domain.DataStorePreferences
import com.garderia.common.domain.Preferences
import com.garderia.common.usecase.FilterOutDigitsUseCase
import com.garderia.common.usecase.GenGuestUUIDUseCase
import com.garderia.common.usecase.GetCountryIdUseCase
import com.garderia.common.usecase.GetFlagLocationPermissionUseCase
import com.garderia.common.usecase.GetIsFarmProConnectUseCase
import com.garderia.common.usecase.GetLanguageIdUseCase
import com.garderia.common.usecase.GetOnBoardUseCase
import com.garderia.common.usecase.LoadFlagShowAuthenGraphUseCase
import com.garderia.common.usecase.LoadImageBitmapFromUriUseCase
import com.garderia.common.usecase.LoadLineUserInfoUseCase
import com.garderia.common.usecase.MaskedTextUseCase
import com.garderia.common.usecase.SaveCountryIdUseCase
import com.garderia.common.usecase.SaveFlagLocationPermissionUseCase
import com.garderia.common.usecase.SaveFlagLoginUseCase
import com.garderia.common.usecase.SaveFlagShowAuthenUseCase
import com.garderia.common.usecase.SaveLanguageIdUseCase
import com.garderia.common.usecase.SaveLineUserInfoUseCase
import com.garderia.common.usecase.SetIsFarmProConnectUseCase
import com.garderia.common.usecase.SetOnBoardUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    /**
     * These two use cases take no constructor arguments, so they depend on nothing else in the
     * graph.
     */
    @Provides
    @Singleton
    fun provideFilterOutDigits() = FilterOutDigitsUseCase()

    @Provides
    @Singleton
    fun provideMaskedText() = MaskedTextUseCase()

    /**
     * The ContentResolver comes from the application context, which lives as long as this
     * singleton.
     */
    @Provides
    @Singleton
    fun provideLoadImageBitmapFromUri(
        @ApplicationContext context: Context
    ) = LoadImageBitmapFromUriUseCase(context.contentResolver)

    /**
     * The return type is inferred from the constructor call, unlike the later providers that
     * declare it; Dagger binds the inferred SaveFlagLoginUseCase type.
     */
    @Provides
    @Singleton
    fun provideSaveFlagLoginUseCase(
        preferences: Preferences,
    ) = SaveFlagLoginUseCase(preferences)

    @Provides
    @Singleton
    fun provideGenGuestUUIDUseCase(preferences: Preferences): GenGuestUUIDUseCase =
        GenGuestUUIDUseCase(preferences)

    /**
     * The country, location permission, authen graph, line user info, language and FarmProConnect
     * providers come in get/save pairs, and each one takes the Preferences dependency.
     */
    @Provides
    @Singleton
    fun provideSaveCountryIdUseCase(preferences: Preferences): SaveCountryIdUseCase =
        SaveCountryIdUseCase(preferences)

    @Provides
    @Singleton
    fun provideGetCountryIdUseCaseUseCase(preferences: Preferences): GetCountryIdUseCase =
        GetCountryIdUseCase(preferences)

    @Provides
    @Singleton
    fun provideGetFlagLocationPermissionUseCase(preferences: Preferences): GetFlagLocationPermissionUseCase =
        GetFlagLocationPermissionUseCase(preferences)

    @Provides
    @Singleton
    fun provideSaveFlagLocationPermissionUseCase(preferences: Preferences): SaveFlagLocationPermissionUseCase =
        SaveFlagLocationPermissionUseCase(preferences)

    /**
     * Dagger keys this binding on its return type, LoadFlagShowAuthenGraphUseCase; the function
     * name plays no part in resolution.
     */
    @Provides
    @Singleton
    fun provideGetFlagFirstTimeUseCase(preferences: Preferences): LoadFlagShowAuthenGraphUseCase {
        return LoadFlagShowAuthenGraphUseCase(preferences)
    }

    @Provides
    @Singleton
    fun provideSaveFlagFirstTimeUseCase(preferences: Preferences): SaveFlagShowAuthenUseCase {
        return SaveFlagShowAuthenUseCase(preferences)
    }

    @Provides
    @Singleton
    fun provideSaveLineUserInfo(preferences: Preferences): SaveLineUserInfoUseCase {
        return SaveLineUserInfoUseCase(preferences)
    }

    @Provides
    @Singleton
    fun provideLoadLineUserInfo(preferences: Preferences): LoadLineUserInfoUseCase {
        return LoadLineUserInfoUseCase(preferences)
    }

    @Provides
    @Singleton
    fun provideSaveLanguageIdUseCase(preferences: Preferences): SaveLanguageIdUseCase {
        return SaveLanguageIdUseCase(preferences)
    }

    @Provides
    @Singleton
    fun provideGetLanguageIdUseCase(preferences: Preferences): GetLanguageIdUseCase {
        return GetLanguageIdUseCase(preferences)
    }

    @Provides
    @Singleton
    fun provideGetIsFarmProConnectUseCase(preferences: Preferences): GetIsFarmProConnectUseCase {
        return GetIsFarmProConnectUseCase(preferences)
    }

    @Provides
    @Singleton
    fun provideSetIsFarmProConnectUseCase(preferences: Preferences): SetIsFarmProConnectUseCase {
        return SetIsFarmProConnectUseCase(preferences)
    }

    /**
     * The parameter is the androidx DataStore Preferences, fully qualified so it is not confused
     * with the imported domain type; it resolves to the singleton from CommonBindsModule's
     * companion.
     */
    @Provides
    @Singleton
    fun provideDataStorePreferences(dataStore: DataStore<androidx.datastore.preferences.core.Preferences>): DataStorePreferences {
        return DataStorePreferencesImpl(dataStore)
    }

    @Provides
    @Singleton
    fun provideGetOnBoardUseCase(preferences: Preferences): GetOnBoardUseCase {
        return GetOnBoardUseCase(preferences)
    }

    @Provides
    @Singleton
    fun provideSetOnBoardUseCase(preferences: Preferences): SetOnBoardUseCase {
        return SetOnBoardUseCase(preferences)
    }

}
