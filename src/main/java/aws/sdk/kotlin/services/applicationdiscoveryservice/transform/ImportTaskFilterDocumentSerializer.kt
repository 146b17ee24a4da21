/*
 * Writes an ImportTaskFilter as a JSON object with a name key and a values array. A null property
 * leaves its key out entirely.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ImportTaskFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeImportTaskFilterDocument(serializer: Serializer, input: ImportTaskFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name is written through its value property rather than as the object itself.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // A non-null but empty list still writes the values key as an empty array. Only a null
        // list omits the key.
        input.values?.let {
            listField(VALUES_DESCRIPTOR) {
                for (value in it) {
                    serializeString(value)
                }
            }
        }
    }
}
