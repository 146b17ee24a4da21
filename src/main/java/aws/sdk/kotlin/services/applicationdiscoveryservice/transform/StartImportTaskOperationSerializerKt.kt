/*
 * Encodes a StartImportTaskRequest as a JSON object with the keys clientRequestToken, importUrl
 * and name, for use as the request body. Descriptors bind each field to its JSON key. The struct
 * is then opened, its fields are written, and it is closed before the bytes are taken.
 */
@file:JvmName("StartImportTaskOperationSerializerKt")

package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StartImportTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartImportTaskOperationBody(context: ExecutionContext, input: StartImportTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestToken"))
    val IMPORTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importUrl"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(IMPORTURL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // A null importUrl or name is left out of the object entirely rather than written as JSON
    // null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A missing client token is replaced by a generated idempotency token
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.importUrl?.let { field(IMPORTURL_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }.endStruct()
    // toByteArray runs only after endStruct, so the returned bytes hold a closed JSON object.
    return serializer.toByteArray()
}
