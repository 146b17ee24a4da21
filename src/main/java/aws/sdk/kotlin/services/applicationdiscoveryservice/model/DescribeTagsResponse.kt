/*
 * Returns ConfigurationTag entries and a nextToken that the request type can carry back.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class DescribeTagsResponse private constructor(builder: Builder) {
    val tags = builder.tags
    val nextToken = builder.nextToken

    class Builder {
        var tags: List<ConfigurationTag>? = null
        var nextToken: String? = null
        fun build() = DescribeTagsResponse(this)
    }
}
