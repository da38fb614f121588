/*
 * Converts between JSON objects and DiseaseInsectCauseResponse with Moshi, handing each property
 * to a per-type adapter fetched from the Moshi instance at construction. Decoding reads keys in
 * any order into local nullable slots and rejects explicit nulls for required properties. It then
 * builds the object through the primary constructor, or through a reflective default-arguments
 * constructor cached in constructorRef when accuracy_percent was absent. Encoding writes all nine
 * keys in a fixed order.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class DiseaseInsectCauseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiseaseInsectCauseResponse>() {
  /**
   * Each name's position is the index selectName returns in fromJson, so reordering these names
   * without renumbering the when branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disease_insect_chemicals", "id",
      "name", "description", "image_urls", "chemical", "protection", "treatment",
      "accuracy_percent")

  /**
   * The last argument of each moshi.adapter call is a property name used in error messages;
   * stringAdapter and nullableStringAdapter are each shared by several properties.
   */
  private val listOfDiseaseInsectChemicalResponseAdapter:
      JsonAdapter<List<DiseaseInsectChemicalResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DiseaseInsectChemicalResponse::class.java), emptySet(), "diseaseInsectChemicals")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imageUrls")

  private val listOfProtectionResponseAdapter: JsonAdapter<List<ProtectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProtectionResponse::class.java),
      emptySet(), "protection")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "treatment")

  /**
   * Uses the boxed Integer type, so a JSON null decodes to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "accuracyPercent")

  @Volatile
  private var constructorRef: Constructor<DiseaseInsectCauseResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DiseaseInsectCauseResponse").append(')') }

  override fun fromJson(reader: JsonReader): DiseaseInsectCauseResponse {
    var diseaseInsectChemicals: List<DiseaseInsectChemicalResponse>? = null
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var imageUrls: List<String>? = null
    var chemical: String? = null
    var protection: List<ProtectionResponse>? = null
    var treatment: String? = null
    var accuracyPercent: Int? = null
    // Bit 8 (0x100) stands for the ninth constructor parameter, accuracyPercent; -1 has every bit
    // on, meaning "apply the default", and only branch 8 clears it.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // An explicit JSON null for a required property fails here through unexpectedNull,
             // while an absent key is only caught after the loop by missingProperty.
             diseaseInsectChemicals = listOfDiseaseInsectChemicalResponseAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("diseaseInsectChemicals",
                 "disease_insect_chemicals", reader)
        }
        1 -> {
             id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
             name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                 reader)
        }
        3 -> {
             description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                 "description", reader)
        }
        4 -> {
             imageUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrls",
                 "image_urls", reader)
        }
        5 -> {
             chemical = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chemical",
                 "chemical", reader)
        }
        6 -> {
             protection = listOfProtectionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protection",
                 "protection", reader)
        }
        // treatment is not tracked in the mask, so an absent key and an explicit null both leave
        // it null.
        7 -> {
             treatment = nullableStringAdapter.fromJson(reader)
        }
        // An explicit JSON null still counts as present, so accuracyPercent stays null rather than
        // taking the class default.
        8 -> {
             accuracyPercent = nullableIntAdapter.fromJson(reader)
             // accuracyPercent was present, so its default must not be applied
             mask = 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unknown structured values do not
          // desynchronise the reader.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with accuracy_percent present, 0xffffffff with bit 8 cleared gives 0xfffffeff and
    // the primary constructor is called directly; otherwise mask is still -1 and the reflective
    // path applies the default.
    if (mask == 0xfffffeff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DiseaseInsectCauseResponse(
        diseaseInsectChemicals = diseaseInsectChemicals ?: throw Util.missingProperty("diseaseInsectChemicals", "disease_insect_chemicals", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        imageUrls = imageUrls ?: throw Util.missingProperty("imageUrls", "image_urls", reader),
        chemical = chemical ?: throw Util.missingProperty("chemical", "chemical", reader),
        protection = protection ?: throw Util.missingProperty("protection", "protection", reader),
        treatment = treatment,
        accuracyPercent = accuracyPercent
      )
    }
    // The parameter list follows Kotlin's default-arguments constructor: the nine properties, then
    // the int mask, then a marker slot that is passed null below.
    val localConstructor: Constructor<DiseaseInsectCauseResponse> = this.constructorRef ?:
        DiseaseInsectCauseResponse::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
        String::class.java, List::class.java, String::class.java, Integer::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments are evaluated in order, so the first missing required property throws before any
    // instance is created.
    return localConstructor.newInstance(
      diseaseInsectChemicals ?: throw Util.missingProperty("diseaseInsectChemicals", "disease_insect_chemicals", reader),
      id ?: throw Util.missingProperty("id", "id", reader),
      name ?: throw Util.missingProperty("name", "name", reader),
      description ?: throw Util.missingProperty("description", "description", reader),
      imageUrls ?: throw Util.missingProperty("imageUrls", "image_urls", reader),
      chemical ?: throw Util.missingProperty("chemical", "chemical", reader),
      protection ?: throw Util.missingProperty("protection", "protection", reader),
      treatment,
      accuracyPercent,
      mask,
      null
    )
  }

  /**
   * Null input is rejected; callers must wrap this adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: DiseaseInsectCauseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order every time; for a null treatment or accuracyPercent,
    // whether the key appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("disease_insect_chemicals")
    listOfDiseaseInsectChemicalResponseAdapter.toJson(writer, value_.diseaseInsectChemicals)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image_urls")
    listOfStringAdapter.toJson(writer, value_.imageUrls)
    writer.name("chemical")
    stringAdapter.toJson(writer, value_.chemical)
    writer.name("protection")
    listOfProtectionResponseAdapter.toJson(writer, value_.protection)
    writer.name("treatment")
    nullableStringAdapter.toJson(writer, value_.treatment)
    writer.name("accuracy_percent")
    nullableIntAdapter.toJson(writer, value_.accuracyPercent)
    writer.endObject()
  }
}
