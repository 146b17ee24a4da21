/*
 * Immutable import-start request with a client request token, a name and an import URL, each
 * nullable and taken from the builder when build() runs.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class StartImportTaskRequest private constructor(builder: Builder) {
    val clientRequestToken = builder.clientRequestToken
    val name = builder.name
    val importUrl = builder.importUrl

    class Builder {
        var clientRequestToken: String? = null
        var name: String? = null
        var importUrl: String? = null
        fun build() = StartImportTaskRequest(this)
    }
}
