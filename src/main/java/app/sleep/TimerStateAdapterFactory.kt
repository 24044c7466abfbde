/*
 * Lets Gson read and write the TimerState hierarchy by tagging each object with its subtype's
 * name. Subtypes must be registered before Gson first asks for a TimerState adapter, because
 * create builds the per-subtype delegates only once, at that moment. On write, the delegate's
 * fields are copied after the "type" tag. On read, the tag picks the subtype back out.
 */
package app.sleep

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.norsadex.clock.sleeptracker.models.TimerState

/**
 * Reads and writes any TimerState: the JSON object carries the subtype's simple name under "type"
 * beside its own fields. Object subtypes (Idle, Finished) read back as their single instance.
 */
class TimerStateAdapterFactory : TypeAdapterFactory {
    /**
     * Maps a simple name to its class. Registering another class with the same simple name
     * replaces the earlier one, and insertion order is kept.
     */
    private val subtypes = LinkedHashMap<String, Class<out TimerState>>()

    fun registerSubtype(type: Class<out TimerState>): TimerStateAdapterFactory {
        subtypes[type.simpleName] = type
        return this
    }

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null leaves every other type to Gson's other factories. A subtype requested
        // directly gets its plain adapter, with no tag.
        if (type.rawType != TimerState::class.java) return null
        // getDelegateAdapter skips this factory, so each subtype's own fields are written without
        // coming back here.
        val delegates = subtypes.mapValues { gson.getDelegateAdapter(this, TypeToken.get(it.value)) }
        val elementAdapter = gson.getAdapter(JsonObject::class.java)

        val adapter = object : TypeAdapter<TimerState>() {
            override fun write(out: JsonWriter, value: TimerState?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val label = value.javaClass.simpleName
                @Suppress("UNCHECKED_CAST")
                val delegate = delegates[label] as TypeAdapter<TimerState>?
                    ?: throw JsonParseException("Unregistered TimerState subtype $label")
                val result = JsonObject()
                result.addProperty("type", label)
                delegate.toJsonTree(value).asJsonObject.entrySet().forEach { result.add(it.key, it.value) }
                elementAdapter.write(out, result)
            }

            override fun read(reader: JsonReader): TimerState? {
                val tree = JsonParser.parseReader(reader)
                if (tree.isJsonNull) return null
                val obj = tree.asJsonObject
                // Removing the tag means the delegate sees only the subtype's own fields.
                val label = obj.remove("type")?.asString
                    ?: throw JsonParseException("TimerState without a type")
                val subtype = subtypes[label] ?: throw JsonParseException("Unknown TimerState type $label")
                // A Kotlin object exposes a static INSTANCE field. Returning it keeps Idle and
                // Finished as single instances, so identity checks still hold. A class without
                // that field throws NoSuchFieldException and is built by the delegate instead.
                val instance = try {
                    subtype.getField("INSTANCE").get(null)
                } catch (e: NoSuchFieldException) {
                    null
                }
                if (instance != null) return instance as TimerState
                return delegates[label]!!.fromJsonTree(obj)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>
    }
}
