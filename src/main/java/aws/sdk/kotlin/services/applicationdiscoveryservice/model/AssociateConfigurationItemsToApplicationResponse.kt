/*
 * Carries no fields; build() only wraps the empty builder.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class AssociateConfigurationItemsToApplicationResponse private constructor(builder: Builder) {
    class Builder {
        fun build() = AssociateConfigurationItemsToApplicationResponse(this)
    }
}
