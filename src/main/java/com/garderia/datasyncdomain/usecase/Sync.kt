/*
 * Declares sync operations: five non-suspending worker functions return nothing, six suspending
 * ones return Boolean, fieldWeatherDashboard and fieldWeather return Unit; field and
 * weatherDashboard default to false and null.
 */
package com.garderia.datasyncdomain.usecase

interface Sync {
    fun fieldWorker()
    fun masterWorker()
    fun privacyWorker()
    fun dashboardWorker()
    fun weatherWorker()
    suspend fun syncWeatherByDate(updateDate:String): Boolean
    suspend fun dashboard(): Boolean
    suspend fun dashboardByFieldCropId(fieldCropId: Int): Boolean
    suspend fun field(isFarmProConnectSuccess: Boolean=false): Boolean
    suspend fun weather(): Boolean
    suspend fun weatherDashboard(fieldCropId: Int? = null): Boolean
    suspend fun fieldWeatherDashboard()
    suspend fun fieldWeather()
}
