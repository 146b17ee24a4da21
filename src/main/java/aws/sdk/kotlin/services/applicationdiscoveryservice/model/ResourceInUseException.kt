/*
 * Service error whose message comes from the builder and may be null; created only through
 * build().
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class ResourceInUseException private constructor(builder: Builder) : ApplicationDiscoveryException(builder.message) {
    class Builder {
        var message: String? = null
        fun build() = ResourceInUseException(this)
    }
}
