/*
 * Returns the described configurations as a list of string-to-string maps, or null when unset.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class DescribeConfigurationsResponse private constructor(builder: Builder) {
    val configurations = builder.configurations

    class Builder {
        var configurations: List<Map<String, String>>? = null
        fun build() = DescribeConfigurationsResponse(this)
    }
}
