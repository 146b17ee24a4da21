/*
 * Builds the DescribeTags request: serializeFilteredPageBody writes the filters, each through
 * serializeTagFilterDocument, together with maxResults and nextToken, and jsonRequest wraps the
 * bytes in a POST to the root path.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.DescribeTagsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class DescribeTagsOperationSerializer : HttpSerialize<DescribeTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeTagsRequest): HttpRequestBuilder =
        jsonRequest(serializeFilteredPageBody(input.filters, ::serializeTagFilterDocument, input.maxResults, input.nextToken))
}
