/*
 * Reads a StartExportTask response, whose only known field is the exportId string. A non-success
 * status goes to throwApplicationDiscoveryError, a missing body returns an empty response, and any
 * other top-level key is skipped.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class StartExportTaskOperationDeserializer : HttpDeserialize<StartExportTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartExportTaskResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = StartExportTaskResponse.Builder()
        val deserializer = JsonDeserializer(response.body.readAll() ?: return builder.build())
        val EXPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exportId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EXPORTID_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    // If exportId appears more than once the last value wins; if it never appears
                    // the builder leaves it unset.
                    EXPORTID_DESCRIPTOR.index -> builder.exportId = deserializeString()
                    // findNextFieldIndex returns null at the end of the object, and that is what
                    // ends the loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
}
