/*
 * Parses StopDataCollectionByAgentIds response bodies and maps failed responses to exceptions. The
 * body function walks JSON fields, fills the builder's agentsConfigurationStatus list and skips
 * any other keys. The error function reads the body once, extracts an error code and message, and
 * throws an exception chosen from that code with error metadata attached.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.AgentConfigurationStatus
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ApplicationDiscoveryException
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StopDataCollectionByAgentIdsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The builder is filled in place and nothing is returned, so a field absent from the payload keeps
 * its builder value.
 */
internal fun deserializeStopDataCollectionByAgentIdsOperationBody(builder: StopDataCollectionByAgentIdsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGENTSCONFIGURATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("agentsConfigurationStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTSCONFIGURATIONSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex reports no more fields. Unknown keys are skipped so that
        // extra response fields do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTSCONFIGURATIONSTATUS_DESCRIPTOR.index -> builder.agentsConfigurationStatus =
                    deserializer.deserializeList(AGENTSCONFIGURATIONSTATUS_DESCRIPTOR) {
                        val col0 = mutableListOf<AgentConfigurationStatus>()
                        // For example, a list of an object, null and an object yields two
                        // elements.
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            val el0 = if (nextHasValue()) { deserializeAgentConfigurationStatusDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The body is read once, and the wrapped response carries that payload so the per-code
 * deserializers can read it again.
 */
internal suspend fun throwStopDataCollectionByAgentIdsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, a generic exception wrapping the cause is thrown with
    // null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = ApplicationDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Each listed code gets its own exception deserializer. Any other code, including an unmatched
    // one, becomes a generic exception with the parsed message.
    val e = when(errorDetails.code) {
        "AuthorizationErrorException" -> AuthorizationErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "HomeRegionNotSetException" -> HomeRegionNotSetExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerInternalErrorException" -> ServerInternalErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ApplicationDiscoveryException(errorDetails.message)
    }
    // Metadata is attached in every branch before the exception is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
