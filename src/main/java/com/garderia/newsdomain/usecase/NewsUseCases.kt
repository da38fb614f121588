/*
 * Groups both news use cases into one injectable holder.
 */
package com.garderia.newsdomain.usecase

import javax.inject.Inject

class NewsUseCases @Inject constructor(
    val getNewsCountUseCase: GetNewsCountUseCase,
    val getNewsRetrieveUseCase: GetNewsRetrieveUseCase
)
