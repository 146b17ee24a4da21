/*
 * Connects to the endpoint given as the first argument, or a local default when none is given. It
 * then runs three operations in order inside runBlocking and prints the discovery summary, each
 * server configuration map and one server's neighbor connections.
 */
package example

import aws.sdk.kotlin.services.applicationdiscoveryservice.ApplicationDiscoveryClient
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>): Unit = runBlocking {
    val client = ApplicationDiscoveryClient(args.getOrElse(0) { "http://127.0.0.1:8080" })
    val summary = client.getDiscoverySummary(GetDiscoverySummaryRequest.Builder().build())
    // agentSummary is nullable, so a missing summary prints the word null instead of failing.
    println("servers=${summary.servers} applications=${summary.applications} agents=${summary.agentSummary?.totalAgents}")
    val servers = client.listConfigurations(ListConfigurationsRequest.Builder().apply { configurationType = ConfigurationItemType.SERVER }.build())
    servers.configurations?.forEach { println(it) }
    val neighbors = client.listServerNeighbors(ListServerNeighborsRequest.Builder().apply { configurationId = "d-server-db1" }.build())
    neighbors.neighbors?.forEach { println("${it.sourceServerId} -> ${it.destinationServerId} (${it.connectionsCount} connections)") }
}
