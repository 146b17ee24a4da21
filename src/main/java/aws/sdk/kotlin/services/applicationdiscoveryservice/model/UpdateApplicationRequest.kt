/*
 * Immutable update request that picks an application by configuration ID and carries a name and a
 * description; all three are nullable and taken from Builder at build().
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class UpdateApplicationRequest private constructor(builder: Builder) {
    val configurationId = builder.configurationId
    val name = builder.name
    val description = builder.description

    class Builder {
        var configurationId: String? = null
        var name: String? = null
        var description: String? = null
        fun build() = UpdateApplicationRequest(this)
    }
}
