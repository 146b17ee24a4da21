/*
 * Returns an empty CreateTagsResponse for a successful status and ignores the body; any other
 * status goes to throwApplicationDiscoveryError, which never returns.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateTagsOperationDeserializer : HttpDeserialize<CreateTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateTagsResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = CreateTagsResponse.Builder()
        return builder.build()
    }
}
