/*
 * Holds a company's name, numeric id and contract count, all three required JSON fields with no
 * defaults.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FarmProSyncContractCompanyResponse(
  @Json(name = "company_name")
  val companyName: String,
  @Json(name = "company_id")
  val companyId: Int,
  @Json(name = "contract_count")
  val contractCount: Int,
)
