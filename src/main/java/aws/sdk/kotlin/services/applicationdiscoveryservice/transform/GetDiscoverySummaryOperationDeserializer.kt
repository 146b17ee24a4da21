/*
 * Turns the HTTP response of the discovery summary call into either a GetDiscoverySummaryResponse
 * or a thrown exception. The class entry point checks the status first. On failure,
 * throwGetDiscoverySummaryError reads the body once, picks an exception type from the parsed error
 * code and attaches metadata before throwing. On success, the body is read fully and passed to
 * deserializeGetDiscoverySummaryOperationBody, which fills a response builder field by field from
 * the JSON object.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ApplicationDiscoveryException
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.GetDiscoverySummaryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize

/**
 * Never returns normally. It is declared Nothing so that callers need no code path after it.
 */
internal suspend fun throwGetDiscoverySummaryError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read only here. wrappedResponse carries these bytes so that the per-code
    // deserializers, which read the body again themselves, still get the full payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope itself cannot be parsed, a generic service exception is thrown with
    // the parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ApplicationDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Codes are matched as exact strings. An unknown or absent code falls back to a generic
    // ApplicationDiscoveryException that carries only the parsed message.
    val e = when (errorDetails.code) {
        "HomeRegionNotSetException" -> HomeRegionNotSetExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerInternalErrorException" -> ServerInternalErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "AuthorizationErrorException" -> AuthorizationErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ApplicationDiscoveryException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, the generic fallback included.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetDiscoverySummaryOperationBody(builder: GetDiscoverySummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The two Struct fields are parsed by nested document functions that share this deserializer.
    // The four Long fields are read directly.
    val AGENTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentSummary"))

    val APPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("applications"))

    val CONNECTORSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorSummary"))

    val SERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("servers"))

    val SERVERSMAPPEDTOAPPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("serversMappedToApplications"))

    // The wire key is matched exactly as spelled here, with a lowercase "to".
    val SERVERSMAPPEDTOTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("serversMappedtoTags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTSUMMARY_DESCRIPTOR)
        field(APPLICATIONS_DESCRIPTOR)
        field(CONNECTORSUMMARY_DESCRIPTOR)
        field(SERVERS_DESCRIPTOR)
        field(SERVERSMAPPEDTOAPPLICATIONS_DESCRIPTOR)
        field(SERVERSMAPPEDTOTAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop. Keys not described above are skipped, so extra keys do not fail parsing. For
            // example, {"servers": 4, "extra": 1} sets servers to 4, skips extra, then stops.
            when (findNextFieldIndex()) {
                AGENTSUMMARY_DESCRIPTOR.index -> builder.agentSummary = deserializeCustomerAgentInfoDocument(deserializer)
                APPLICATIONS_DESCRIPTOR.index -> builder.applications = deserializeLong()
                CONNECTORSUMMARY_DESCRIPTOR.index -> builder.connectorSummary = deserializeCustomerConnectorInfoDocument(deserializer)
                SERVERS_DESCRIPTOR.index -> builder.servers = deserializeLong()
                SERVERSMAPPEDTOAPPLICATIONS_DESCRIPTOR.index -> builder.serversMappedToApplications = deserializeLong()
                SERVERSMAPPEDTOTAGS_DESCRIPTOR.index -> builder.serversMappedtoTags = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetDiscoverySummaryOperationDeserializer : HttpDeserialize<GetDiscoverySummaryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetDiscoverySummaryResponse {
        // A failed status never reaches the builder, because the throw function ends this call.
        if (!response.status.isSuccess()) throwGetDiscoverySummaryError(context, response)
        val builder = GetDiscoverySummaryResponse.Builder()
        // A null body leaves every field unset.
        response.body.readAll()?.let { deserializeGetDiscoverySummaryOperationBody(builder, it) }
        return builder.build()
    }
}
