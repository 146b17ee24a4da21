/*
 * Lists the agent ids to start collecting from; build() accepts a null list.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class StartDataCollectionByAgentIdsRequest private constructor(builder: Builder) {
    val agentIds = builder.agentIds

    class Builder {
        var agentIds: List<String>? = null
        fun build() = StartDataCollectionByAgentIdsRequest(this)
    }
}
