/*
 * Returns the per-agent status entries, or null when unset.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class StartDataCollectionByAgentIdsResponse private constructor(builder: Builder) {
    val agentsConfigurationStatus = builder.agentsConfigurationStatus

    class Builder {
        var agentsConfigurationStatus: List<AgentConfigurationStatus>? = null
        fun build() = StartDataCollectionByAgentIdsResponse(this)
    }
}
