/*
 * Carries no fields; build() wraps an empty builder.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class StartContinuousExportRequest private constructor(builder: Builder) {
    class Builder {
        fun build() = StartContinuousExportRequest(this)
    }
}
