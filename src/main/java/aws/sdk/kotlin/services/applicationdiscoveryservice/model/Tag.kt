/*
 * Immutable key/value tag pair, both nullable, created only through Builder.build().
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class Tag private constructor(builder: Builder) {
    val key = builder.key
    val value = builder.value

    class Builder {
        var key: String? = null
        var value: String? = null
        fun build() = Tag(this)
    }
}
