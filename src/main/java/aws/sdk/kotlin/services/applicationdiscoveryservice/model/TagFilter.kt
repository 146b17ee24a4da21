/*
 * Immutable tag filter that pairs a nullable name with a nullable list of values, created through
 * Builder.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class TagFilter private constructor(builder: Builder) {
    val name = builder.name
    val values = builder.values

    class Builder {
        var name: String? = null
        var values: List<String>? = null
        fun build() = TagFilter(this)
    }
}
