/*
 * Holds the new application's name and description; both are nullable and build() requires
 * neither.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class CreateApplicationRequest private constructor(builder: Builder) {
    val name = builder.name
    val description = builder.description

    class Builder {
        var name: String? = null
        var description: String? = null
        fun build() = CreateApplicationRequest(this)
    }
}
