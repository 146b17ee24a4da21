/*
 * Empty response; build() wraps a builder that has no fields.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class CreateTagsResponse private constructor(builder: Builder) {
    class Builder {
        fun build() = CreateTagsResponse(this)
    }
}
