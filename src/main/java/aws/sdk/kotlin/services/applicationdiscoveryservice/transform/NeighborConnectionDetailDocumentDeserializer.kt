/*
 * Reads one NeighborConnectionDetail from the JSON object the given deserializer is positioned on.
 * It copies each recognised member into a builder and returns the built value. The five
 * descriptors are registered with the object descriptor, so the field index the deserializer
 * reports can be matched against each descriptor's index.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.NeighborConnectionDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNeighborConnectionDetailDocument(deserializer: Deserializer): NeighborConnectionDetail {
    val builder = NeighborConnectionDetail.Builder()
    val CONNECTIONSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("connectionsCount"))
    val DESTINATIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("destinationPort"))
    val DESTINATIONSERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationServerId"))
    val SOURCESERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceServerId"))
    val TRANSPORTPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transportProtocol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONSCOUNT_DESCRIPTOR)
        field(DESTINATIONPORT_DESCRIPTOR)
        field(DESTINATIONSERVERID_DESCRIPTOR)
        field(SOURCESERVERID_DESCRIPTOR)
        field(TRANSPORTPROTOCOL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of the next known member and null once the object
        // ends. Unknown members have their values skipped, which keeps reading aligned with the
        // next key. Members missing from the JSON leave the builder's property unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONSCOUNT_DESCRIPTOR.index -> builder.connectionsCount = deserializeLong()
                DESTINATIONPORT_DESCRIPTOR.index -> builder.destinationPort = deserializeInt()
                DESTINATIONSERVERID_DESCRIPTOR.index -> builder.destinationServerId = deserializeString()
                SOURCESERVERID_DESCRIPTOR.index -> builder.sourceServerId = deserializeString()
                TRANSPORTPROTOCOL_DESCRIPTOR.index -> builder.transportProtocol = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
