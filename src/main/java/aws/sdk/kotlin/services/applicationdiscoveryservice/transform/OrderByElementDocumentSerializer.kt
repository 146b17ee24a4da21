/*
 * Writes one OrderByElement as a JSON struct of fieldName and sortOrder, leaving out whichever is
 * null.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeOrderByElementDocument(serializer: Serializer, input: OrderByElement) {
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldName"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sortOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDNAME_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fieldName?.let { field(FIELDNAME_DESCRIPTOR, it) }
        // The enum is written through its value property, which is the string the service
        // receives, for example for OrderString.DESC in the client test.
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
}
