// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json: JSON names, serializer and deserializer over Jackson.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/**
 * Plain class here; the runtime's JsonSerialName is a data class implementing FieldTrait.
 */
class JsonSerialName(val name: String)

class JsonSerializer private constructor(private val out: ByteArrayOutputStream) : Serializer(JsonFactory().createGenerator(out)) {
    constructor() : this(ByteArrayOutputStream())

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer(JsonFactory().createParser(payload))
