/*
 * Applied to a user agent middleware config, this object assigns awsUserAgentMetadata as its
 * static metadata.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object DescribeAgentsUserAgentConfig : (aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
