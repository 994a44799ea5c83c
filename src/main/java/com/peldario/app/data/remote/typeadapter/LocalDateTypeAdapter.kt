/*
 * Converts LocalDate to and from JSON strings in yyyy-MM-dd form, passing null through. On read it
 * also accepts a longer timestamp by keeping only the first ten characters.
 */
package com.peldario.app.data.remote.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.io.IOException

class LocalDateTypeAdapter : TypeAdapter<LocalDate?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): LocalDate? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val value: String = reader.nextString()
        // Anything after the date, such as a time or an offset, is discarded rather than applied,
        // so the date is taken exactly as written. Text shorter than ten characters is passed
        // whole and fails to parse.
        val datePart: String =
            if (value.length > ISO_DATE_LENGTH) {
                value.substring(0, ISO_DATE_LENGTH)
            } else {
                value
            }
        return LocalDate.parse(datePart, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: LocalDate?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.format(DateTimeFormatter.ISO_LOCAL_DATE))
        }
    }

    companion object {
        private const val ISO_DATE_LENGTH = 10
    }
}
