package com.solravel.app.utils.network

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date

/**
 * Reads and writes dates as ISO-8601 strings in UTC, e.g. "2024-05-01T10:00:00.000Z". A JSON null
 * stays null; a string that is no ISO-8601 date fails the parse.
 */
class UtcDateAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(ISO8601Utils.format(value, true))
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val value = reader.nextString()
        return try {
            ISO8601Utils.parse(value, ParsePosition(0))
        } catch (e: ParseException) {
            throw JsonSyntaxException("Not an ISO-8601 date: $value", e)
        }
    }
}
