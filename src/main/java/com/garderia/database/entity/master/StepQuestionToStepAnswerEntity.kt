/*
 * Data class for a step question's link to its answer list, mapped to snake_case JSON keys; every
 * property has a default (null, or false for deleted), so any subset of keys can be parsed.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StepQuestionToStepAnswerEntity(
  public val id: Int? = null,
  @Json(name = "list")
  public val list: List<StepQuestionToStepAnswerListEntity>? = null,
  @Json(name = "step_question_id")
  public val stepQuestionId: Int? = null,
  @Json(name = "create_by")
  public val createBy: String? = null,
  @Json(name = "created_date")
  public val createdDate: String? = null,
  @Json(name = "updated_date")
  public val updatedDate: String? = null,
  @Json(name = "deleted")
  public val deleted: Boolean = false,
)
