/*
 * Refreshes the session when OkHttp reports an authentication challenge. It reads the stored
 * refresh token and posts it, with the device location, to TokenApi through a separately built
 * client. On success it saves the new token pair and replays the failed request with a Bearer
 * header. On any failure it clears both stored tokens and returns null, so the challenged response
 * reaches the caller.
 */
package com.garderia.network.interceptor

import android.util.Log
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase
import com.garderia.common.domain.DataStorePreferences
import com.garderia.common.domain.Preferences
import com.garderia.common.network.BaseResponse
import com.garderia.common.network.Configs
import com.garderia.network.remote.TokenApi
import com.garderia.network.remote.request.Location
import com.garderia.network.remote.request.RefreshTokenRequest
import com.garderia.network.remote.response.TokenResponse
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AuthAuthenticator @Inject constructor(
    private val preferences: Preferences,
    private val dataStorePreferences: DataStorePreferences,
    private val authInterceptor: AuthInterceptor,
    private val chuckerInterceptor: ChuckerInterceptor,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase
) : Authenticator {

    // One refresh at a time, so a request that waited reads the refresh token the one before it saved
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {

        // A response that already has a prior response came from a retry, so stopping here limits
        // each call to one refresh attempt and ends the loop if the new token is also rejected.
        if (response.priorResponse != null) return@runBlocking null

        val refreshToken = dataStorePreferences.refreshToken.first()
        Log.d("AuthAuthenticator", "Refresh Token")

        val tokenResponse = getNewToken(refreshToken);

        // A failed call, a blank access token or a blank stored refresh token all wipe both
        // tokens, so the next refresh starts from an empty refresh token.
        if ((tokenResponse.body()?.data?.accessToken.isNullOrBlank() || !tokenResponse.isSuccessful) || refreshToken.isBlank()) {
            preferences.deleteToken()
            dataStorePreferences.saveRefreshToken("")
        }

        if (tokenResponse.body()?.data?.accessToken.isNullOrBlank() || !tokenResponse.isSuccessful || refreshToken.isBlank()) return@runBlocking null

        // The check above guarantees a non-blank access token here; a missing refresh token is
        // saved as an empty string.
        val newBearerToken = tokenResponse.body()?.data?.accessToken ?: ""
        val newRefreshToken = tokenResponse.body()?.data?.refreshToken ?: ""

        preferences.saveToken(newBearerToken)
        dataStorePreferences.saveRefreshToken(newRefreshToken)

        // Copies the original request and replaces only its Authorization header, so OkHttp
        // retries it with the new token.
        response.request.newBuilder()
            .header("Authorization", "Bearer $newBearerToken")
            .build()
    }

    private suspend fun getNewToken(refreshToken: String): retrofit2.Response<BaseResponse<TokenResponse>> {
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BASIC

        // This client has no authenticator, so a 401 on the refresh call comes back as a plain
        // response instead of re-entering authenticate. It still passes through AuthInterceptor,
        // which adds the currently stored headers.
        val client = OkHttpClient.Builder()
            .addInterceptor(logger)
            .addInterceptor(authInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()

        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val retrofit =
            Retrofit.Builder().baseUrl(Configs.API_BASE_URL).client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build()

        val currentLocation = getCurrentLocationUseCase.invoke()
        // Longitude is passed first and latitude second; location stays null when the use case
        // returns none.
        val location = currentLocation?.let { Location(it.longitude, currentLocation.latitude) }
        val api = retrofit.create(TokenApi::class.java)

        val data = RefreshTokenRequest(refreshToken = refreshToken, location = location)
        return api.refreshToken(data)
    }
}
