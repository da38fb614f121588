/*
 * Converts GrowthStageEntity to and from JSON objects. fromJson reads keys in any order into local
 * variables and records in a bitmask which keys it saw. If every key was present, it calls the
 * primary constructor directly. Otherwise it reflects, once, for the Kotlin default-arguments
 * constructor, so that absent keys get the class defaults. toJson always writes all eleven keys in
 * a fixed order, using the same three value adapters.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GrowthStageEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GrowthStageEntity>() {
  /**
   * The position of each name here is the index that selectName returns, and fromJson uses that
   * index as the bit number in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "product_id",
      "name_formal", "name", "image", "day_order_start", "day_order_end", "create_by",
      "created_date", "updated_date", "deleted")

  /**
   * This adapter is shared by all four Int? properties; the "id" argument only labels the property
   * in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameFormal")

  /**
   * The primitive Boolean adapter can yield null for a JSON null, so fromJson checks its result.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "deleted")

  @Volatile
  private var constructorRef: Constructor<GrowthStageEntity>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GrowthStageEntity").append(')') }

  public override fun fromJson(reader: JsonReader): GrowthStageEntity {
    var id: Int? = null
    var productId: Int? = null
    var nameFormal: String? = null
    var name: String? = null
    var image: String? = null
    var dayOrderStart: Int? = null
    var dayOrderEnd: Int? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    // Nullable only so it can be cast later; if the key is absent, this false is ignored and the
    // constructor default applies instead.
    var deleted: Boolean? = false
    // All bits start set, meaning "not seen"; each matched key clears bit n, where n is its index
    // in options.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are dropped: both the name and its value are consumed so the reader stays
          // aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          productId = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          nameFormal = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          image = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          dayOrderStart = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          dayOrderEnd = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          createBy = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          createdDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          updatedDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          // A JSON null for "deleted" fails here with the key name in the message, because the
          // property cannot hold null.
          deleted = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All eleven properties present: call the primary constructor directly.
    if (mask0 == -2048) {
        @Suppress("UNCHECKED_CAST")
        return GrowthStageEntity(
          id = id,
          productId = productId,
          nameFormal = nameFormal,
          name = name,
          image = image,
          dayOrderStart = dayOrderStart,
          dayOrderEnd = dayOrderEnd,
          createBy = createBy,
          createdDate = createdDate,
          updatedDate = updatedDate,
          deleted = deleted as Boolean)
    } else {
      val localConstructorRef = this.constructorRef
      // The argument order is the eleven property values, then the mask telling the defaults
      // constructor which parameters to replace with their defaults, then null for the marker
      // parameter.
      val _mask = arrayOf(id, productId, nameFormal, name, image, dayOrderStart, dayOrderEnd,
          createBy, createdDate, updatedDate, deleted, mask0, null)
      // The parameter types must match the defaults constructor exactly: boxed Integer for the
      // Int? values, Int for the mask, and the marker class last.
      return (localConstructorRef ?:
          GrowthStageEntity::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          java.lang.Integer::class.java, String::class.java, String::class.java, String::class.java,
          java.lang.Integer::class.java, java.lang.Integer::class.java, String::class.java,
          String::class.java, String::class.java, kotlin.Boolean::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }).newInstance(*_mask)
    }
  }

  public override fun toJson(writer: JsonWriter, value: GrowthStageEntity?) {
    // A null entity cannot be written; callers that may pass null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("id")
      this.nullableIntAdapter.toJson(writer, value.id)
      writer.name("product_id")
      this.nullableIntAdapter.toJson(writer, value.productId)
      writer.name("name_formal")
      this.nullableStringAdapter.toJson(writer, value.nameFormal)
      writer.name("name")
      this.nullableStringAdapter.toJson(writer, value.name)
      writer.name("image")
      this.nullableStringAdapter.toJson(writer, value.image)
      writer.name("day_order_start")
      this.nullableIntAdapter.toJson(writer, value.dayOrderStart)
      writer.name("day_order_end")
      this.nullableIntAdapter.toJson(writer, value.dayOrderEnd)
      writer.name("create_by")
      this.nullableStringAdapter.toJson(writer, value.createBy)
      writer.name("created_date")
      this.nullableStringAdapter.toJson(writer, value.createdDate)
      writer.name("updated_date")
      this.nullableStringAdapter.toJson(writer, value.updatedDate)
      writer.name("deleted")
      // "deleted" goes through the primitive adapter because the property is a non-null Boolean.
      this.booleanAdapter.toJson(writer, value.deleted)
      writer.endObject()
    }
  }
}
