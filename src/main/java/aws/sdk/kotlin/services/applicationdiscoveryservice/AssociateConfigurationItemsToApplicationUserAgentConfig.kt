/*
 * Function object that sets a user agent middleware config's static metadata to the package's
 * awsUserAgentMetadata value on each call.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object AssociateConfigurationItemsToApplicationUserAgentConfig : (aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
