/*
 * Reads and writes DiseaseInsectDiagnosisInfoResponse as a JSON object holding two nested objects,
 * handing each to the adapter Moshi supplies for its type. Both keys are required and neither has
 * a default, so fromJson needs no mask and calls the constructor directly. Unknown keys are
 * skipped, and toJson emits the two keys in the same order as options.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiseaseInsectDiagnosisInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiseaseInsectDiagnosisInfoResponse>() {
  /**
   * Index 0 maps to diseaseInsectCauseResponse and index 1 to diagnosisHistoryResponse, matching
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disease_insect_cause_response",
      "diagnosis_log")

  /**
   * Resolved from moshi once, when this adapter is created, so every nested read reuses it.
   */
  private val diseaseInsectCauseResponseAdapter: JsonAdapter<DiseaseInsectCauseResponse> =
      moshi.adapter(DiseaseInsectCauseResponse::class.java, emptySet(),
      "diseaseInsectCauseResponse")

  private val diagnosisHistoryResponseAdapter: JsonAdapter<DiagnosisHistoryResponse> =
      moshi.adapter(DiagnosisHistoryResponse::class.java, emptySet(), "diagnosisHistoryResponse")

  /**
   * 56 is the exact length of the result: 21 for the prefix, 34 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("DiseaseInsectDiagnosisInfoResponse").append(')') }

  override fun fromJson(reader: JsonReader): DiseaseInsectDiagnosisInfoResponse {
    var diseaseInsectCauseResponse: DiseaseInsectCauseResponse? = null
    var diagnosisHistoryResponse: DiagnosisHistoryResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either key throws unexpectedNull at that key; if a key repeats,
      // the later object replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> diseaseInsectCauseResponse =
            diseaseInsectCauseResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("diseaseInsectCauseResponse", "disease_insect_cause_response",
            reader)
        1 -> diagnosisHistoryResponse =
            diagnosisHistoryResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("diagnosisHistoryResponse", "diagnosis_log", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen is still null here and throws missingProperty, so an object lacking
    // diagnosis_log fails even when the cause was read.
    return DiseaseInsectDiagnosisInfoResponse(
        diseaseInsectCauseResponse = diseaseInsectCauseResponse ?: throw
            Util.missingProperty("diseaseInsectCauseResponse", "disease_insect_cause_response",
            reader),
        diagnosisHistoryResponse = diagnosisHistoryResponse ?: throw
            Util.missingProperty("diagnosisHistoryResponse", "diagnosis_log", reader)
    )
  }

  /**
   * Nested objects are written by the same adapters used for reading, so their inner key names
   * come from those adapters.
   */
  override fun toJson(writer: JsonWriter, value_: DiseaseInsectDiagnosisInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disease_insect_cause_response")
    diseaseInsectCauseResponseAdapter.toJson(writer, value_.diseaseInsectCauseResponse)
    writer.name("diagnosis_log")
    diagnosisHistoryResponseAdapter.toJson(writer, value_.diagnosisHistoryResponse)
    writer.endObject()
  }
}
