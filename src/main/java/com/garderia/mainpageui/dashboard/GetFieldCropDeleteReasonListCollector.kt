/*
 * Each received delete-reason list, empty or not, replaces fieldCropDeleteReasonList in the view
 * model state, and then one Unit is passed downstream.
 */
package com.garderia.mainpageui.dashboard

import com.garderia.fielddomain.model.field.FieldCropDeleteReason
import kotlinx.coroutines.flow.FlowCollector

class GetFieldCropDeleteReasonListCollector(private val collector: FlowCollector<Unit>,
                                            private val viewModel: DashboardViewModel
                                            ): FlowCollector<List<FieldCropDeleteReason>> {
    override suspend fun emit(value: List<FieldCropDeleteReason>) {
        viewModel.setState { copy(fieldCropDeleteReasonList = value) }
        // Emitted after the setState call, so downstream sees a signal only once the list has been
        // handed to state.
        collector.emit(Unit)
    }
}
