/*
 * Pairs configuration ids with the Tag list for them; either list may be null and build() does not
 * validate them.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class CreateTagsRequest private constructor(builder: Builder) {
    val configurationIds = builder.configurationIds
    val tags = builder.tags

    class Builder {
        var configurationIds: List<String>? = null
        var tags: List<Tag>? = null
        fun build() = CreateTagsRequest(this)
    }
}
