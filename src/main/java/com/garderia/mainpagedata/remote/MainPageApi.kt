/*
 * Declares the Retrofit endpoints for the main page as suspend calls, each returning the raw HTTP
 * Response around a BaseResponse envelope. The GET fetches the QR code info; the POST sends
 * dashboard requests and returns dashboard entries.
 */
package com.garderia.mainpagedata.remote

import com.garderia.common.network.BaseResponse
import com.garderia.mainpagedata.remote.dashboard.request.PostDashboardRequest
import com.garderia.mainpagedata.remote.dashboard.response.PostDashBoardResponse
import com.garderia.mainpagedata.remote.qrcode.response.QrCodeInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MainPageApi {
    @GET("user/v1/farmer-role/qr-code")
    suspend fun getQrCodeInfo(): Response<BaseResponse<QrCodeInfoResponse>>

    /**
     * The body is serialized as a JSON array with one object per field crop, and the reply is a
     * list inside the envelope.
     */
    @POST("activity/v2/farmer-role/dashboard")
    suspend fun postDashboard(@Body request:List<PostDashboardRequest>): Response<BaseResponse<List<PostDashBoardResponse>>>

}
