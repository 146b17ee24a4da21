/*
 * Parses a ListConfigurations response into a ListConfigurationsResponse; in that response,
 * configurations is an array of flat string-to-string objects. deserializeConfigurationMaps is a
 * top-level internal function that handles the array-of-maps step. The class checks the status,
 * returns an empty response for a missing body, and otherwise walks the top-level keys, skipping
 * any it does not know.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeConfigurationMaps(deserializer: Deserializer, descriptor: SdkFieldDescriptor) = deserializer.deserializeList(descriptor) {
    val col0 = mutableListOf<Map<String, String>>()
    while (hasNextElement()) col0.add(deserializer.deserializeMap(descriptor) {
        val map0 = mutableMapOf<String, String>()
        // Entries are copied in the order they appear, and a key repeated within one object keeps
        // its last value. For example, [{"server.hostName":"web-2"}] becomes a one-element list
        // holding a map from server.hostName to web-2.
        while (hasNextEntry()) map0[key()] = deserializeString()
        map0
    })
    col0
}

internal class ListConfigurationsOperationDeserializer : HttpDeserialize<ListConfigurationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListConfigurationsResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = ListConfigurationsResponse.Builder()
        val deserializer = JsonDeserializer(response.body.readAll() ?: return builder.build())
        val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurations"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONFIGURATIONS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializeConfigurationMaps(deserializer, CONFIGURATIONS_DESCRIPTOR)
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    // A null index means the object is exhausted and ends the loop. A key that
                    // appears twice overwrites the builder field with its later value.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
}
