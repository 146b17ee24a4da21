/*
 * Carries no fields; the summary call needs only this empty request.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class GetDiscoverySummaryRequest private constructor(builder: Builder) {
    class Builder {
        fun build() = GetDiscoverySummaryRequest(this)
    }
}
