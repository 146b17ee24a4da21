// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: descriptors, serializer and deserializer over Jackson.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

enum class SerialKind { Boolean, Integer, Long, String, Timestamp, List, Map, Struct }

/**
 * Takes exactly one JsonSerialName trait, where the library's descriptor accepts any number of
 * field traits.
 */
class SdkFieldDescriptor(val kind: SerialKind, val trait: JsonSerialName) {
    var index = -1
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        val fields = mutableListOf<SdkFieldDescriptor>()
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit) = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> asSdkSerializable(value: T, serialize: (Serializer, T) -> Unit) = SdkSerializable { serialize(it, value) }

/**
 * Has no field overloads for timestamps or doubles, which the library's struct serializer offers,
 * so a Timestamp kind cannot be written through it.
 */
open class Serializer(protected val generator: JsonGenerator) {
    fun beginStruct(descriptor: SdkObjectDescriptor): Serializer = apply { generator.writeStartObject() }
    fun endStruct() = generator.writeEndObject()
    fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.trait.name, value)
    fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.trait.name, value)
    fun field(descriptor: SdkFieldDescriptor, value: Long) = generator.writeNumberField(descriptor.trait.name, value)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.trait.name, value)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.trait.name)
        block()
        generator.writeEndArray()
    }
    fun serializeString(value: String) = generator.writeString(value)
    fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) = beginStruct(descriptor).apply(block).endStruct()

open class Deserializer(internal val parser: JsonParser) {
    fun deserializeString(): String = parser.text
    fun deserializeInt() = parser.intValue
    fun deserializeLong() = parser.longValue
    fun deserializeBoolean() = parser.booleanValue
    fun deserializeNull(): Nothing? = null
    fun nextHasValue() = parser.currentToken != JsonToken.VALUE_NULL
    fun skipValue() {
        parser.skipChildren()
    }
    fun hasNextElement() = parser.nextToken() != JsonToken.END_ARRAY
    fun hasNextEntry() = parser.nextToken() == JsonToken.FIELD_NAME
    fun key(): String = parser.currentName().also { parser.nextToken() }
}

class FieldIterator(parser: JsonParser, private val descriptor: SdkObjectDescriptor) : Deserializer(parser) {
    fun findNextFieldIndex(): Int? {
        if (parser.nextToken() != JsonToken.FIELD_NAME) return null
        val name = parser.currentName()
        parser.nextToken()
        return descriptor.fields.firstOrNull { it.trait.name == name }?.index ?: -1
    }
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit) {
    if (parser.currentToken == null) parser.nextToken()
    FieldIterator(parser, descriptor).block()
}

/**
 * Does not check for an opening array or object as the library does; the block runs on the same
 * deserializer and reads the tokens itself.
 */
fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = block()

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = block()
