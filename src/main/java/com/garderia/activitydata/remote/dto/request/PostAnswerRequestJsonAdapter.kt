/*
 * Converts PostAnswerRequest to and from a JSON object with the keys old_hash and user_answers,
 * handing each value to an adapter obtained from the Moshi instance. While reading, fromJson
 * records in a bit mask whether old_hash appeared. If it did, the constructor is called directly.
 * If not, a reflected constructor that takes the mask is used, so the first parameter keeps its
 * declared default. That constructor is looked up once and kept in a volatile field for later
 * calls.
 */
package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PostAnswerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostAnswerRequest>() {
    /**
     * selectName returns the position of a key in this list, so 0 means old_hash and 1 means
     * user_answers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("old_hash",
            "user_answers")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "oldHashString")

    private val listOfUserAnswerRequestAdapter: JsonAdapter<List<UserAnswerRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserAnswerRequest::class.java),
            emptySet(), "userAnswerRequests")

    @Volatile
    private var constructorRef: Constructor<PostAnswerRequest>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PostAnswerRequest").append(')') }

    override fun fromJson(reader: JsonReader): PostAnswerRequest {
        var oldHashString: String? = null
        var userAnswerRequests: List<UserAnswerRequest>? = null
        // All bits set means no defaultable parameter has been supplied yet; clearing bit 0 marks
        // old_hash as read, even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oldHashString = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    val _tmp = listOfUserAnswerRequestAdapter.fromJson(reader)
                    // An explicit null for user_answers fails here at once, while a missing key
                    // fails only after the whole object has been read.
                    if (_tmp == null) {
                        throw Util.unexpectedNull("userAnswerRequests",
                            "user_answers", reader)
                    }
                    userAnswerRequests = _tmp
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"old_hash":null,"user_answers":[]} the mask is 0xfffffffe and null is passed
        // directly; for {"user_answers":[]} it stays -1 and the branch below runs.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PostAnswerRequest(
                oldHashString,
                userAnswerRequests ?: throw Util.missingProperty("userAnswerRequests", "user_answers", reader)
            )
        } else {
            // Kotlin's default-argument constructor takes the values, the mask and a marker;
            // because bit 0 is set, it ignores the null passed for old_hash and uses the default.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?:
                    PostAnswerRequest::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructorRef.newInstance(
                oldHashString,
                userAnswerRequests ?: throw Util.missingProperty("userAnswerRequests", "user_answers", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostAnswerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("old_hash")
        nullableStringAdapter.toJson(writer, value_.oldHashString)
        writer.name("user_answers")
        listOfUserAnswerRequestAdapter.toJson(writer, value_.userAnswerRequests)
        writer.endObject()
    }
}
