/*
 * Returns the refCode for display, or "-" when the receiver or its refCode is null or empty.
 */
package com.garderia.userdomain.model

fun ConfirmOtp?.toDisplayRefCode(): String =
    if (this?.refCode.isNullOrEmpty()) "-" else this?.refCode!!
