/*
 * Fills a ListServerNeighborsResponse builder from a raw JSON payload rather than from an
 * HttpResponse. The caller therefore does any status check and must pass a non-null byte array.
 * The top-level object is scanned for neighbors, nextToken and knownDependencyCount, and unknown
 * keys are skipped.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeListServerNeighborsOperationBody(builder: ListServerNeighborsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEIGHBORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("neighbors"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val KNOWNDEPENDENCYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("knownDependencyCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEIGHBORS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(KNOWNDEPENDENCYCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEIGHBORS_DESCRIPTOR.index -> builder.neighbors = deserializer.deserializeList(NEIGHBORS_DESCRIPTOR) {
                    val col0 = mutableListOf<NeighborConnectionDetail>()
                    // Each neighbor object goes through
                    // deserializeNeighborConnectionDetailDocument, keeping response order.
                    while (hasNextElement()) col0.add(deserializeNeighborConnectionDetailDocument(deserializer))
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Read as a Long to match the descriptor's SerialKind.Long, so counts beyond the
                // Int range are kept.
                KNOWNDEPENDENCYCOUNT_DESCRIPTOR.index -> builder.knownDependencyCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
