/*
 * Pairs a download URL string with an UpdateMessage of update texts.
 */
package com.garderia.remoteconfig.domain.model

data class UpdateAvailableData(
    val downloadUrl: String,
    val updateMessage: UpdateMessage,
)
