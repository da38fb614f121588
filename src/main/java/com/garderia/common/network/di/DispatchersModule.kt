/*
 * Dagger module that supplies the four standard coroutine dispatchers, each under its own
 * Dispatcher key, so classes such as CreateImageUriUseCaseImpl can ask for the IO one by
 * annotation. Dispatchers.Main needs the Android main looper, so that binding only works where one
 * exists.
 */
package com.garderia.common.network.di

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {
    @Dispatcher(AgriFarmDispatchers.IO)
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Dispatcher(AgriFarmDispatchers.Default)
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Dispatcher(AgriFarmDispatchers.Main)
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Dispatcher(AgriFarmDispatchers.Unconfined)
    @Provides
    fun providesUnconfinedDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
}
