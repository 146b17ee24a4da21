/*
 * Serializes DeleteApplications through the shared configuration-tags body writer with tags null,
 * so the JSON holds only configurationIds.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.DeleteApplicationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class DeleteApplicationsOperationSerializer : HttpSerialize<DeleteApplicationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteApplicationsRequest): HttpRequestBuilder =
        jsonRequest(serializeConfigurationTagsBody(input.configurationIds, null))
}
