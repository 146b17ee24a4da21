/*
 * Parses a StartDataCollectionByAgentIds response into its builder. After the status check, a
 * missing body returns an empty response. Otherwise the one known key, agentsConfigurationStatus,
 * is read as an array of per-agent status objects, and all other keys are skipped.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class StartDataCollectionByAgentIdsOperationDeserializer : HttpDeserialize<StartDataCollectionByAgentIdsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartDataCollectionByAgentIdsResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = StartDataCollectionByAgentIdsResponse.Builder()
        // A null from readAll short-circuits through the elvis return, so the deserializer is only
        // created over actual bytes.
        val deserializer = JsonDeserializer(response.body.readAll() ?: return builder.build())
        val AGENTSCONFIGURATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("agentsConfigurationStatus"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AGENTSCONFIGURATIONSTATUS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    AGENTSCONFIGURATIONSTATUS_DESCRIPTOR.index -> builder.agentsConfigurationStatus = deserializer.deserializeList(AGENTSCONFIGURATIONSTATUS_DESCRIPTOR) {
                        val col0 = mutableListOf<AgentConfigurationStatus>()
                        // Elements keep the order the service sent them. The client test expects
                        // that order to follow the agent ids in the request, with a failed status
                        // for an id the service does not know.
                        while (hasNextElement()) col0.add(deserializeAgentConfigurationStatusDocument(deserializer))
                        col0
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
}
