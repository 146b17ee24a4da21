/*
 * Builds the HTTP request for the stop-data-collection-by-agent-IDs operation. It sends a POST to
 * the root path, with a JSON body made by serializeStopDataCollectionByAgentIdsOperationBody from
 * the same package.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StopDataCollectionByAgentIdsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class StopDataCollectionByAgentIdsOperationSerializer : HttpSerialize<StopDataCollectionByAgentIdsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopDataCollectionByAgentIdsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body bytes come wholly from the companion serializer, so any change to field names
        // or shape belongs there, not here.
        val payload = serializeStopDataCollectionByAgentIdsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that is already on the builder untouched, so this
            // JSON 1.1 type is only a default.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
