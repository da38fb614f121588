/*
 * Sends an edited field crop to the repository's patch call on the injected IO dispatcher and
 * returns the repository's Result unchanged.
 */
package com.garderia.fielddomain.usecase

import android.util.Log
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EditFieldUseCaseImpl @Inject constructor(
    private val repository: FieldRepository,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : EditFieldUseCase {
    /**
     * withContext runs both the debug log and the patch off the caller's dispatcher, and the
     * caller suspends until the result arrives.
     */
    override suspend fun invoke(field: FieldCrop): Result<Boolean> = withContext(ioDispatcher) {
        Log.d("DEV3" , field.toString())
        repository.patchFieldCrop(field)
    }
}
