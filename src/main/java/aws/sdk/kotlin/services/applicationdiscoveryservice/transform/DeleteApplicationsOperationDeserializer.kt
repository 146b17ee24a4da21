/*
 * Maps a successful DeleteApplications reply to an empty response without touching the body; any
 * other status throws through throwApplicationDiscoveryError.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteApplicationsOperationDeserializer : HttpDeserialize<DeleteApplicationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteApplicationsResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        return DeleteApplicationsResponse.Builder().build()
    }
}
