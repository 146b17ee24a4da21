/*
 * Immutable request listing the agent IDs whose data collection should stop; the list stays null
 * when unset.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class StopDataCollectionByAgentIdsRequest private constructor(builder: Builder) {
    val agentIds = builder.agentIds

    class Builder {
        var agentIds: List<String>? = null
        fun build() = StopDataCollectionByAgentIdsRequest(this)
    }
}
