/*
 * Each dashboard list received, empty ones included, replaces activityList in the view model state
 * and sets visibleDashboardLoading to false.
 */
package com.garderia.mainpageui.dashboard

import com.garderia.mainpagedomain.model.DashBoard
import kotlinx.coroutines.flow.FlowCollector

class GetDashboardByFieldCropIdCollector(private val collector: FlowCollector<Unit>,
                                         private val viewModel: DashboardViewModel
) : FlowCollector<List<DashBoard>> {
    override suspend fun emit(value: List<DashBoard>) {
        viewModel.setState { copy(activityList = value, visibleDashboardLoading = false) }
        // Unit is emitted only after the setState call, so downstream work runs after the new list
        // is requested into state.
        collector.emit(Unit)
    }
}
