/*
 * Turns a flow of delete-reason lists into a Flow<Unit>: each collect call collects the upstream
 * anew through a fresh GetFieldCropDeleteReasonListCollector bound to the given collector.
 */
package com.garderia.mainpageui.dashboard

import com.garderia.fielddomain.model.field.FieldCropDeleteReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetFieldCropDeleteReasonListFlow(
    private val upstream: Flow<List<FieldCropDeleteReason>>,
    private val viewModel: DashboardViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(GetFieldCropDeleteReasonListCollector(collector, viewModel))
    }
}
