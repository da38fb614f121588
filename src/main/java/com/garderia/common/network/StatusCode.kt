/*
 * Names the HTTP status codes the app handles and maps raw integers back to them, with Unknown
 * covering 0 and every unlisted code.
 */
package com.garderia.common.network

enum class StatusCode(val statusCode: Int) {
    BadRequest(400),
    Unauthorised(401),
    DataDuplicated(403),
    CommonDataNotFound(404),
    MethodNotAllow(405),
    InternalServerError(500),
    ServiceNotAvailable(503),
    ServiceTimeout(504),
    Unknown(0);

    companion object {
        /**
         * The lookup is a hand-written when, so a new enum entry must also get a branch here; for
         * example 502 matches no branch and yields Unknown.
         */
        fun from(code: Int): StatusCode {
            return when(code) {
                0 -> Unknown
                500 -> InternalServerError
                400 -> BadRequest
                401 -> Unauthorised
                503 -> ServiceNotAvailable
                504 -> ServiceTimeout
                403 -> DataDuplicated
                404 -> CommonDataNotFound
                405 -> MethodNotAllow
                else -> Unknown
            }
        }
    }
}
