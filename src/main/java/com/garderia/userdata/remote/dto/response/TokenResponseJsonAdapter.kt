/*
 * Converts TokenResponse to and from JSON with Moshi. fromJson walks the object's keys once,
 * matches each against the options list by index, decodes values through two shared delegate
 * adapters, and keeps each result in a nullable local until the object ends. Only then does it
 * build the TokenResponse, so a key absent from the input raises a missing-property error, while
 * an explicit JSON null raises an unexpected-null error at that key. toJson writes all eight keys
 * in a fixed order and refuses a null value.
 */
package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class TokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
    /**
     * The position of each name in this list is the number selectName returns, so this order must
     * match the when branches in fromJson: 0 is access_token and 7 is azure_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "refresh_token", "id_token", "token_type", "scope", "expires_in", "ext_expires_in", "azure_id")

    /**
     * One String adapter serves all six string fields; the third argument only names a property
     * for Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * Shared by the two Int fields, expires_in and ext_expires_in.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "expiresIn")

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("TokenResponse").append(')') }

    override fun fromJson(reader: JsonReader): TokenResponse {
        // Each local starts as null so the end of the method can tell a key that never appeared
        // from one that was read.
        var accessToken: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        var tokenType: String? = null
        var scope: String? = null
        var expiresIn: Int? = null
        var extExpiresIn: Int? = null
        var azureId: String? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value because each
        // branch simply reassigns its local.
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once rather than being stored, since the property it
                    // fills is non-null.
                    accessToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                }

                1 -> {
                    refreshToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }

                2 -> {
                    idToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("idToken", "id_token", reader)
                }

                3 -> {
                    tokenType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                }

                4 -> {
                    scope =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("scope", "scope", reader)
                }

                5 -> {
                    expiresIn =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                }

                6 -> {
                    extExpiresIn =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("extExpiresIn", "ext_expires_in", reader)
                }

                7 -> {
                    azureId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("azureId", "azure_id", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the unknown key's
                    // value and the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just after this object for any code
        // that reads on.
        reader.endObject()
        // Every field must have been seen by now; for example, an object lacking azure_id gets
        // through the loop and then fails here with a missing-property error naming azureId and
        // azure_id.
        return TokenResponse(
            accessToken =
                accessToken
                    ?: throw Util.missingProperty("accessToken", "access_token", reader),
            refreshToken =
                refreshToken
                    ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            idToken =
                idToken
                    ?: throw Util.missingProperty("idToken", "id_token", reader),
            tokenType =
                tokenType
                    ?: throw Util.missingProperty("tokenType", "token_type", reader),
            scope =
                scope
                    ?: throw Util.missingProperty("scope", "scope", reader),
            expiresIn =
                expiresIn
                    ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            extExpiresIn =
                extExpiresIn
                    ?: throw Util.missingProperty("extExpiresIn", "ext_expires_in", reader),
            azureId =
                azureId
                    ?: throw Util.missingProperty("azureId", "azure_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TokenResponse?,
    ) {
        // A null value is refused rather than written as JSON null; callers who need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as options, each through the delegate for its type.
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("id_token")
        stringAdapter.toJson(writer, value_.idToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expiresIn)
        writer.name("ext_expires_in")
        intAdapter.toJson(writer, value_.extExpiresIn)
        writer.name("azure_id")
        stringAdapter.toJson(writer, value_.azureId)
        writer.endObject()
    }
}
