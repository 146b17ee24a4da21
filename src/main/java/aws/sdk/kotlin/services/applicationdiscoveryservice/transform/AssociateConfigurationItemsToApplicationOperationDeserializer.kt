/*
 * On a successful status, returns an empty AssociateConfigurationItemsToApplicationResponse
 * without reading the body; any other status goes to throwApplicationDiscoveryError, which always
 * throws.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class AssociateConfigurationItemsToApplicationOperationDeserializer : HttpDeserialize<AssociateConfigurationItemsToApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AssociateConfigurationItemsToApplicationResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        return AssociateConfigurationItemsToApplicationResponse.Builder().build()
    }
}
