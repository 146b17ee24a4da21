/*
 * Turns failed HTTP responses from the service into thrown exceptions.
 * throwApplicationDiscoveryError reads the body once, parses the error code and message, and looks
 * the code up in modeledErrors. A match runs a MessageErrorDeserializer subclass that puts the
 * JSON "message" into that exception type; with no match the result is a plain
 * ApplicationDiscoveryException. Every path ends in a throw with error metadata attached, and the
 * per-operation throw functions delegate to it.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

private fun deserializeErrorMessage(payload: ByteArray?): String? {
    var message: String? = null
    // A null payload returns null before any parsing, so an error with no body gets a null
    // message.
    val deserializer = JsonDeserializer(payload ?: return null)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Only the "message" key is read and other keys are skipped; if the key repeats, the last
    // value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}

/**
 * Base class for errors whose only modeled field is the message: it reads the whole body and hands
 * the message, or null, to the build lambda that each subclass supplies.
 */
internal abstract class MessageErrorDeserializer<T>(private val build: (String?) -> T) : HttpDeserialize<T> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) = build(deserializeErrorMessage(response.body.readAll()))
}

internal class AuthorizationErrorExceptionDeserializer : MessageErrorDeserializer<AuthorizationErrorException>({ AuthorizationErrorException.Builder().apply { message = it }.build() })

internal class ConflictErrorExceptionDeserializer : MessageErrorDeserializer<ConflictErrorException>({ ConflictErrorException.Builder().apply { message = it }.build() })

internal class InvalidParameterExceptionDeserializer : MessageErrorDeserializer<InvalidParameterException>({ InvalidParameterException.Builder().apply { message = it }.build() })

internal class InvalidParameterValueExceptionDeserializer : MessageErrorDeserializer<InvalidParameterValueException>({ InvalidParameterValueException.Builder().apply { message = it }.build() })

internal class ResourceInUseExceptionDeserializer : MessageErrorDeserializer<ResourceInUseException>({ ResourceInUseException.Builder().apply { message = it }.build() })

internal class ServerInternalErrorExceptionDeserializer : MessageErrorDeserializer<ServerInternalErrorException>({ ServerInternalErrorException.Builder().apply { message = it }.build() })

private val modeledErrors: Map<String, HttpDeserialize<out ApplicationDiscoveryException>> = mapOf(
    "AuthorizationErrorException" to AuthorizationErrorExceptionDeserializer(),
    "ConflictErrorException" to ConflictErrorExceptionDeserializer(),
    "HomeRegionNotSetException" to HomeRegionNotSetExceptionDeserializer(),
    "InvalidParameterException" to InvalidParameterExceptionDeserializer(),
    "InvalidParameterValueException" to InvalidParameterValueExceptionDeserializer(),
    "OperationNotPermittedException" to OperationNotPermittedExceptionDeserializer(),
    "ResourceInUseException" to ResourceInUseExceptionDeserializer(),
    "ServerInternalErrorException" to ServerInternalErrorExceptionDeserializer(),
)

internal suspend fun throwApplicationDiscoveryError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read exactly once, here; every later step reaches those bytes through
    // wrappedResponse, not the original response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope can't be parsed, a generic exception is thrown with the parse failure
    // as its cause, carrying metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ApplicationDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Example: the code "ConflictErrorException" selects ConflictErrorExceptionDeserializer, while
    // a code not in the map falls through to a generic exception that carries the parsed message.
    val e = modeledErrors[errorDetails.code]?.deserialize(context, wrappedResponse) ?: ApplicationDiscoveryException(errorDetails.message)
    // Metadata is set after either branch, so modeled and generic exceptions alike carry the
    // response and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Per-operation entry point that adds no handling of its own.
 */
internal suspend fun throwListServerNeighborsError(context: ExecutionContext, response: HttpResponse): Nothing = throwApplicationDiscoveryError(context, response)

internal suspend fun throwUpdateApplicationError(context: ExecutionContext, response: HttpResponse): Nothing = throwApplicationDiscoveryError(context, response)
