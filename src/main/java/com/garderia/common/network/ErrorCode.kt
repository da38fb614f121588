/*
 * Maps numeric server error codes onto enum entries; from handles general responses, fromRegister
 * handles only the registration case, and both fall back to Unknown.
 */
package com.garderia.common.network

enum class ErrorCode(val errorCode: Int) {
    CommonDataNotFound(404001),
    BadRequest(400001),
    Unauthorised(401001),
    MethodNotAllow(405001),
    ServiceNotAvailable(503001),
    InternalServerError(500001),
    ServiceTimeout(504001),
    InvalidEmailOrPassword(400002),
    InvalidId(400003),
    InvalidPhoneNumber(400004),
    /**
     * Shares 400004 with InvalidPhoneNumber, so which of the two a code becomes depends only on
     * the lookup that is called.
     */
    ExitingAccount(400004),
    OtpTimeout(400005),
    ExistingPersonalId(400006),
    OtpRequestReachedLimit(400010),
    ExistingPhoneNumber(400014),
    ClosedField(400015),
    Unknown(0),
    ;

    companion object {
        /**
         * Matches the code against each entry's value in order, so 400004 yields
         * InvalidPhoneNumber and any unlisted code, such as 999, yields Unknown.
         */
        fun from(code: Int): ErrorCode {
            return when (code) {
                BadRequest.errorCode -> BadRequest
                InvalidEmailOrPassword.errorCode -> InvalidEmailOrPassword
                InvalidId.errorCode -> InvalidId
                InvalidPhoneNumber.errorCode -> InvalidPhoneNumber
                OtpTimeout.errorCode -> OtpTimeout
                ExistingPersonalId.errorCode -> ExistingPersonalId
                OtpRequestReachedLimit.errorCode -> OtpRequestReachedLimit
                ExistingPhoneNumber.errorCode -> ExistingPhoneNumber
                ClosedField.errorCode -> ClosedField
                Unauthorised.errorCode -> Unauthorised
                CommonDataNotFound.errorCode -> CommonDataNotFound
                MethodNotAllow.errorCode -> MethodNotAllow
                InternalServerError.errorCode -> InternalServerError
                ServiceNotAvailable.errorCode -> ServiceNotAvailable
                ServiceTimeout.errorCode -> ServiceTimeout
                0 -> Unknown
                else -> Unknown
            }
        }

        /**
         * Recognises only 400004, which returns ExitingAccount; every other code, including
         * 400014, returns Unknown.
         */
        fun fromRegister(code: Int): ErrorCode {
            return when (code) {
                ExitingAccount.errorCode -> ExitingAccount
                else -> Unknown
            }
        }
    }
}
