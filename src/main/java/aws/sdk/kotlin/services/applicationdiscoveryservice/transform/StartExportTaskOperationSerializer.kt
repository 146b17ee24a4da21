/*
 * Serializes a StartExportTask request into a JSON object of export formats, export filters and a
 * time window. Each key is written only when its input field is non-null, and the bytes are posted
 * through jsonRequest.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class StartExportTaskOperationSerializer : HttpSerialize<StartExportTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartExportTaskRequest): HttpRequestBuilder {
        val serializer = JsonSerializer()
        val EXPORTDATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exportDataFormat"))
        val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
        val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
        val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EXPORTDATAFORMAT_DESCRIPTOR)
            field(FILTERS_DESCRIPTOR)
            field(STARTTIME_DESCRIPTOR)
            field(ENDTIME_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Formats go out as their enum value strings, in list order.
            input.exportDataFormat?.let { listField(EXPORTDATAFORMAT_DESCRIPTOR) { for (el0 in it) serializeString(el0.value) } }
            // asSdkSerializable pairs each ExportFilter with serializeExportFilterDocument so the
            // list writer can emit it as a nested struct.
            input.filters?.let { listField(FILTERS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeExportFilterDocument)) } }
            // Times are sent as whole epoch seconds, so any sub-second part is dropped. For
            // example, Instant(1_700_000_000) is written as 1700000000.
            input.startTime?.let { field(STARTTIME_DESCRIPTOR, it.epochSeconds) }
            input.endTime?.let { field(ENDTIME_DESCRIPTOR, it.epochSeconds) }
        }
        return jsonRequest(serializer.toByteArray())
    }
}
