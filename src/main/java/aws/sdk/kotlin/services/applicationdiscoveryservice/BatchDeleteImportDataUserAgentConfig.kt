/*
 * Function object that assigns awsUserAgentMetadata as the static metadata of the given user agent
 * config on each call.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object BatchDeleteImportDataUserAgentConfig : (aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
