/*
 * Returns an empty DeleteTagsResponse on success and never reads the body; any other status goes
 * to throwApplicationDiscoveryError, which always throws.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteTagsOperationDeserializer : HttpDeserialize<DeleteTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteTagsResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = DeleteTagsResponse.Builder()
        return builder.build()
    }
}
