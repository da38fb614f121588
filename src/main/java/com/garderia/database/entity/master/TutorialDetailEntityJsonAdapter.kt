/*
 * Converts TutorialDetailEntity to and from JSON objects through Moshi. fromJson matches each key
 * by its position in options and reads the value with a shared per-type adapter. It also clears
 * one mask bit for each defaulted parameter it sees, and that mask picks either the plain
 * constructor or a cached reflective one that fills in defaults. toJson writes the keys back in
 * the same order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TutorialDetailEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TutorialDetailEntity>() {
  /**
   * Positions in this list are the indexes selectName returns, so reordering it requires
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "sub_title",
      "image_key", "index", "total_page", "tutorial_id", "is_active", "create_by", "created_date",
      "updated_date", "deleted")

  /**
   * This adapter and booleanAdapter are non-null, so a JSON null for id or deleted makes fromJson
   * throw instead of storing null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "index")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  /**
   * Holds the default-argument constructor after its first lookup. Concurrent first calls may each
   * look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<TutorialDetailEntity>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TutorialDetailEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): TutorialDetailEntity {
    var id: Int? = null
    var title: String? = null
    var subTitle: String? = null
    var imageKey: String? = null
    var index: Int? = null
    var totalPage: Int? = null
    var tutorialId: Int? = null
    var isActive: Boolean? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var deleted: Boolean = false
    // Starts with all bits set. Bit n is cleared when the parameter at position n is read, and id
    // at position 0 keeps its bit because it has no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys missing from options return -1, and each such key is skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd is -1 with bit 1 cleared, which marks title as supplied. Each later branch
          // clears the next bit up.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          imageKey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          index = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          totalPage = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          tutorialId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          // This is the last bit, 11. If deleted is absent, the bit stays set and the constructor
          // applies the default.
          mask = mask and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 through 11 gives 0xfffff001, meaning every defaulted key appeared, so no
    // defaults are needed. A payload with only id and title leaves bits 2 to 11 set and takes the
    // reflective path below.
    if (mask == 0xfffff001.toInt()) {
      // All parameters with defaults are present.
      @Suppress("UNCHECKED_CAST")
      return TutorialDetailEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        subTitle = subTitle,
        imageKey = imageKey,
        index = index,
        totalPage = totalPage,
        tutorialId = tutorialId,
        isActive = isActive,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted
      )
    }
    // Reflective access has to be used for parameters with default values.
    // Defaults are replaced with 0/false/null to avoid boxing.
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<TutorialDetailEntity>? = this.constructorRef
    // The parameter types follow the data class in order. After them come the Int mask and the
    // marker type that Kotlin's default-argument constructor takes.
    if (localConstructor == null) {
      localConstructor = TutorialDetailEntity::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          Int::class.javaObjectType, 
          Int::class.javaObjectType, 
          Int::class.javaObjectType, 
          Boolean::class.javaObjectType, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          Boolean::class.javaPrimitiveType, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Each set bit in mask tells the constructor to use that parameter's default instead of the
    // passed null or false. A missing id still throws here.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader), 
        title, 
        subTitle, 
        imageKey, 
        index, 
        totalPage, 
        tutorialId, 
        isActive, 
        createBy, 
        createdDate, 
        updatedDate, 
        deleted,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: TutorialDetailEntity?) {
    // Null values are rejected here. Callers that need null output must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names are written in the same order as options. How null values appear depends on the
    // writer's settings.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("image_key")
    nullableStringAdapter.toJson(writer, value.imageKey)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value.index)
    writer.name("total_page")
    nullableIntAdapter.toJson(writer, value.totalPage)
    writer.name("tutorial_id")
    nullableIntAdapter.toJson(writer, value.tutorialId)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.name("create_by")
    nullableStringAdapter.toJson(writer, value.createBy)
    writer.name("created_date")
    nullableStringAdapter.toJson(writer, value.createdDate)
    writer.name("updated_date")
    nullableStringAdapter.toJson(writer, value.updatedDate)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value.deleted)
    writer.endObject()
  }
}
