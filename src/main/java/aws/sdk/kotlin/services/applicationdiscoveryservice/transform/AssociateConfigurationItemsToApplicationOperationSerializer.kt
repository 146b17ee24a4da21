/*
 * Writes an associate-configuration-items request as a JSON object holding
 * applicationConfigurationId and a string array of configurationIds, then wraps the bytes with
 * jsonRequest.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class AssociateConfigurationItemsToApplicationOperationSerializer : HttpSerialize<AssociateConfigurationItemsToApplicationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AssociateConfigurationItemsToApplicationRequest): HttpRequestBuilder {
        val serializer = JsonSerializer()
        val APPLICATIONCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationConfigurationId"))
        val CONFIGURATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurationIds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APPLICATIONCONFIGURATIONID_DESCRIPTOR)
            field(CONFIGURATIONIDS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null property is left out of the JSON entirely rather than written as null; an
            // empty list still writes the configurationIds key.
            input.applicationConfigurationId?.let { field(APPLICATIONCONFIGURATIONID_DESCRIPTOR, it) }
            input.configurationIds?.let { listField(CONFIGURATIONIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        }
        // jsonRequest, shared by the operation serializers here, turns the body bytes into the
        // HttpRequestBuilder.
        return jsonRequest(serializer.toByteArray())
    }
}
