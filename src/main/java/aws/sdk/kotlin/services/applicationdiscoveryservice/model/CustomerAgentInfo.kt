/*
 * Snapshot of agent counts by state. Each count is an Int defaulting to zero, so an unset count
 * reads as 0 rather than null.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class CustomerAgentInfo private constructor(builder: Builder) {
    val activeAgents = builder.activeAgents
    val healthyAgents = builder.healthyAgents
    val blackListedAgents = builder.blackListedAgents
    val shutdownAgents = builder.shutdownAgents
    val unhealthyAgents = builder.unhealthyAgents
    /**
     * Stored as given; nothing here derives it from the per-state counts or checks it against
     * them.
     */
    val totalAgents = builder.totalAgents
    val unknownAgents = builder.unknownAgents

    class Builder {
        var activeAgents: Int = 0
        var healthyAgents: Int = 0
        var blackListedAgents: Int = 0
        var shutdownAgents: Int = 0
        var unhealthyAgents: Int = 0
        var totalAgents: Int = 0
        var unknownAgents: Int = 0
        fun build() = CustomerAgentInfo(this)
    }
}
