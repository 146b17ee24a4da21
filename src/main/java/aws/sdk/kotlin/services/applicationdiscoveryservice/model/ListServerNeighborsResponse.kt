/*
 * Returns neighbor connections, a nextToken and a knownDependencyCount that defaults to 0L.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class ListServerNeighborsResponse private constructor(builder: Builder) {
    val neighbors = builder.neighbors
    val nextToken = builder.nextToken
    /**
     * Stored separately from neighbors; nothing here makes it equal the list size.
     */
    val knownDependencyCount = builder.knownDependencyCount

    class Builder {
        var neighbors: List<NeighborConnectionDetail>? = null
        var nextToken: String? = null
        var knownDependencyCount: Long = 0L
        fun build() = ListServerNeighborsResponse(this)
    }
}
