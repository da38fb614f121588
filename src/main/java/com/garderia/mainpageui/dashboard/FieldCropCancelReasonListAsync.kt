/*
 * Extension on DashboardViewModel that only calls its getFieldCropCancelReasonList, with no
 * further work.
 */
package com.garderia.mainpageui.dashboard

fun DashboardViewModel.fieldCropCancelReasonListAsync() {
    getFieldCropCancelReasonList()
}
