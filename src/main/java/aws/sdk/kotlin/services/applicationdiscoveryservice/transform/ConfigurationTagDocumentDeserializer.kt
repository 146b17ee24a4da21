/*
 * Reads one ConfigurationTag JSON object into its builder, matching five fields by JSON name and
 * skipping keys it doesn't know.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeConfigurationTagDocument(deserializer: Deserializer): ConfigurationTag {
    val builder = ConfigurationTag.Builder()
    val CONFIGURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationType"))
    val CONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configurationId"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val TIMEOFCREATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timeOfCreation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONTYPE_DESCRIPTOR)
        field(CONFIGURATIONID_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        field(TIMEOFCREATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null; fields absent from the JSON stay null, and a
        // repeated key keeps its last value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through ConfigurationItemType.fromValue, so that function
                // decides how an unrecognised type name is handled.
                CONFIGURATIONTYPE_DESCRIPTOR.index -> builder.configurationType = ConfigurationItemType.fromValue(deserializeString())
                CONFIGURATIONID_DESCRIPTOR.index -> builder.configurationId = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // timeOfCreation is read as a JSON string and converted with
                // Instant.fromEpochSeconds, so it is taken as epoch seconds in text form, not as a
                // JSON number.
                TIMEOFCREATION_DESCRIPTOR.index -> builder.timeOfCreation = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
