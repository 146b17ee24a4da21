/*
 * Turns an HTTP response from the start-continuous-export call into a
 * StartContinuousExportResponse. Failed statuses go to throwStartContinuousExportError, and any
 * other response body, if present, is parsed into a builder.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StartContinuousExportResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StartContinuousExportOperationDeserializer : HttpDeserialize<StartContinuousExportResponse> {
    public override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): StartContinuousExportResponse {
        // throwStartContinuousExportError returns Nothing, so nothing below runs for a failed
        // status.
        if (!response.status.isSuccess()) {
            throwStartContinuousExportError(context, response)
        }

        val builder = StartContinuousExportResponse.Builder()
        // A null body leaves every builder field unset instead of failing.
        response.body.readAll()?.let { deserializeStartContinuousExportOperationBody(builder, it) }
        return builder.build()
    }
}
