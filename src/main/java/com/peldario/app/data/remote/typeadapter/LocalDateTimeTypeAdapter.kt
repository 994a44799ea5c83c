/*
 * Converts LocalDateTime to and from JSON strings in the space-separated pattern with whole
 * seconds, passing null through in both directions.
 */
package com.peldario.app.data.remote.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.io.IOException

class LocalDateTimeTypeAdapter : TypeAdapter<LocalDateTime?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): LocalDateTime? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Only this exact layout parses; ISO text with a 'T' separator or with fractional seconds
        // makes parse throw a DateTimeParseException.
        return LocalDateTime.parse(
            reader.nextString(),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        )
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: LocalDateTime?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Fractional seconds are dropped here, so reading a written value loses sub-second
        // precision.
        writer.value(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(value))
    }
}
