/*
 * Function object that puts awsUserAgentMetadata into the static metadata of each user agent
 * config it receives.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object DeleteTagsUserAgentConfig : (aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
