/*
 * Builds the StopContinuousExport request: serializeStopContinuousExportOperationBody produces the
 * body bytes from the context and input, and jsonRequest wraps them as a POST to the root path.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StopContinuousExportRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class StopContinuousExportOperationSerializer : HttpSerialize<StopContinuousExportRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopContinuousExportRequest): HttpRequestBuilder =
        jsonRequest(serializeStopContinuousExportOperationBody(context, input))
}
