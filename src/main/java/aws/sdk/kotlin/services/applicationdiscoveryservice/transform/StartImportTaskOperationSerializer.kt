/*
 * Builds the outgoing HTTP request for StartImportTask as a POST to the root path, with the JSON
 * produced by serializeStartImportTaskOperationBody as its body.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StartImportTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Serialize the [StartImportTaskRequest] struct into a HTTP request
 */
public class StartImportTaskOperationSerializer : HttpSerialize<StartImportTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartImportTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // All request fields travel in the body, and the URL carries no query or path parameters.
        val payload = serializeStartImportTaskOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and otherwise labels the
            // body as AWS JSON 1.1.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
