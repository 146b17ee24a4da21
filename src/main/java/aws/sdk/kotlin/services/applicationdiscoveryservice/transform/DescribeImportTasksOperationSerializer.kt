/*
 * Holds a generic writer for filtered, paginated request bodies, and the DescribeImportTasks
 * serializer that supplies its filters through serializeImportTaskFilterDocument.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.DescribeImportTasksRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun <T> serializeFilteredPageBody(filters: List<T>?, serializeFilter: (Serializer, T) -> Unit, maxResults: Int, nextToken: String?): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each filter is wrapped by asSdkSerializable with the caller's serializeFilter, so this
        // generic function needs to know nothing about filter types.
        filters?.let { listField(FILTERS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, serializeFilter)) } }
        // maxResults is a non-nullable Int and 0 is left out: 0 writes no key, while 25 writes
        // "maxResults": 25.
        if (maxResults != 0) field(MAXRESULTS_DESCRIPTOR, maxResults)
        // A null nextToken leaves its key out of the body.
        nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * input.maxResults is passed straight through, so a request left at 0 sends no maxResults at all.
 */
internal class DescribeImportTasksOperationSerializer : HttpSerialize<DescribeImportTasksRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeImportTasksRequest): HttpRequestBuilder =
        jsonRequest(serializeFilteredPageBody(input.filters, ::serializeImportTaskFilterDocument, input.maxResults, input.nextToken))
}
