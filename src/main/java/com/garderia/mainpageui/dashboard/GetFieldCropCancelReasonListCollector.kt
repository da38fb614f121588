/*
 * Each received cancel-reason list replaces fieldCropCancelReasonList in the view model state, and
 * then one Unit is passed to the downstream collector.
 */
package com.garderia.mainpageui.dashboard

import com.garderia.fielddomain.model.field.FieldCropCancelReason
import kotlinx.coroutines.flow.FlowCollector

class GetFieldCropCancelReasonListCollector(private val collector: FlowCollector<Unit>,
                                            private val viewModel: DashboardViewModel
) : FlowCollector<List<FieldCropCancelReason>> {
    override suspend fun emit(value: List<FieldCropCancelReason>) {
        viewModel.setState { copy(fieldCropCancelReasonList = value) }
        // Emitted after the setState call, so downstream sees a signal only once the list has been
        // handed to state.
        collector.emit(Unit)
    }
}
