/*
 * Base exception carrying an error code, whose printStackTrace logs a short error summary before
 * the standard trace.
 */
package com.garderia.common.exception

import android.util.Log

abstract class AgriFarmerException(
    open val errorCode: Int = -1,
    message: String = ""
) :
    Exception(message) {
    /**
     * Built once when the object is constructed; subclasses can append to it.
     */
    protected val errorStackTrace = StringBuilder().append("[Error] error: $errorCode")

    override fun printStackTrace() {
        printErrorStackTrace()
        super.printStackTrace()
    }

    fun printErrorStackTrace() {
        Log.e("Exception", errorStackTrace.toString())
    }
}
