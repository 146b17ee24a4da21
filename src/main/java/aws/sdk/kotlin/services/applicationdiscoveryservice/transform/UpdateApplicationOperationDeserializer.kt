/*
 * Maps the HTTP response of the update-application operation to an UpdateApplicationResponse.
 * Error statuses are handed to throwUpdateApplicationError. On success, the response body is never
 * read.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.UpdateApplicationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateApplicationOperationDeserializer : HttpDeserialize<UpdateApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateApplicationResponse {
        // The status is checked first, so an error response goes to throwUpdateApplicationError
        // before any builder is created.
        if (!response.status.isSuccess()) throwUpdateApplicationError(context, response)

        // The builder gets no fields set, so every successful call yields the same empty response
        // object.
        val builder = UpdateApplicationResponse.Builder()
        // there is no deserialization for updateApplication
        return builder.build()
    }
}
