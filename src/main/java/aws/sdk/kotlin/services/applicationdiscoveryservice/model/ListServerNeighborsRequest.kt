/*
 * Asks for one server's neighbors, optionally limited to given neighbor ids. portInformationNeeded
 * defaults to false and maxResults to 0, and build() checks no field.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class ListServerNeighborsRequest private constructor(builder: Builder) {
    val configurationId = builder.configurationId
    val portInformationNeeded = builder.portInformationNeeded
    val neighborConfigurationIds = builder.neighborConfigurationIds
    val maxResults = builder.maxResults
    val nextToken = builder.nextToken

    class Builder {
        var configurationId: String? = null
        var portInformationNeeded: Boolean = false
        var neighborConfigurationIds: List<String>? = null
        var maxResults: Int = 0
        var nextToken: String? = null
        fun build() = ListServerNeighborsRequest(this)
    }
}
