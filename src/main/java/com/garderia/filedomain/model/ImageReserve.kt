/*
 * Carries file name, content type and user identity for a reservation.
 */
package com.garderia.filedomain.model

data class ImageReserve(
    val fileFullName: String,
    val contentType: String,
    val userType: String,
    val userId: String
)
