/*
 * Holds one application configuration id and a list of configuration ids; both stay null unless
 * set, and build() checks neither.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class AssociateConfigurationItemsToApplicationRequest private constructor(builder: Builder) {
    val applicationConfigurationId = builder.applicationConfigurationId
    val configurationIds = builder.configurationIds

    class Builder {
        var applicationConfigurationId: String? = null
        var configurationIds: List<String>? = null
        fun build() = AssociateConfigurationItemsToApplicationRequest(this)
    }
}
