/*
 * Parses a successful DescribeConfigurations reply, reading the "configurations" list through
 * deserializeConfigurationMaps; failed statuses throw through throwApplicationDiscoveryError.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeConfigurationsOperationDeserializer : HttpDeserialize<DescribeConfigurationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeConfigurationsResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = DescribeConfigurationsResponse.Builder()
        // With no body, the response's configurations is null, not an empty list.
        val deserializer = JsonDeserializer(response.body.readAll() ?: return builder.build())
        val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurations"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONFIGURATIONS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    // The helper gets the same deserializer and the list's descriptor, so it reads
                    // from within the struct already being walked.
                    CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializeConfigurationMaps(deserializer, CONFIGURATIONS_DESCRIPTOR)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
}
