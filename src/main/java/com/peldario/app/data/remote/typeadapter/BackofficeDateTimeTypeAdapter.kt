/*
 * Converts OffsetDateTime to and from JSON strings for Gson, accepting three text layouts on read
 * and always writing one. read() passes JSON null through and hands any string to parse(). parse()
 * tries the space-separated pattern first, then ISO with an offset, then ISO without an offset,
 * and treats text without an offset as UTC. write() emits the space-separated pattern in UTC, so a
 * written value reads back as the same instant, to the whole second.
 */
package com.peldario.app.data.remote.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.JsonToken
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import java.io.IOException

class BackofficeDateTimeTypeAdapter : TypeAdapter<OffsetDateTime>() {
    @Throws(IOException::class)
    override fun read(`in`: JsonReader): OffsetDateTime? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val raw: String = `in`.nextString()
        return parse(raw)
    }

    private fun parse(raw: String): OffsetDateTime {
        // Each fallback runs only when the attempt before it throws; if the last one also fails,
        // its DateTimeParseException escapes from read().
        return try {
            // "yyyy-MM-dd HH:mm:ss"
            LocalDateTime.parse(raw, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .atOffset(ZoneOffset.UTC)
        } catch (e: DateTimeParseException) {
            // Text that carries an offset keeps that offset rather than being shifted to UTC.
            try {
                // "yyyy-MM-dd'T'HH:mm:ssXXX"
                OffsetDateTime.parse(raw, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            } catch (e1: DateTimeParseException) {
                // "yyyy-MM-dd'T'HH:mm:ss"
                LocalDateTime.parse(raw, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    .atOffset(ZoneOffset.UTC)
            }
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: OffsetDateTime?) {
        if (value == null) {
            out.nullValue()
            // Sub-second parts are dropped by this pattern.
            return
        }
        // Writes the value's local fields in the space format after converting them to UTC,
        // matching how read() interprets that format.
        out.value(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(value.withOffsetSameInstant(ZoneOffset.UTC)))
    }
}
