/*
 * A Gson type adapter that maps Date to and from ISO 8601 strings through Gson's ISO8601Utils.
 * JSON null becomes a null Date, and a null Date is written as JSON null.
 */
package com.belvarel.edukandroidapp.data.datasources.remote.adapters

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date

/**
 * Reads ISO 8601 dates with any offset and writes them in UTC ("2019-05-02T13:00:00.000Z").
 */
class UtcDateTypeAdapter : TypeAdapter<Date>() {

    override fun write(writer: JsonWriter, date: Date?) {
        // The true argument adds milliseconds to the written string.
        if (date == null) writer.nullValue() else writer.value(ISO8601Utils.format(date, true))
    }

    override fun read(reader: JsonReader): Date? {
        // The null token has to be consumed with nextNull, or the reader would stay on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        try {
            return ISO8601Utils.parse(text, ParsePosition(0))
        } catch (e: ParseException) {
            // Wraps the parse failure so that Gson reports it as a JsonParseException naming the
            // rejected text.
            throw JsonParseException("Not an ISO 8601 date: $text", e)
        }
    }
}
