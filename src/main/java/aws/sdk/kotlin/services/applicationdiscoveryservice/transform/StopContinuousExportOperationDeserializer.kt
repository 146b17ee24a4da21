/*
 * Parses a StopContinuousExport response into startTime and stopTime Instants. The status is
 * checked first, a missing body returns an empty response, and unknown keys are skipped. Both
 * timestamps are read as text and converted with Instant.fromEpochSeconds.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*
import aws.smithy.kotlin.runtime.time.Instant

internal class StopContinuousExportOperationDeserializer : HttpDeserialize<StopContinuousExportResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopContinuousExportResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = StopContinuousExportResponse.Builder()
        // When readAll yields null, the elvis return hands back a response with both times unset.
        val deserializer = JsonDeserializer(response.body.readAll() ?: return builder.build())
        val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
        val STOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopTime"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(STARTTIME_DESCRIPTOR)
            field(STOPTIME_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    // The client test expects this startTime to equal the one
                    // StartContinuousExport returned for the same export.
                    STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                    // The client test checks that stopTime is not earlier than startTime,
                    // comparing whole epoch seconds.
                    STOPTIME_DESCRIPTOR.index -> builder.stopTime = Instant.fromEpochSeconds(deserializeString())
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
}
