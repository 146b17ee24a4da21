/*
 * Reads a CustomerAgentInfo JSON object, copying seven integer agent counts into the builder by
 * JSON name and skipping any other keys.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeCustomerAgentInfoDocument(deserializer: Deserializer): CustomerAgentInfo {
    val builder = CustomerAgentInfo.Builder()
    val ACTIVEAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("activeAgents"))
    val HEALTHYAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthyAgents"))
    // The JSON key is "blackListedAgents" with a capital L; a key spelled any other way falls to
    // skipValue and the count stays null.
    val BLACKLISTEDAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("blackListedAgents"))
    val SHUTDOWNAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("shutdownAgents"))
    val UNHEALTHYAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unhealthyAgents"))
    val TOTALAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalAgents"))
    val UNKNOWNAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unknownAgents"))
    // The when below compares findNextFieldIndex with each descriptor's index, so every descriptor
    // it tests must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEAGENTS_DESCRIPTOR)
        field(HEALTHYAGENTS_DESCRIPTOR)
        field(BLACKLISTEDAGENTS_DESCRIPTOR)
        field(SHUTDOWNAGENTS_DESCRIPTOR)
        field(UNHEALTHYAGENTS_DESCRIPTOR)
        field(TOTALAGENTS_DESCRIPTOR)
        field(UNKNOWNAGENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null; a count missing from the JSON stays null
        // rather than becoming 0.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each count is read with deserializeInt, and a repeated key overwrites the
                // earlier value.
                ACTIVEAGENTS_DESCRIPTOR.index -> builder.activeAgents = deserializeInt()
                HEALTHYAGENTS_DESCRIPTOR.index -> builder.healthyAgents = deserializeInt()
                BLACKLISTEDAGENTS_DESCRIPTOR.index -> builder.blackListedAgents = deserializeInt()
                SHUTDOWNAGENTS_DESCRIPTOR.index -> builder.shutdownAgents = deserializeInt()
                UNHEALTHYAGENTS_DESCRIPTOR.index -> builder.unhealthyAgents = deserializeInt()
                TOTALAGENTS_DESCRIPTOR.index -> builder.totalAgents = deserializeInt()
                UNKNOWNAGENTS_DESCRIPTOR.index -> builder.unknownAgents = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
