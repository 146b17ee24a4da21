/*
 * One connection between two servers: source and destination ids, destination port, protocol and
 * connection count. Numeric fields default to zero, so an unset port reads as 0.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class NeighborConnectionDetail private constructor(builder: Builder) {
    val connectionsCount = builder.connectionsCount
    val destinationPort = builder.destinationPort
    val destinationServerId = builder.destinationServerId
    val sourceServerId = builder.sourceServerId
    val transportProtocol = builder.transportProtocol

    class Builder {
        var connectionsCount: Long = 0L
        var destinationPort: Int = 0
        var destinationServerId: String? = null
        var sourceServerId: String? = null
        var transportProtocol: String? = null
        fun build() = NeighborConnectionDetail(this)
    }
}
