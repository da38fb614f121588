/*
 * Checks a proposed field name against the first list emitted by GetFieldListUseCase.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.FieldCrop
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckAvailableFieldNameUseCaseImpl @Inject constructor(
    private val getFieldListUseCase: GetFieldListUseCase
): CheckAvailableFieldNameUseCase {
    override suspend fun invoke(oldFieldName: String, newFieldName: String): Boolean {
        val fieldList = getFieldListUseCase().first()
        // A clash needs the new name, a name other than the old one, and isContract exactly false,
        // so keeping the old name always passes.
        val isAvailable = fieldList.filter {
            it.name == newFieldName && it.name != oldFieldName && it.isContract == false
        }
        return isAvailable.isEmpty()
    }
}
