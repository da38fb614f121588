/*
 * Dagger module that builds the NewsUseCases holder by constructing both use-case implementations
 * directly around the injected repository and preferences.
 */
package com.garderia.newsdomain.di

import com.garderia.common.domain.Preferences
import com.garderia.newsdomain.repository.NewsRepository
import com.garderia.newsdomain.usecase.GetNewsCountUseCase
import com.garderia.newsdomain.usecase.GetNewsCountUseCaseImpl
import com.garderia.newsdomain.usecase.GetNewsRetrieveUseCase
import com.garderia.newsdomain.usecase.GetNewsRetrieveUseCaseImpl
import com.garderia.newsdomain.usecase.NewsUseCases
import dagger.Module
import dagger.Provides

@Module
object NewsDomainModule {

    @Provides
    fun provideNewsUseCases(
        newsRepository: NewsRepository,
        preferences: Preferences
    ): NewsUseCases {
        // With no scope annotation, Dagger runs this method on every request for NewsUseCases, so
        // each holder gets its own pair of use-case instances. Both instances share the same
        // repository and preferences.
        return NewsUseCases(
            getNewsCountUseCase = GetNewsCountUseCaseImpl(
                newsRepository = newsRepository,
                preferences = preferences
            ) as GetNewsCountUseCase,
            getNewsRetrieveUseCase = GetNewsRetrieveUseCaseImpl(
                newsRepository = newsRepository,
                preferences = preferences
            ) as GetNewsRetrieveUseCase
        )
    }
}
