/*
 * Reads booleans for Gson from JSON booleans, numbers or strings, turning null and every other
 * token into null, and writes them back as plain JSON booleans.
 */
package com.peldario.app.data.remote.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class LenientBooleanTypeAdapter : TypeAdapter<Boolean>() {
    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Boolean? = when (`in`.peek()) {
        JsonToken.NULL -> {
            `in`.nextNull()
            null
        }
        JsonToken.BOOLEAN -> `in`.nextBoolean()
        // Any non-zero number is true, so 2 and -1 both read as true; a fractional number such as
        // 0.5 makes nextLong throw.
        JsonToken.NUMBER -> `in`.nextLong() != 0L
        JsonToken.STRING -> {
            val value = `in`.nextString()
            // Only "true" in any letter case, or exactly "1", is true; "yes", "0" and " 1" all
            // read as false.
            value.equals("true", ignoreCase = true) || value == "1"
        }
        else -> {
            // Arrays and objects are skipped whole, so the reader is left at the next value.
            `in`.skipValue()
            null
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(value)
    }
}
