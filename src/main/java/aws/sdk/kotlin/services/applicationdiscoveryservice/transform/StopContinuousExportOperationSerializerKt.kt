/*
 * Builds the JSON request body for a StopContinuousExportRequest and returns it as bytes. A
 * descriptor for the single exportId field is created inside a run block and used both to declare
 * the object shape and to write the field.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StopContinuousExportRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStopContinuousExportOperationBody(context: ExecutionContext, input: StopContinuousExportRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        // The JSON key is given literally here, so changing it changes the wire format.
        val EXPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exportId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EXPORTID_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // When exportId is null no field is written, so the struct carries no exportId key.
            input.exportId?.let { field(EXPORTID_DESCRIPTOR, it) }
        }
    }

    // Called only after serializeStruct has finished, so the returned bytes hold the whole object.
    return serializer.toByteArray()
}
