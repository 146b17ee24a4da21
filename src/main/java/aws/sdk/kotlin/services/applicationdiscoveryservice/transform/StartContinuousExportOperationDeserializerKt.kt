/*
 * Holds the two parsing paths used by StartContinuousExportOperationDeserializer: one turns a
 * failed response into a thrown service exception, and the other fills a
 * StartContinuousExportResponse.Builder from a JSON success body. The error path reads the body
 * once and attaches those bytes to a new response, so whichever exception deserializer is chosen
 * can parse the same payload. The success path declares one descriptor per field, groups them into
 * an object descriptor, and walks the JSON object, assigning each recognised field to the builder.
 */
@file:JvmName("StartContinuousExportOperationDeserializerKt")

package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ApplicationDiscoveryException
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.DataSource
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StartContinuousExportResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwStartContinuousExportError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The bytes read here are attached to a new response, so the exception deserializers below
    // parse the same payload.
    val body = response.body.readAll()
    val wrappedResponse = response.withPayload(body)

    // If the error envelope can't be parsed, a generic ApplicationDiscoveryException wrapping the
    // parse failure is thrown instead, with response metadata and null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        val cause = ApplicationDiscoveryException("Failed to parse response as 'awsJson1_1' error", ex)
        cause.setAseErrorMetadata(wrappedResponse, null)
        throw cause
    }
    // The error code picks a modelled exception deserializer. A code not listed here falls back to
    // a generic ApplicationDiscoveryException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ConflictErrorException" -> ConflictErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "HomeRegionNotSetException" -> HomeRegionNotSetExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerInternalErrorException" -> ServerInternalErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "AuthorizationErrorException" -> AuthorizationErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ApplicationDiscoveryException(errorDetails.message)
    }

    // Metadata is attached to both modelled and fallback exceptions before they are thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeStartContinuousExportOperationBody(builder: StartContinuousExportResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor pairs a JSON key with its kind, and the loop below matches fields by the
    // descriptor's index.
    val DATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSource"))
    val EXPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exportId"))
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Bucket"))
    val SCHEMASTORAGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("schemaStorageConfig"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCE_DESCRIPTOR)
        field(EXPORTID_DESCRIPTOR)
        field(S3BUCKET_DESCRIPTOR)
        field(SCHEMASTORAGECONFIG_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop, and keys without a descriptor are skipped, so unknown
            // fields don't fail parsing.
            when (findNextFieldIndex()) {
                DATASOURCE_DESCRIPTOR.index -> builder.dataSource = DataSource.fromValue(deserializeString())
                EXPORTID_DESCRIPTOR.index -> builder.exportId = deserializeString()
                S3BUCKET_DESCRIPTOR.index -> builder.s3Bucket = deserializeString()
                // A new map is built for each occurrence, so a repeated schemaStorageConfig key
                // replaces the earlier map rather than merging with it.
                SCHEMASTORAGECONFIG_DESCRIPTOR.index -> builder.schemaStorageConfig = deserializer.deserializeMap(SCHEMASTORAGECONFIG_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are skipped
                        if (nextHasValue()) {
                            col0[key0] = deserializeString()
                        } else {
                            // The null token must still be consumed so the reader moves on to the
                            // next entry.
                            deserializeNull()
                        }
                    }
                    col0
                }
                // startTime is read as a string and passed to Instant.fromEpochSeconds.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
