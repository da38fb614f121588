/*
 * Converts PostNewsCountResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against options and decodes it through intAdapter. It builds the
 * object only after all three keys were seen. toJson writes the same three keys in a fixed order.
 */
package com.garderia.newsdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostNewsCountResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<PostNewsCountResponse>() {
	/**
	 * The key order here fixes the indexes selectName returns: count is 0, limit is 1 and
	 * total_page is 2.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("count", "limit", "total_page")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

	override fun toString(): String = "GeneratedJsonAdapter(PostNewsCountResponse)"

	override fun fromJson(reader: JsonReader): PostNewsCountResponse {
		var count: Int? = null
		var limit: Int? = null
		var totalPage: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for any key throws at once; if a key repeats, the later value wins.
				0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
				1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
				2 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage", "total_page", reader)
				-1 -> {
					// Unknown keys are dropped together with their values, so extra fields in the
					// reply don't fail parsing.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key absent from the object throws missingProperty, since none of the three properties
		// has a default.
		return PostNewsCountResponse(
			count = count ?: throw Util.missingProperty("count", "count", reader),
			limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
			totalPage = totalPage ?: throw Util.missingProperty("totalPage", "total_page", reader),
		)
	}

	override fun toJson(
		writer: JsonWriter,
		value_: PostNewsCountResponse?,
	) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("count")
		intAdapter.toJson(writer, value_.count)
		writer.name("limit")
		intAdapter.toJson(writer, value_.limit)
		writer.name("total_page")
		intAdapter.toJson(writer, value_.totalPage)
		writer.endObject()
	}
}
