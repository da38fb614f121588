/*
 * Reads and writes LoginRequest as JSON. fromJson collects the four keys into locals and uses a
 * bitmask to track which optional keys appeared. When all three appeared it calls the normal
 * constructor. Otherwise it calls the defaults constructor through reflection, cached in
 * constructorRef, so absent properties take their declared defaults. toJson writes all four keys
 * every time.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("flag", "line_token", "phone_number", "country_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "flag")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lineToken")

    /**
     * The boxed Integer type lets a JSON null map to a null countryId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "countryId")

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"

    override fun fromJson(reader: JsonReader): LoginRequest {
        reader.beginObject()

        var flag: String? = null
        var lineToken: String? = null
        var phoneNumber: String? = null
        var countryId: Int? = null

        // Bits 1..3 stay set for optional properties that were absent from the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flag", "flag", reader)

                1 -> {
                    lineToken = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so a key that is present but null
                    // counts as supplied and passes null rather than the default.
                    mask = mask and 2.inv()
                }

                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    countryId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffffff1 is -1 with bits 1..3 cleared, so equality means all three optional keys were
        // present. For example, JSON with only flag and line_token leaves mask at 0xfffffffd,
        // which takes the reflective path below.
        if (mask == 0xfffffff1.toInt()) {
            return LoginRequest(
                flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
                lineToken = lineToken,
                phoneNumber = phoneNumber,
                countryId = countryId
            )
        }

        // Looked up on first need and stored for later calls. The parameters are three strings,
        // the boxed Int, the int mask and the marker, matching the defaults constructor that
        // substitutes defaults for set mask bits.
        val constructor = constructorRef ?: run {
            val ctor = LoginRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
            ctor
        }

        // flag has no default, so it is checked here just as on the direct path; the trailing null
        // fills the marker slot.
        return constructor.newInstance(
            flag ?: throw Util.missingProperty("flag", "flag", reader),
            lineToken,
            phoneNumber,
            countryId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)

        writer.name("line_token")
        // A null lineToken goes to the writer as JSON null; whether the name is kept depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.lineToken)

        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("country_id")
        nullableIntAdapter.toJson(writer, value_.countryId)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<LoginRequest>? = null
}
