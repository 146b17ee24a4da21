/*
 * Builds the HTTP request for the summary call: a POST to the root path, with no body or headers
 * set from the input here.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.GetDiscoverySummaryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class GetDiscoverySummaryOperationSerializer : HttpSerialize<GetDiscoverySummaryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDiscoverySummaryRequest): HttpRequestBuilder {
        // A fresh builder is made on each call, so no request state is shared between calls.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        return builder
    }
}
