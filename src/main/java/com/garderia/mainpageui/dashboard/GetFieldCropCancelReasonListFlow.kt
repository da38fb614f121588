/*
 * Turns a flow of cancel-reason lists into a Flow<Unit>: each collect call collects the upstream
 * anew through a fresh GetFieldCropCancelReasonListCollector bound to the given collector.
 */
package com.garderia.mainpageui.dashboard

import com.garderia.fielddomain.model.field.FieldCropCancelReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetFieldCropCancelReasonListFlow(
    private val upstream: Flow<List<FieldCropCancelReason>>,
    private val viewModel: DashboardViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(GetFieldCropCancelReasonListCollector(collector, viewModel))
    }
}
