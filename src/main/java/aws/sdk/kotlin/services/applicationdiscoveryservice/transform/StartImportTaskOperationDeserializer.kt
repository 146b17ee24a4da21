/*
 * Turns the HTTP response of a StartImportTask call into either a StartImportTaskResponse or a
 * thrown exception. StartImportTaskOperationDeserializer checks the status first and sends
 * non-success responses to throwStartImportTaskError. That function reads the body once, parses
 * the error code from headers and body, and maps known codes to their specific exception
 * deserializers. Success bodies are read in full and handed to
 * deserializeStartImportTaskOperationBody, which fills the builder's task field from the JSON
 * object before build is called.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ApplicationDiscoveryException
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StartImportTaskResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize

internal suspend fun throwStartImportTaskError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The exception deserializers and the metadata setter below all receive this wrapped response,
    // so they work from the bytes already read here.
    val wrappedResponse = response.withPayload(body)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error payload itself cannot be parsed, a generic service exception is thrown with
        // the parse failure as its cause, and its metadata is set without error details.
        throw ApplicationDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Any code not listed, including a missing one, falls through to a generic exception that
    // carries only the parsed message.
    val exception = when (errorDetails.code) {
        "HomeRegionNotSetException" -> HomeRegionNotSetExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerInternalErrorException" -> ServerInternalErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "AuthorizationErrorException" -> AuthorizationErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ApplicationDiscoveryException(errorDetails.message)
    }

    // Metadata is attached after a branch is chosen, so the fallback exception carries the same
    // error details as the specific ones.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeStartImportTaskOperationBody(builder: StartImportTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("task"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null, and unknown JSON keys are
        // skipped, so extra fields in the payload do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TASK_DESCRIPTOR.index -> builder.task = deserializeImportTaskDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class StartImportTaskOperationDeserializer : HttpDeserialize<StartImportTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartImportTaskResponse {
        if (!response.status.isSuccess()) throwStartImportTaskError(context, response)
        val builder = StartImportTaskResponse.Builder()
        // A null body skips parsing and yields a response whose fields stay unset.
        response.body.readAll()?.let { deserializeStartImportTaskOperationBody(builder, it) }
        return builder.build()
    }
}
