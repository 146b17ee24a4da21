/*
 * Describes one tag on a configuration item: the item's type and id, the key and value, and its
 * creation time. Every field is nullable and build() does not validate any of them.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

import aws.smithy.kotlin.runtime.time.Instant

class ConfigurationTag private constructor(builder: Builder) {
    val configurationType = builder.configurationType
    val configurationId = builder.configurationId
    val key = builder.key
    val value = builder.value
    /**
     * Uses the smithy runtime Instant type rather than java.time.
     */
    val timeOfCreation = builder.timeOfCreation

    class Builder {
        var configurationType: ConfigurationItemType? = null
        var configurationId: String? = null
        var key: String? = null
        var value: String? = null
        var timeOfCreation: Instant? = null
        fun build() = ConfigurationTag(this)
    }
}
