/*
 * Holds one agent's entry in a start-data-collection response: its id, a success flag and a
 * description, created only through build().
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class AgentConfigurationStatus private constructor(builder: Builder) {
    val agentId = builder.agentId
    val operationSucceeded = builder.operationSucceeded
    val description = builder.description

    class Builder {
        var agentId: String? = null
        /**
         * Defaults to false, so an entry built without this set reads as not succeeded.
         */
        var operationSucceeded: Boolean = false
        var description: String? = null
        fun build() = AgentConfigurationStatus(this)
    }
}
