package com.solravel.app.utils.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Gson fills Kotlin classes without calling their constructors, so a field that Kotlin declares
 * non-null could be left null. For a Kotlin class whose constructor takes all its fields, each
 * value read is passed through that constructor once, whose own null checks then reject a missing
 * non-null value: the parse fails with a JsonParseException instead of a crash later on.
 */
class NullCheckAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        if (!rawType.isAnnotationPresent(Metadata::class.java)) return null
        val fields = rawType.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
        val constructor = rawType.declaredConstructors.firstOrNull { constructor ->
            constructor.parameterTypes.toList() == fields.map { it.type }
        } ?: return null
        fields.forEach { it.isAccessible = true }
        constructor.isAccessible = true
        val delegate = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                val value = delegate.read(reader) ?: return null
                try {
                    constructor.newInstance(*fields.map { it.get(value) }.toTypedArray())
                } catch (e: InvocationTargetException) {
                    throw JsonParseException("Missing value in ${rawType.simpleName}", e.targetException)
                }
                return value
            }
        }
    }
}
