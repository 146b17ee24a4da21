/*
 * Writes one TagFilter as a JSON object with an optional "name" string and an optional "values"
 * string array. It writes into the caller's Serializer, so it fits inside an enclosing structure
 * such as a list of filters.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.TagFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTagFilterDocument(serializer: Serializer, input: TagFilter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name omits the "name" key rather than writing null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A null list omits "values", while an empty list writes "values": []. For example,
        // name="env" with values ["prod","dev"] gives {"name":"env","values":["prod","dev"]}.
        input.values?.let { list0 -> 
            listField(VALUES_DESCRIPTOR) {
                for (item0 in list0) {
                    serializeString(item0)
                }
            }
        }
    }
}
