/*
 * Hilt bindings, each a singleton for the app's lifetime, for the image APIs and the image
 * repository. The data API comes from the injected Retrofit. The upload API gets its own Retrofit
 * with longer timeouts. The repository is built from both APIs and the IO dispatcher.
 */
package com.garderia.filedata.di

import android.content.Context
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Configs
import com.garderia.common.network.Dispatcher
import com.garderia.filedata.remote.ImageDataApi
import com.garderia.filedata.remote.UploadImageApi
import com.garderia.filedata.repository.ImageDataRepositoryImpl
import com.garderia.filedomain.repository.ImageDataRepository
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ImageDataModule {

    /**
     * Uses the Retrofit injected from elsewhere in the graph, so its base URL and client apply to
     * ImageDataApi.
     */
    @Provides
    @Singleton
    fun provideImageDataApi(retrofit: Retrofit): ImageDataApi =
        retrofit.create(ImageDataApi::class.java)

    @Provides
    @Singleton
    fun provideImageDataRepository(
        api: ImageDataApi,
        uploadApi: UploadImageApi,
        @ApplicationContext context: Context,
        @Dispatcher(AgriFarmDispatchers.IO) dispatcher: CoroutineDispatcher,
    ): ImageDataRepository = ImageDataRepositoryImpl(api, uploadApi, dispatcher)

    /**
     * Builds a separate Retrofit and OkHttp client instead of using the injected one. This gives
     * uploads 60-second connect, read and write timeouts and retry on connection failure.
     */
    @Provides
    @Singleton
    fun provideUploadImageApi(moshi: Moshi): UploadImageApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(Configs.API_BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(60000, TimeUnit.MILLISECONDS)
                    .readTimeout(60000, TimeUnit.MILLISECONDS)
                    .writeTimeout(60000, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .build()
            )
            .build()
        // The injected Moshi instance converts request and response bodies for this API.
        return retrofit.create(UploadImageApi::class.java)
    }

}
