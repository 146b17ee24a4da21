/*
 * Lists the application configuration ids to delete; a null list is accepted by build().
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class DeleteApplicationsRequest private constructor(builder: Builder) {
    val configurationIds = builder.configurationIds

    class Builder {
        var configurationIds: List<String>? = null
        fun build() = DeleteApplicationsRequest(this)
    }
}
