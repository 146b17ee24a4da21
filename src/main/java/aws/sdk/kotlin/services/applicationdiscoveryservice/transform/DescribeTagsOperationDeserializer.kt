/*
 * Turns a DescribeTags HTTP response into a DescribeTagsResponse. A non-success status is handed
 * to throwApplicationDiscoveryError before the body is touched. Otherwise the JSON object is
 * walked key by key to fill the builder's tags list and nextToken, and unknown keys are skipped so
 * extra fields in the reply don't break parsing.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeTagsOperationDeserializer : HttpDeserialize<DescribeTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTagsResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = DescribeTagsResponse.Builder()
        // A missing body yields a response with tags and nextToken left unset rather than an
        // error.
        val deserializer = JsonDeserializer(response.body.readAll() ?: return builder.build())
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TAGS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    // Each array element is parsed by deserializeConfigurationTagDocument in array
                    // order; an empty array gives an empty list, not null.
                    TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ConfigurationTag>()
                        while (hasNextElement()) col0.add(deserializeConfigurationTagDocument(deserializer))
                        col0
                    }
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
}
