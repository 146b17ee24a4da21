/*
 * Sends only configurationIds, reusing serializeConfigurationTagsBody with tags null; a null ID
 * list gives an empty JSON object.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.DescribeConfigurationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class DescribeConfigurationsOperationSerializer : HttpSerialize<DescribeConfigurationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeConfigurationsRequest): HttpRequestBuilder =
        jsonRequest(serializeConfigurationTagsBody(input.configurationIds, null))
}
