/*
 * Counts of discovered servers, applications and server mappings, plus optional agent and
 * connector summaries. The four Long counters default to 0L, while the two summaries default to
 * null, which is why the example reads agentSummary with a safe call.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class GetDiscoverySummaryResponse private constructor(builder: Builder) {
    val servers = builder.servers
    val applications = builder.applications
    val serversMappedToApplications = builder.serversMappedToApplications
    val serversMappedtoTags = builder.serversMappedtoTags
    val agentSummary = builder.agentSummary
    val connectorSummary = builder.connectorSummary

    class Builder {
        var servers: Long = 0L
        var applications: Long = 0L
        var serversMappedToApplications: Long = 0L
        var serversMappedtoTags: Long = 0L
        var agentSummary: CustomerAgentInfo? = null
        var connectorSummary: CustomerConnectorInfo? = null
        fun build() = GetDiscoverySummaryResponse(this)
    }
}
