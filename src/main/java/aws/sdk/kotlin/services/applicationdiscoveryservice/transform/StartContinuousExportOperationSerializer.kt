/*
 * Builds the StartContinuousExport request without reading the input: jsonRequest(null) yields a
 * POST to the root path with no body and no Content-Type header.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StartContinuousExportRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class StartContinuousExportOperationSerializer : HttpSerialize<StartContinuousExportRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartContinuousExportRequest): HttpRequestBuilder =
        jsonRequest(null)
}
