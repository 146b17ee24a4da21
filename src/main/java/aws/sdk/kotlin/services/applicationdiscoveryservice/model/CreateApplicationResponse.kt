/*
 * Returns the created application's configuration id, which stays null if never set on the
 * builder.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class CreateApplicationResponse private constructor(builder: Builder) {
    val configurationId = builder.configurationId

    class Builder {
        var configurationId: String? = null
        fun build() = CreateApplicationResponse(this)
    }
}
