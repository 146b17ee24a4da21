/*
 * Writes an ExportFilter in the same name, values and condition layout as a plain Filter, by
 * passing its three fields to serializeFilterFields.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ExportFilter
import aws.smithy.kotlin.runtime.serde.Serializer

internal fun serializeExportFilterDocument(serializer: Serializer, input: ExportFilter) =
    serializeFilterFields(serializer, input.name, input.values, input.condition)
