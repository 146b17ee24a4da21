/*
 * Describes a started continuous export: its id, bucket name, start time, data source and a string
 * map of schema storage settings. All five fields are nullable, so a response with nothing set is
 * valid.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

import aws.smithy.kotlin.runtime.time.Instant

class StartContinuousExportResponse private constructor(builder: Builder) {
    val exportId = builder.exportId
    val s3Bucket = builder.s3Bucket
    val startTime = builder.startTime
    val dataSource = builder.dataSource
    val schemaStorageConfig = builder.schemaStorageConfig

    class Builder {
        var exportId: String? = null
        var s3Bucket: String? = null
        var startTime: Instant? = null
        var dataSource: DataSource? = null
        /**
         * Kept as a plain string-to-string map; this class gives its keys no structure.
         */
        var schemaStorageConfig: Map<String, String>? = null
        fun build() = StartContinuousExportResponse(this)
    }
}
