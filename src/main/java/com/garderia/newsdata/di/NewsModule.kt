/*
 * Dagger module that supplies the news data layer as singletons: Retrofit builds the NewsApi, and
 * that API plus the IO-qualified dispatcher are wrapped in NewsRepositoryImpl, which is exposed as
 * NewsRepository.
 */
package com.garderia.newsdata.di

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.newsdata.remote.NewsApi
import com.garderia.newsdata.repository.NewsRepositoryImpl
import com.garderia.newsdomain.repository.NewsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
object NewsModule {

    @Singleton
    @Provides
    fun provideNewsRepository(
        api: NewsApi,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    ): NewsRepository = NewsRepositoryImpl(api, ioDispatcher)


    @Singleton
    @Provides
    fun provideNewsApi(retrofit: Retrofit): NewsApi {
        // Retrofit generates the implementation from NewsApi's annotations.
        return retrofit.create(NewsApi::class.java)
    }

}
