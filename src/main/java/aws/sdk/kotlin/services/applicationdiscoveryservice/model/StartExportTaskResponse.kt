/*
 * Immutable export-start result; build() takes the nullable export ID from the builder.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class StartExportTaskResponse private constructor(builder: Builder) {
    val exportId = builder.exportId

    class Builder {
        var exportId: String? = null
        fun build() = StartExportTaskResponse(this)
    }
}
