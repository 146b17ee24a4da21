/*
 * Sets the given user agent middleware config's static metadata to awsUserAgentMetadata; it
 * changes nothing else on that config.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object DeleteApplicationsUserAgentConfig : (aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
