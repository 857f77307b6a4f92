/*
 * Builds a Gson with UtcDateAdapter registered for Date and with NullCheckAdapterFactory, then
 * round-trips a small Kotlin data class and parses ErrorResponse.
 */
package com.solravel.app.utils.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.solravel.app.utils.network.data.ErrorResponse
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The Gson that NetworkModule builds: UTC dates and the null check on Kotlin classes.
 */
class GsonAdaptersTest {

    private data class Dated(val at: Date?)

    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, UtcDateAdapter())
        .registerTypeAdapterFactory(NullCheckAdapterFactory())
        .create()

    @Test
    fun datesAreReadAndWrittenAsIso8601InUtc() {
        val date = gson.fromJson("""{"at":"2024-05-01T12:30:00+02:00"}""", Dated::class.java).at!!
        /**
         * 12:30 at +02:00 is 10:30 UTC, which is the instant 1714559400000 ms; it is written back
         * in UTC with milliseconds and a Z.
         */
        assertEquals(1714559400000L, date.time)
        assertEquals("""{"at":"2024-05-01T10:30:00.000Z"}""", gson.toJson(Dated(date)))
        /**
         * A JSON null gives a null Date rather than an error.
         */
        assertNull(gson.fromJson("""{"at":null}""", Dated::class.java).at)
        /**
         * Only ISO 8601 text is accepted: a day/month/year form and an empty string both fail with
         * JsonSyntaxException.
         */
        assertThrows(JsonSyntaxException::class.java) { gson.fromJson("""{"at":"05/01/2024"}""", Dated::class.java) }
        assertThrows(JsonSyntaxException::class.java) { gson.fromJson("""{"at":""}""", Dated::class.java) }
    }

    @Test
    fun aMissingNonNullFieldFailsTheParseWhileNullableOnesMayBeAbsent() {
        val response = gson.fromJson("""{"error":{"message":"Bad","code":"Invalid"}}""", ErrorResponse::class.java)
        assertEquals("Bad", response.error!!.message)
        // traceId is absent and nullable, so the parse leaves it null.
        assertNull(response.traceId)
        // A missing message inside the nested error object fails the whole parse, so the null
        // check also covers nested Kotlin classes.
        assertThrows(JsonParseException::class.java) {
            gson.fromJson("""{"error":{"code":"Invalid"}}""", ErrorResponse::class.java)
        }
    }
}
