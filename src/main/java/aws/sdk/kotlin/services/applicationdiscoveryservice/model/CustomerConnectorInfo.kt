/*
 * Snapshot of connector counts by state. Every count is a non-null Int defaulting to zero, so a
 * summary built without setting a count reports 0 for it.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class CustomerConnectorInfo private constructor(builder: Builder) {
    val activeConnectors = builder.activeConnectors
    val healthyConnectors = builder.healthyConnectors
    val blackListedConnectors = builder.blackListedConnectors
    val shutdownConnectors = builder.shutdownConnectors
    val unhealthyConnectors = builder.unhealthyConnectors
    /**
     * Stored as given; nothing here adds up the per-state counts or checks them against this
     * total, so a mismatch passes through unchanged.
     */
    val totalConnectors = builder.totalConnectors
    val unknownConnectors = builder.unknownConnectors

    class Builder {
        var activeConnectors: Int = 0
        var healthyConnectors: Int = 0
        var blackListedConnectors: Int = 0
        var shutdownConnectors: Int = 0
        var unhealthyConnectors: Int = 0
        var totalConnectors: Int = 0
        var unknownConnectors: Int = 0
        fun build() = CustomerConnectorInfo(this)
    }
}
