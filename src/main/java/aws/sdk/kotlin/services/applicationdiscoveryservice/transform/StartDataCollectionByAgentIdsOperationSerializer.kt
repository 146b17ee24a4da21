/*
 * Serializes a StartDataCollectionByAgentIds request as a JSON object holding just the agentIds
 * array, then hands the bytes to jsonRequest.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class StartDataCollectionByAgentIdsOperationSerializer : HttpSerialize<StartDataCollectionByAgentIdsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartDataCollectionByAgentIdsRequest): HttpRequestBuilder {
        val serializer = JsonSerializer()
        val AGENTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("agentIds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AGENTIDS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null list omits the key and gives {}. Otherwise every id is written as a string in
            // list order, for example [agent-web-2, agent-db-1, agent-missing] from the client
            // test.
            input.agentIds?.let { listField(AGENTIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        }
        return jsonRequest(serializer.toByteArray())
    }
}
