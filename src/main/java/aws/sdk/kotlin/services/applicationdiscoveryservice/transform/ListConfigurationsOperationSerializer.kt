/*
 * Builds the JSON body for a ListConfigurations request and wraps it in an HTTP request. The body
 * function declares one field descriptor per request member and registers them in an object
 * descriptor. It then writes only the members that are set. The serializer class passes the
 * resulting bytes to jsonRequest.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ListConfigurationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal fun serializeListConfigurationsOperationBody(context: ExecutionContext, input: ListConfigurationsRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call. Each one pairs a serial kind with the JSON key
    // written for that member.
    val CONFIGURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationType"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val ORDERBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("orderBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONTYPE_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORDERBY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // configurationType is written as its value string and skipped when null.
        input.configurationType?.let { field(CONFIGURATIONTYPE_DESCRIPTOR, it.value) }
        input.filters?.let {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is written through serializeFilterDocument, one object per
                    // element, and list order is kept.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        // maxResults is treated as unset when it is zero. A request with 0 sends no maxResults
        // key, while 50 writes "maxResults":50.
        if (input.maxResults != 0) { field(MAXRESULTS_DESCRIPTOR, input.maxResults) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.orderBy?.let {
            listField(ORDERBY_DESCRIPTOR) {
                for (el0 in it) {
                    // Order-by elements are written the same way, through
                    // serializeOrderByElementDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeOrderByElementDocument))
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

internal class ListConfigurationsOperationSerializer : HttpSerialize<ListConfigurationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListConfigurationsRequest): HttpRequestBuilder =
        jsonRequest(serializeListConfigurationsOperationBody(context, input))
}
