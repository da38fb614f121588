/*
 * Domain model for a single news item as the news use cases and repository receive it.
 */
package com.garderia.newsdomain.model

/**
 * Every field is nullable and defaults to null, so partial data still builds an instance. Dates
 * are kept as unparsed strings.
 */
data class News(
    val content: String? = null,
    val createBy: String? = null,
    val createdDate: String? = null,
    val deleted: Boolean? = null,
    val endPublicDate: String? = null,
    val id: Int? = null,
    val image: List<String>? = null,
    val isActive: Boolean? = null,
    val startPublicDate: String? = null,
    val title: String? = null,
    val updatedDate: String? = null
)
