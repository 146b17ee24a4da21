/*
 * Holds the shared JSON body writer for requests made of configuration IDs and tags, and the
 * CreateTags serializer that passes it both of the request's lists.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeConfigurationTagsBody(configurationIds: List<String>?, tags: List<Tag>?): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurationIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // A null argument leaves its key out: for example, (ids, null) writes only "configurationIds".
    // Each Tag is written as a nested object through serializeTagDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        configurationIds?.let { listField(CONFIGURATIONIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument)) } }
    }
    return serializer.toByteArray()
}

/**
 * Because both lists are passed, the body takes the form {"configurationIds": [...], "tags":
 * [...]}, the same shape that DeleteTags sends.
 */
internal class CreateTagsOperationSerializer : HttpSerialize<CreateTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateTagsRequest): HttpRequestBuilder =
        jsonRequest(serializeConfigurationTagsBody(input.configurationIds, input.tags))
}
