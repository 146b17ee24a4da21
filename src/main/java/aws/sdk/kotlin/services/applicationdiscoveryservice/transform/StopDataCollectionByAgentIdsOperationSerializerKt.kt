/*
 * Turns a StopDataCollectionByAgentIdsRequest into the raw JSON bytes that the operation
 * serializer wraps as the request body. It describes the single agentIds list field with
 * descriptors, then writes that list through a fresh JsonSerializer.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StopDataCollectionByAgentIdsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStopDataCollectionByAgentIdsOperationBody(context: ExecutionContext, input: StopDataCollectionByAgentIdsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the JSON key "agentIds" is fixed here.
    val AGENTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("agentIds"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null agentIds drops the key entirely, giving {}, while an empty list still writes
        // "agentIds": []. For example, ["a1","a2"] becomes {"agentIds":["a1","a2"]}.
        input.agentIds?.let { list0 -> 
            listField(AGENTIDS_DESCRIPTOR) {
                for (item0 in list0) {
                    serializeString(item0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
