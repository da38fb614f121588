/*
 * Converts PostNewsRetrieveResponse to and from JSON with Moshi's streaming API. fromJson reads
 * each known key into a local and clears that key's bit in a mask. If every key was seen, it calls
 * the primary constructor. Otherwise it calls a reflected defaults constructor that takes the
 * mask, so absent keys keep their declared defaults. The typed adapters are resolved once from the
 * Moshi instance and serve both directions.
 */
package com.garderia.newsdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostNewsRetrieveResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<PostNewsRetrieveResponse>() {
	/**
	 * selectName returns the position of a key in this list, and that position is both the when
	 * branch and the mask bit: content is bit 0 and updated_date is bit 10.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of(
			"content",
			"create_by",
			"created_date",
			"deleted",
			"end_public_date",
			"id",
			"image",
			"is_active",
			"start_public_date",
			"title",
			"updated_date",
		)

	/**
	 * This one string adapter serves all seven string properties.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

	private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
		moshi.adapter(
			Types.newParameterizedType(List::class.java, String::class.java),
			emptySet(),
			"image",
		)

	@Volatile
	private var constructorRef: Constructor<PostNewsRetrieveResponse>? = null

	override fun toString(): String = "GeneratedJsonAdapter(PostNewsRetrieveResponse)"

	override fun fromJson(reader: JsonReader): PostNewsRetrieveResponse {
		var content: String? = null
		var createBy: String? = null
		var createdDate: String? = null
		var deleted: Boolean? = null
		var endPublicDate: String? = null
		var id: Int? = null
		var image: List<String?>? = null
		var isActive: Boolean? = null
		var startPublicDate: String? = null
		var title: String? = null
		var updatedDate: String? = null
		// Each cleared bit marks a property present in the JSON; set bits fall back to constructor defaults.
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					content = nullableStringAdapter.fromJson(reader)
					// Each constant has only its own property's bit cleared, here bit 0. A key
					// whose value is JSON null still clears its bit, so an explicit null is kept
					// rather than replaced by the default.
					mask = mask and 0xfffffffe.toInt()
				}
				1 -> {
					createBy = nullableStringAdapter.fromJson(reader)
					mask = mask and 0xfffffffd.toInt()
				}
				2 -> {
					createdDate = nullableStringAdapter.fromJson(reader)
					mask = mask and 0xfffffffb.toInt()
				}
				3 -> {
					deleted = nullableBooleanAdapter.fromJson(reader)
					mask = mask and 0xfffffff7.toInt()
				}
				4 -> {
					endPublicDate = nullableStringAdapter.fromJson(reader)
					mask = mask and 0xffffffef.toInt()
				}
				5 -> {
					id = nullableIntAdapter.fromJson(reader)
					mask = mask and 0xffffffdf.toInt()
				}
				6 -> {
					image = nullableListOfNullableStringAdapter.fromJson(reader)
					mask = mask and 0xffffffbf.toInt()
				}
				7 -> {
					isActive = nullableBooleanAdapter.fromJson(reader)
					mask = mask and 0xffffff7f.toInt()
				}
				8 -> {
					startPublicDate = nullableStringAdapter.fromJson(reader)
					mask = mask and 0xfffffeff.toInt()
				}
				9 -> {
					title = nullableStringAdapter.fromJson(reader)
					mask = mask and 0xfffffdff.toInt()
				}
				10 -> {
					updatedDate = nullableStringAdapter.fromJson(reader)
					mask = mask and 0xfffffbff.toInt()
				}
				-1 -> {
					reader.skipName()
					// A repeated known key overwrites the earlier value.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xfffff800 is -1 with the low 11 bits cleared, which means all 11 keys appeared, so the
		// plain constructor is used and no reflection is needed.
		if (mask == 0xfffff800.toInt()) {
			return PostNewsRetrieveResponse(
				content,
				createBy,
				createdDate,
				deleted,
				endPublicDate,
				id,
				image,
				isActive,
				startPublicDate,
				title,
				updatedDate,
			)
		} else {
			// For example, a body with only id and title clears bits 5 and 9. The mask then
			// differs from 0xfffff800 and this path runs, so the other nine properties get their
			// null defaults. The parameter list is the 11 property types, then an int for the
			// mask, then the marker type.
			val localConstructor =
				constructorRef ?:
					PostNewsRetrieveResponse::class.java
						.getDeclaredConstructor(
							String::class.java,
							String::class.java,
							String::class.java,
							Boolean::class.javaObjectType,
							String::class.java,
							Int::class.javaObjectType,
							List::class.java,
							Boolean::class.javaObjectType,
							String::class.java,
							String::class.java,
							String::class.java,
							Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER,
						).also {
							constructorRef = it
						}
			// The trailing null fills the marker parameter, and the mask tells the constructor
			// which arguments to replace with defaults.
			return localConstructor.newInstance(
				content,
				createBy,
				createdDate,
				deleted,
				endPublicDate,
				id,
				image,
				isActive,
				startPublicDate,
				title,
				updatedDate,
				mask,
				null,
			)
		}
	}

	override fun toJson(
		writer: JsonWriter,
		value_: PostNewsRetrieveResponse?,
	) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Each property, null or not, goes to its adapter under its JSON key, in declaration
		// order.
		writer.beginObject()
		writer.name("content")
		nullableStringAdapter.toJson(writer, value_.content)
		writer.name("create_by")
		nullableStringAdapter.toJson(writer, value_.createBy)
		writer.name("created_date")
		nullableStringAdapter.toJson(writer, value_.createdDate)
		writer.name("deleted")
		nullableBooleanAdapter.toJson(writer, value_.deleted)
		writer.name("end_public_date")
		nullableStringAdapter.toJson(writer, value_.endPublicDate)
		writer.name("id")
		nullableIntAdapter.toJson(writer, value_.id)
		writer.name("image")
		nullableListOfNullableStringAdapter.toJson(writer, value_.image)
		writer.name("is_active")
		nullableBooleanAdapter.toJson(writer, value_.isActive)
		writer.name("start_public_date")
		nullableStringAdapter.toJson(writer, value_.startPublicDate)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.name("updated_date")
		nullableStringAdapter.toJson(writer, value_.updatedDate)
		writer.endObject()
	}
}
