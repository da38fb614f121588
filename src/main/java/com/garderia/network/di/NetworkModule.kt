/*
 * Builds the app-wide networking graph for Hilt, with every object a singleton. One OkHttp client
 * feeds two Retrofit instances that differ only in base URL. The client's builder adds logging,
 * auth-header and Chucker interceptors plus a token-refreshing authenticator, then gets fixed
 * timeouts. The unqualified Retrofit targets the backend and backs TokenApi. The qualified one
 * targets the Google API URL but still sends every call through the same interceptors and
 * authenticator.
 */
package com.garderia.network.di

import android.content.Context
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCaseImpl
import com.garderia.common.domain.DataStorePreferences
import com.garderia.common.domain.Preferences
import com.garderia.common.network.AgriFarmRetrofit
import com.garderia.common.network.Configs
import com.garderia.network.interceptor.AuthAuthenticator
import com.garderia.network.interceptor.AuthInterceptor
import com.garderia.network.remote.TokenApi
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // BASIC logs only the request and response lines with status, size and timing, not headers
        // or bodies.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @Singleton
    fun provideChuckerInterceptor(@ApplicationContext context: Context): ChuckerInterceptor {
        return ChuckerInterceptor(context)
    }

    @Provides
    @Singleton
    fun provideOkHttpClientBuilder(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        preferences: Preferences,
        dataStorePreferences: DataStorePreferences,
        authInterceptor: AuthInterceptor,
        getCurrentLocationUseCase: GetCurrentLocationUseCaseImpl
    ): OkHttpClient.Builder {
        // Application interceptors run in the order added, so the logger sees each request before
        // AuthInterceptor sets its headers, and Chucker records the final, fully headed request.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(chuckerInterceptor)
            .authenticator(
                AuthAuthenticator(
                    preferences,
                    dataStorePreferences,
                    authInterceptor,
                    chuckerInterceptor = chuckerInterceptor,
                    getCurrentLocationUseCase
                )
            )
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient {
        // Each timeout is 60000 ms, that is 60 seconds; these calls configure the shared singleton
        // builder itself before building the client.
        return okHttpClientBuilder
            .connectTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .writeTimeout(60000, TimeUnit.MILLISECONDS).retryOnConnectionFailure(true).build()
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(moshi: Moshi, client: OkHttpClient): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(Configs.API_BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    /**
     * The qualifier separates this instance from the plain Retrofit; an injection site must carry
     * the same annotation to receive the one with the Google base URL.
     */
    @com.garderia.common.network.Retrofit(retrofit = AgriFarmRetrofit.GoogleApi)
    @Provides
    @Singleton
    fun provideRetrofitGoogleApi(moshi: Moshi, client: OkHttpClient): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(Configs.GOOGLE_API_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideTokenApi(retrofit: Retrofit): TokenApi {
        // Created from the unqualified Retrofit, so token calls go to the backend base URL.
        return retrofit.create(TokenApi::class.java)
    }

}
