/*
 * Reads one AgentConfigurationStatus JSON object into its builder. agentId, operationSucceeded and
 * description are matched by JSON name, unknown keys are skipped, and keys that are absent leave
 * their fields null.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeAgentConfigurationStatusDocument(deserializer: Deserializer): AgentConfigurationStatus {
    val builder = AgentConfigurationStatus.Builder()
    val AGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
    val OPERATIONSUCCEEDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("operationSucceeded"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTID_DESCRIPTOR)
        field(OPERATIONSUCCEEDED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; each matched key
        // overwrites the builder field, so a repeated key keeps its last value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTID_DESCRIPTOR.index -> builder.agentId = deserializeString()
                OPERATIONSUCCEEDED_DESCRIPTOR.index -> builder.operationSucceeded = deserializeBoolean()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
