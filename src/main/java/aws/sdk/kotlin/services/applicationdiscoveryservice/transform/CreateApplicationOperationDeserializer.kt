/*
 * Builds a CreateApplicationResponse from a successful reply by reading configurationId from the
 * JSON; failed statuses go to throwApplicationDiscoveryError.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateApplicationOperationDeserializer : HttpDeserialize<CreateApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateApplicationResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = CreateApplicationResponse.Builder()
        // A null body ends early with an empty response, so configurationId stays null rather than
        // causing a parse error.
        val deserializer = JsonDeserializer(response.body.readAll() ?: return builder.build())
        val CONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONFIGURATIONID_DESCRIPTOR)
        }
        // Unknown keys are skipped, so extra fields in the reply don't break parsing; the loop
        // stops when no fields remain.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    CONFIGURATIONID_DESCRIPTOR.index -> builder.configurationId = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
}
