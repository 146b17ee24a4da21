/*
 * Function object that sets the static metadata of a user agent config to the awsUserAgentMetadata
 * value.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object DescribeConfigurationsUserAgentConfig : (aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
