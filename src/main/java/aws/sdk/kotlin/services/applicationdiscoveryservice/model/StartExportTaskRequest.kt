/*
 * Chooses export formats, filters and a time window; every field is nullable and build() does not
 * check that startTime comes before endTime.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

import aws.smithy.kotlin.runtime.time.Instant

class StartExportTaskRequest private constructor(builder: Builder) {
    val exportDataFormat = builder.exportDataFormat
    val filters = builder.filters
    val startTime = builder.startTime
    val endTime = builder.endTime

    class Builder {
        /**
         * A list, so one request can ask for both CSV and GRAPHML.
         */
        var exportDataFormat: List<ExportDataFormat>? = null
        var filters: List<ExportFilter>? = null
        var startTime: Instant? = null
        var endTime: Instant? = null
        fun build() = StartExportTaskRequest(this)
    }
}
