/*
 * Turns one JSON object into an ImportTask. It declares a field descriptor for each JSON key,
 * registers them all in an object descriptor, and lets the deserializer walk the object's fields.
 * Each field is matched by its descriptor index, and the converted value is stored on a builder.
 * The builder is only built once the whole object has been consumed. Keys that are not declared
 * are skipped, and declared keys that never appear stay unset on the builder.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ImportStatus
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ImportTask
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeImportTaskDocument(deserializer: Deserializer): ImportTask {
    val builder = ImportTask.Builder()
    
    val APPLICATIONIMPORTFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("applicationImportFailure"))
    val APPLICATIONIMPORTSUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("applicationImportSuccess"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestToken"))
    val ERRORSANDFAILEDENTRIESZIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorsAndFailedEntriesZip"))
    val IMPORTCOMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("importCompletionTime"))
    val IMPORTDELETEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("importDeletedTime"))
    val IMPORTREQUESTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("importRequestTime"))
    val IMPORTTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importTaskId"))
    val IMPORTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importUrl"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SERVERIMPORTFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("serverImportFailure"))
    val SERVERIMPORTSUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("serverImportSuccess"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // The when below matches on each descriptor's index, so any descriptor used there must also be
    // registered here or its field could not be recognised.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONIMPORTFAILURE_DESCRIPTOR)
        field(APPLICATIONIMPORTSUCCESS_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(ERRORSANDFAILEDENTRIESZIP_DESCRIPTOR)
        field(IMPORTCOMPLETIONTIME_DESCRIPTOR)
        field(IMPORTDELETEDTIME_DESCRIPTOR)
        field(IMPORTREQUESTTIME_DESCRIPTOR)
        field(IMPORTTASKID_DESCRIPTOR)
        field(IMPORTURL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVERIMPORTFAILURE_DESCRIPTOR)
        field(SERVERIMPORTSUCCESS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // deserializeStruct scopes the reads to this one object, so the field loop below only sees
    // this object's keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null once the object has no more fields. Any index that no
            // branch names falls to skipValue, so unexpected keys are consumed and ignored rather
            // than read as a declared field.
            when(findNextFieldIndex()) {
                APPLICATIONIMPORTFAILURE_DESCRIPTOR.index -> builder.applicationImportFailure = deserializeInt()
                APPLICATIONIMPORTSUCCESS_DESCRIPTOR.index -> builder.applicationImportSuccess = deserializeInt()
                CLIENTREQUESTTOKEN_DESCRIPTOR.index -> builder.clientRequestToken = deserializeString()
                ERRORSANDFAILEDENTRIESZIP_DESCRIPTOR.index -> builder.errorsAndFailedEntriesZip = deserializeString()
                // Timestamps arrive as text and are read as epoch seconds, so "1600000000" becomes
                // the instant 1600000000 seconds after the Unix epoch. The deleted and request
                // times below use the same conversion.
                IMPORTCOMPLETIONTIME_DESCRIPTOR.index -> builder.importCompletionTime = Instant.fromEpochSeconds(deserializeString())
                IMPORTDELETEDTIME_DESCRIPTOR.index -> builder.importDeletedTime = Instant.fromEpochSeconds(deserializeString())
                IMPORTREQUESTTIME_DESCRIPTOR.index -> builder.importRequestTime = Instant.fromEpochSeconds(deserializeString())
                IMPORTTASKID_DESCRIPTOR.index -> builder.importTaskId = deserializeString()
                IMPORTURL_DESCRIPTOR.index -> builder.importUrl = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SERVERIMPORTFAILURE_DESCRIPTOR.index -> builder.serverImportFailure = deserializeInt()
                SERVERIMPORTSUCCESS_DESCRIPTOR.index -> builder.serverImportSuccess = deserializeInt()
                // The raw status text is mapped through ImportStatus.fromValue, so the builder
                // holds the enum type rather than the string.
                STATUS_DESCRIPTOR.index -> builder.status = ImportStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field absent from the payload keeps whatever default the builder has, because only
    // matched branches assign anything.
    return builder.build()
}
