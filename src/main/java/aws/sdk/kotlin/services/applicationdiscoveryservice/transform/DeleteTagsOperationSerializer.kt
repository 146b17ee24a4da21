/*
 * Reuses serializeConfigurationTagsBody with both lists, so a DeleteTags body has the same
 * configurationIds-and-tags shape as CreateTags.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.DeleteTagsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class DeleteTagsOperationSerializer : HttpSerialize<DeleteTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteTagsRequest): HttpRequestBuilder =
        jsonRequest(serializeConfigurationTagsBody(input.configurationIds, input.tags))
}
