/*
 * Provides an app-wide SharedPreferences singleton, a singleton Preferences wrapper built on it,
 * and unscoped API key strings. Because the wrapper is built on that one SharedPreferences
 * instance, both read and write the same private file.
 */
package com.garderia.agrifarm.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.garderia.common.data.PreferencesImpl
import com.garderia.common.domain.Preferences
import com.garderia.common.network.AgriFarmAPIKey
import com.garderia.common.network.ApiKeySpecifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(app: Application): SharedPreferences {
        return app.getSharedPreferences(
            "shared_pref", Context.MODE_PRIVATE
        )
    }

    @Provides
    @Singleton
    fun providePreferences(sharedPreferences: SharedPreferences): Preferences {
        return PreferencesImpl(sharedPreferences)
    }

    /**
     * Both key providers return String, so the ApiKeySpecifier qualifier is what lets Dagger tell
     * them apart at each injection site.
     */
    @ApiKeySpecifier(apiKey = AgriFarmAPIKey.BackendApi)
    @Provides
    fun provideBackendApiKey(
    ): String {
        return "YOUR_BACKEND_API_KEY"
    }

    @ApiKeySpecifier(apiKey = AgriFarmAPIKey.GoogleMaps)
    @Provides
    fun provideGoogleMapsApiKey(
    ): String {
        return "YOUR_GOOGLE_MAPS_API_KEY"
    }


}
