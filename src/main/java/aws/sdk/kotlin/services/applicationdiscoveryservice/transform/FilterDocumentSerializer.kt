/*
 * Serializes filter objects as JSON structs with name, values and condition keys.
 * serializeFilterDocument and serializeExportFilterDocument both route through
 * serializeFilterFields, so the two filter types share one wire layout.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.Filter
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeFilterDocument(serializer: Serializer, input: Filter) =
    serializeFilterFields(serializer, input.name, input.values, input.condition)

internal fun serializeFilterFields(serializer: Serializer, name: String?, values: List<String>?, condition: String?) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
    }
    // Null fields are left out entirely, but a non-null empty values list is still written, as an
    // empty array. For example, name server.osName, values [Linux] and condition EQUALS give
    // {"name":"server.osName","values":["Linux"],"condition":"EQUALS"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        name?.let { field(NAME_DESCRIPTOR, it) }
        values?.let { listField(VALUES_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        condition?.let { field(CONDITION_DESCRIPTOR, it) }
    }
}
