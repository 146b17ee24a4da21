/*
 * Builds a HomeRegionNotSetException from an error response body. The class reads the body and,
 * when there is one, passes the bytes to deserializeHomeRegionNotSetExceptionError, which fills
 * only the message field from the JSON object.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.HomeRegionNotSetException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class HomeRegionNotSetExceptionDeserializer : HttpDeserialize<HomeRegionNotSetException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): HomeRegionNotSetException {
        val builder = HomeRegionNotSetException.Builder()

        // When this runs from the operation's error path, the body is the re-readable payload
        // wrapped there.
        val payload = response.body.readAll()
        // With no body, the exception is built with no message set.
        if (payload != null) {
            deserializeHomeRegionNotSetExceptionError(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Only the "message" key is read. Every other key is skipped, and the loop stops when
 * findNextFieldIndex reports no more fields. For {"message":"x","code":"y"}, message becomes "x"
 * and code is skipped.
 */
internal fun deserializeHomeRegionNotSetExceptionError(builder: HomeRegionNotSetException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
