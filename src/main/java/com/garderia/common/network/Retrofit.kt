package com.garderia.common.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier distinguishing bindings by [AgriFarmRetrofit].
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Retrofit(val retrofit: AgriFarmRetrofit)
