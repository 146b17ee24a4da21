/*
 * Reads a CustomerConnectorInfo JSON object, putting seven integer connector counts into the
 * builder by JSON name and skipping everything else.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeCustomerConnectorInfoDocument(deserializer: Deserializer): CustomerConnectorInfo {
    val builder = CustomerConnectorInfo.Builder()
    val ACTIVECONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("activeConnectors"))
    val HEALTHYCONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthyConnectors"))
    // "blackListedConnectors" must match exactly, capital L included; any other spelling is
    // skipped as unknown and leaves the count null.
    val BLACKLISTEDCONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("blackListedConnectors"))
    val SHUTDOWNCONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("shutdownConnectors"))
    val UNHEALTHYCONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unhealthyConnectors"))
    val TOTALCONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalConnectors"))
    val UNKNOWNCONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unknownConnectors"))
    // Matching below goes by each descriptor's index, not by name, so a descriptor left out of
    // this registration could never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVECONNECTORS_DESCRIPTOR)
        field(HEALTHYCONNECTORS_DESCRIPTOR)
        field(BLACKLISTEDCONNECTORS_DESCRIPTOR)
        field(SHUTDOWNCONNECTORS_DESCRIPTOR)
        field(UNHEALTHYCONNECTORS_DESCRIPTOR)
        field(TOTALCONNECTORS_DESCRIPTOR)
        field(UNKNOWNCONNECTORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys in whatever order they arrive until findNextFieldIndex returns null at the
        // end of the object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeInt reads each count, and a later duplicate key replaces the earlier
                // value.
                ACTIVECONNECTORS_DESCRIPTOR.index -> builder.activeConnectors = deserializeInt()
                HEALTHYCONNECTORS_DESCRIPTOR.index -> builder.healthyConnectors = deserializeInt()
                BLACKLISTEDCONNECTORS_DESCRIPTOR.index -> builder.blackListedConnectors = deserializeInt()
                SHUTDOWNCONNECTORS_DESCRIPTOR.index -> builder.shutdownConnectors = deserializeInt()
                UNHEALTHYCONNECTORS_DESCRIPTOR.index -> builder.unhealthyConnectors = deserializeInt()
                TOTALCONNECTORS_DESCRIPTOR.index -> builder.totalConnectors = deserializeInt()
                UNKNOWNCONNECTORS_DESCRIPTOR.index -> builder.unknownConnectors = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() runs even when the object was empty, giving a CustomerConnectorInfo with all seven
    // counts null.
    return builder.build()
}
