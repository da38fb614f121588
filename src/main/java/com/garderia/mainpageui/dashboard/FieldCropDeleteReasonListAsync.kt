/*
 * Extension on DashboardViewModel that only calls its getFieldCropDeleteReasonList, with no
 * further work.
 */
package com.garderia.mainpageui.dashboard

fun DashboardViewModel.fieldCropDeleteReasonListAsync() {
    getFieldCropDeleteReasonList()
}
