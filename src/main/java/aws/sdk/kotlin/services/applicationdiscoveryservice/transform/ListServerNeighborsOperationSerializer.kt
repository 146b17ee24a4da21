/*
 * Turns a ListServerNeighborsRequest into a JSON request body. The private function declares one
 * field descriptor per request member, writes only the members that carry a value, and returns the
 * resulting bytes. The serializer class hands those bytes to jsonRequest to produce the
 * HttpRequestBuilder. The descriptors are rebuilt on every call, so calls share no state.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ListServerNeighborsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

private fun serializeListServerNeighborsOperationBody(context: ExecutionContext, input: ListServerNeighborsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEIGHBORCONFIGURATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("neighborConfigurationIds"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PORTINFORMATIONNEEDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("portInformationNeeded"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEIGHBORCONFIGURATIONIDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PORTINFORMATIONNEEDED_DESCRIPTOR)
    }

    // Fields are written in this order, and some values are left out of the JSON: a null string or
    // list, a maxResults of 0, and a portInformationNeeded of false. A request with none of its
    // members set therefore yields an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.configurationId != null) {
            field(CONFIGURATIONID_DESCRIPTOR, input.configurationId)
        }

        if (input.maxResults != 0) {
            field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        }

        if (input.neighborConfigurationIds != null) {
            // Each id is written as a JSON string element, and a non-null empty list still
            // produces an empty array.
            listField(NEIGHBORCONFIGURATIONIDS_DESCRIPTOR) {
                for (el0 in input.neighborConfigurationIds) {
                    serializeString(el0)
                }
            }
        }

        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }

        if (input.portInformationNeeded != false) {
            field(PORTINFORMATIONNEEDED_DESCRIPTOR, input.portInformationNeeded)
        }
    }

    // The bytes are taken only after serializeStruct has finished writing the whole object.
    return serializer.toByteArray()
}

internal class ListServerNeighborsOperationSerializer : HttpSerialize<ListServerNeighborsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListServerNeighborsRequest): HttpRequestBuilder =
        jsonRequest(serializeListServerNeighborsOperationBody(context, input))
}
