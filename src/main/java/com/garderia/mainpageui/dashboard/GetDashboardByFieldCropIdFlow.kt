/*
 * Turns a flow of dashboard lists into a Flow<Unit>: each collect call collects the upstream anew
 * through a fresh GetDashboardByFieldCropIdCollector, which writes every list into view model
 * state.
 */
package com.garderia.mainpageui.dashboard

import com.garderia.mainpagedomain.model.DashBoard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetDashboardByFieldCropIdFlow(
    private val upstream: Flow<List<DashBoard>>,
    private val viewModel: DashboardViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(GetDashboardByFieldCropIdCollector(collector, viewModel))
    }
}
