/*
 * Empty response; build() wraps a builder with no fields.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class DeleteTagsResponse private constructor(builder: Builder) {
    class Builder {
        fun build() = DeleteTagsResponse(this)
    }
}
