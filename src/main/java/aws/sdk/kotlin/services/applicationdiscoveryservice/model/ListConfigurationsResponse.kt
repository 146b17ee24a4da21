/*
 * Returns configuration items as string maps plus a nextToken the request type can carry.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class ListConfigurationsResponse private constructor(builder: Builder) {
    val configurations = builder.configurations
    val nextToken = builder.nextToken

    class Builder {
        var configurations: List<Map<String, String>>? = null
        var nextToken: String? = null
        fun build() = ListConfigurationsResponse(this)
    }
}
