/*
 * Empty response; build() wraps a builder with no fields.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class DeleteApplicationsResponse private constructor(builder: Builder) {
    class Builder {
        fun build() = DeleteApplicationsResponse(this)
    }
}
