/*
 * Invoked with a user agent middleware config, this object sets its static metadata to
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object CreateApplicationUserAgentConfig : (aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
