/*
 * PUTs a raw body to a URL given on each call, such as a reserved presigned URL, and reads only
 * the status.
 */
package com.garderia.filedata.remote

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadImageApi {
    // presigned url
    @PUT
    suspend fun uploadImage(
        @Body body: RequestBody,
        @Url url: String
    ): Response<Unit>
}
