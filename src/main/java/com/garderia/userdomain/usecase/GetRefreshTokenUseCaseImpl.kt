/*
 * Turns the stored refresh token into a flow of login state: true for a non-empty token, false for
 * an empty one.
 */
package com.garderia.userdomain.usecase

import com.garderia.common.domain.DataStorePreferences
import com.garderia.common.usecase.LoadFlagLoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRefreshTokenUseCaseImpl @Inject constructor(
    private val dataStorePreferences: DataStorePreferences,
    val clearUserDataUseCase: ClearUserDataUseCase,
    val loadFlagLoginUseCase: LoadFlagLoginUseCase
) : GetRefreshTokenUseCase {
    override fun invoke(): Flow<Boolean> =
        dataStorePreferences.refreshToken.map {
            val isAnyUserLoggedIn = it.isNotEmpty()
            // When the token is empty and the login flag is set, user data is cleared before false
            // is emitted; this repeats on every empty emission.
            if (!isAnyUserLoggedIn) {
                val hasFlagLogin = loadFlagLoginUseCase()
                if (hasFlagLogin) {
                    clearUserDataUseCase()
                }
            }
            isAnyUserLoggedIn
        }
}
