/*
 * Sets up process-wide services when the app starts. Hilt injects the use cases, the database and
 * the worker factory. onCreate then fills the shared network settings, starts push messaging and
 * Places, and runs the guest-ID and default-ID use cases. Last, it starts WorkManager with a
 * configuration whose workers are built by the injected factory.
 */
package com.garderia.agrifarm

import android.app.Application
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import com.garderia.common.network.Configs
import com.garderia.common.usecase.GenGuestUUIDUseCase
import com.garderia.common.usecase.SaveCountryIdUseCase
import com.garderia.common.usecase.SaveCurrencyIdUseCase
import com.garderia.common.usecase.SaveLanguageIdUseCase
import com.garderia.database.AgriFarmerDataBase
import com.garderia.designsystem.util.NotificationPermissionUtil
import com.garderia.notificationdomain.service.NotificationWillShowInForegroundHandler
import com.google.android.libraries.places.api.Places
import com.jakewharton.threetenabp.AndroidThreeTen
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class FarmerApplication : Hilt_FarmerApplication(), Configuration.Provider {

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    @Inject
    lateinit var agriFarmerDataBase: AgriFarmerDataBase

    @Inject
    lateinit var genGuestUUIDUseCase: GenGuestUUIDUseCase

    @Inject
    lateinit var saveCountryIdUseCase: SaveCountryIdUseCase

    @Inject
    lateinit var saveLanguageIdUseCase: SaveLanguageIdUseCase

    @Inject
    lateinit var saveCurrencyIdUseCase: SaveCurrencyIdUseCase

    override fun onCreate() {
        // Hilt fills the lateinit fields during super.onCreate, so every call after this line may
        // use them; reading them earlier would throw UninitializedPropertyAccessException.
        super.onCreate()
        initCommonModule()
        initOneSignal()
        initGooglePlaces()
        genGuestUUIDUseCase(
            false
        )
        // Each of these three use cases is called with 1 on every process start.
        saveCountryIdUseCase(1)
        saveLanguageIdUseCase(1)
        saveCurrencyIdUseCase(1)
        initWorkManager()
        AndroidThreeTen.init(this)
    }

    /**
     * The getter builds a new Configuration on each read, so hiltWorkerFactory must already be
     * injected; INFO sets WorkManager's minimum log level.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(hiltWorkerFactory)
            .setMinimumLoggingLevel(Log.INFO)
            .build()

    private fun initWorkManager() {
        WorkManager.initialize(this, workManagerConfiguration)
    }

    private fun initOneSignal() {
        NotificationPermissionUtil.createNotificationChannel(this)
        // The first level applies to logcat output and the second to on-screen alert dialogs,
        // which are turned off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ServerConfig.ONESIGNAL_APP_ID)
        // With false, there is no fallback to the system settings screen when permission was
        // denied before.
        OneSignal.promptForPushNotifications(false)
        // Uses the language of the first entry in the current configuration's locale list.
        OneSignal.setLanguage(resources.configuration.locales[0].language)
        OneSignal.setNotificationWillShowInForegroundHandler(NotificationWillShowInForegroundHandler())
    }


    private fun initGooglePlaces() {
        // Initialize Places.
        Places.initialize(
            applicationContext,
            "YOUR_PLACES_API_KEY"
        )
    }

    private fun initCommonModule() {
        Configs.API_BASE_URL = ServerConfig.baseUrl()
        Configs.CHANNEL_LINE = ServerConfig.CHANNEL_LINE
        Configs.ONESIGNAL_FO_EXISTING_ANDROID_CHANNEL_ID = ServerConfig.ONESIGNAL_FO_EXISTING_ANDROID_CHANNEL_ID
    }
}
