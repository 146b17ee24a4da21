/*
 * Immutable request that names, by nullable export ID, the continuous export to stop; it can only
 * be built through Builder.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class StopContinuousExportRequest private constructor(builder: Builder) {
    val exportId = builder.exportId

    class Builder {
        var exportId: String? = null
        fun build() = StopContinuousExportRequest(this)
    }
}
