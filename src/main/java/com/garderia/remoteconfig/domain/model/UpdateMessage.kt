/*
 * Holds separate title and message texts for forced and soft updates, plus two button labels.
 */
package com.garderia.remoteconfig.domain.model

data class UpdateMessage(
    val forceUpdateMessage: String,
    val forceUpdateTitle: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String,
    val softUpdateMessage: String,
    val softUpdateTitle: String,
)
