/*
 * Contract answering whether the user has reached a field count limit.
 */
package com.garderia.fielddomain.usecase

fun interface CheckFieldReachLimitUseCase {

    suspend operator fun invoke():Boolean

}
